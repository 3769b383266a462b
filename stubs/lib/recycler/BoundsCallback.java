// Stand-in for RecyclerView's package-private ViewBoundsCheck.Callback.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
