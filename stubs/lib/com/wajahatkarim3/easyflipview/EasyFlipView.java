// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview), not available from the registry: its first child is the
// back side and its second the front side; a flip swaps which one shows, without the animation.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(0).setVisibility(View.GONE);
    }

    public void flipTheView() {
        View back = getChildAt(0);
        View front = getChildAt(1);
        boolean frontShown = front.getVisibility() == View.VISIBLE;
        front.setVisibility(frontShown ? View.GONE : View.VISIBLE);
        back.setVisibility(frontShown ? View.VISIBLE : View.GONE);
    }
}
