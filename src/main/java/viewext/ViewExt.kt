package viewext

import android.view.View
import android.view.ViewGroup

/** Whether view is a child of this group. */
fun ViewGroup.isAttachedTo(view: View): Boolean = indexOfChild(view) >= 0

/** Shows or hides the view, fading it when animated. */
fun View.setVisibleAnimated(animated: Boolean, visible: Boolean) {
    val targetAlpha = if (visible) 1f else 0f
    visibility = View.VISIBLE
    if (animated) {
        animate().alpha(targetAlpha).setDuration(300).withEndAction { if (!visible) visibility = View.GONE }
    } else {
        alpha = targetAlpha
        if (!visible) visibility = View.GONE
    }
}
