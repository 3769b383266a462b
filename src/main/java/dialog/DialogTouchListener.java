/*
 * Lets a dialog drawn with an inset background treat taps in its transparent margin as taps
 * outside. Construction stores the left and top insets and the window touch slop. onTouch then
 * measures every touch against the content view shifted by those insets.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are passed to the dialog as outside touches.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int insetLeft = this.left;
        int contentLeft = (content.getLeft() + insetLeft);
        int insetTop = this.top;
        // Example: content at (0,0) sized 300x200 with insets left 24 and top 80 gives
        // (24,80)-(324,280), so a touch at (10,100) is outside.
        RectF rectF = new RectF(contentLeft, (content.getTop() + insetTop), contentLeft + content.getWidth(), (content.getTop() + insetTop) + content.getHeight());
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // The original event stays untouched; on the copy, a lifted finger (ACTION_UP) is
        // relabelled ACTION_OUTSIDE.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28 the copy becomes an ACTION_DOWN placed one pixel beyond the slop above and
        // left of the window, e.g. (-25,-25) for a slop of 24, which the dialog there counts as
        // outside.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            obtain.setLocation((float) (-this.touchSlop - 1), (float) (-this.touchSlop - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
