/*
 * Drives parallax effects for a horizontal pager on every scroll callback. It first gathers the
 * pages that overlap the screen, each with its centre offset from the screen centre, into reused
 * PageItemState objects. Those offsets are then mapped linearly onto the alpha and translation of
 * views in PageViews. When the view model has a scrollTarget, a HorizontalScrollView is also
 * scrolled to follow it. visibleItems is filled and cleared within each onScrolled call, while
 * itemStates keeps its objects between calls.
 */
package app.pager

import android.view.View
import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldeno.venues.preferences.UserPref.INSTANCE as UserPref
import com.taldeno.venues.preferences.VenueConfigPref.INSTANCE as VenueConfigPref
import app.holder.PagerHolder
import app.pages.PagesViewModel
import app.views.PageViews
import app.anim.AnimationRange
import kotlin.math.abs
import kotlin.math.min

class ParallaxScrollListener(
    val recyclerView: RecyclerView, val pagerHolder: PagerHolder, pages: Int
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
        val template = stateTemplates[state]
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()


        // The display width, not the RecyclerView width, is used as the visible span, and center
        // is its midpoint.
        val scrollWidth = recyclerView.context.resources.displayMetrics.widthPixels
        val center = scrollWidth / 2

        if (firstVisible <= lastVisible) {
            for (i in firstVisible..lastVisible) {
                val child = layoutManager.findViewByPosition(i) ?: continue

                val childWidth = child.measuredWidth / 1f
                val childLeft = child.x
                // Children lying wholly left or right of the screen are skipped.
                if (childLeft + childWidth < 0 || childLeft > scrollWidth) continue

                val centerAdjust = child.measuredWidth / 2f
                // Indexed relative to the first visible position, so itemStates must hold at least
                // as many entries as pages visible at once.
                val itemState = itemStates[i - firstVisible]
                itemState.apply {
                    this.page = i
                    this.view = child
                    this.centerX = (childLeft + childWidth / 2).toInt()
                    // Zero for a centred page, negative when it lies left of the screen centre.
                    this.offsetFromCenter = centerX - center
                    // With width 1080, a full-width child at x 0 gives centerX 540 and progress
                    // 1080/1080 = 1; at x -540 it gives centerX 0 and progress 540/1080 = 0.5.
                    this.progress = (centerX + centerAdjust) / (center + centerAdjust)
                }
                visibleItems.add(itemState)
            }
        }

        val scrollView = pagerHolder.scrollView
        val recycler = pagerHolder.recyclerView as RecyclerView
        val pageViews = pagerHolder.pageViews as PageViews
        val viewModel = pagerHolder.viewModel as PagesViewModel

        // Free scrolling!
        val targetScroll = viewModel.scrollTarget
        if (targetScroll != null) {
            val maxScroll = recycler.computeHorizontalScrollOffset()
            // maxScroll holds the recycler's current horizontal scroll offset; with width 1000 and
            // offset 2500, (2500 - 2000) * 0.04 adds 20 px to the target.
            val offset = (maxScroll - recycler.width * 2) * 0.04
            val newTarget = targetScroll + offset.toInt()
            (scrollView as HorizontalScrollView).scrollTo(newTarget, 0)
        }

        for (i in visibleItems) {
            // Pages other than position 2, or any page while paused, only fade the subtitle: 1 at
            // the centre, reaching 0 at an offset of 0.07 * deviceWidth2.
            if (i.page != 2 || viewModel.paused) {
                pageViews.subtitleView.alpha =
                    ((abs(i.offsetFromCenter) - 0.0) * -1.0 / (UserPref.deviceWidth2 * 0.07 - 0.0) + 1.0).toFloat()
                continue
            }

            val abs = abs(i.offsetFromCenter)

            var x2 = 0.07 * UserPref.deviceWidth2
            var x1 = 0.0
            var y2 = 0.0
            var y1 = 1.0

            // linear mapping of the offset from [x1, x2] onto [y1, y2]
            val alpha = (y2 - y1) * (abs - x1) / (x2 - x1) + y1

            // With deviceWidth2 1000, alpha is 1 at offset 0, 0.5 at 35 and 0 at 70.
            var y21 = 0.0
            var y11 = UserPref.deviceHeight2
            var x21 = 0.0
            var x11 = 0.68 * UserPref.deviceWidth2

            // Grows from 0 at the centre to deviceHeight2 at an offset of 0.68 * deviceWidth2;
            // with deviceWidth2 1000 and deviceHeight2 2000, an offset of 340 gives 1000.
            val translate = (y11 - y21) * (abs - x21) / (x11 - x21) + y21

            // Past deviceWidth2 the overlay is hidden, and its translation and the indicator alpha
            // are left unchanged.
            if (translate > UserPref.deviceWidth2) {
                pageViews.overlayView.visibility = View.GONE
            } else {
                pageViews.overlayView.visibility = View.VISIBLE

                pageViews.overlayView.translationY = translate.toFloat()
                pageViews.indicatorView.alpha = alpha.toFloat()
            }
            
            pageViews.titleView.alpha = alpha.toFloat()
            // Title, footer and bottom use factors 1.25, 1.5 and 2, so they drift apart as the
            // page leaves the centre.
            pageViews.titleView.translationY = (translate * 1.25).toFloat()

            pageViews.subtitleView.alpha = alpha.toFloat()

            if (VenueConfigPref.enableMembershipCard)
                pageViews.membershipCardView.alpha = alpha.toFloat()
            else pageViews.membershipCardView.alpha = 0f

            pageViews.footerView.alpha = alpha.toFloat()
            pageViews.footerView.translationY = (translate * 1.5).toFloat()

            pageViews.bottomView.alpha = alpha.toFloat()
            pageViews.bottomView.translationY = (translate * 2).toFloat()

            val lx2 = 0.25 * UserPref.deviceWidth2
            val ly2 = AnimationRange.fromAlpha
            val lx1 = 0.0
            val ly1 = AnimationRange.toAlpha
            // The offset is capped at 0.25 * deviceWidth2, so alpha runs from
            // AnimationRange.toAlpha at the centre to fromAlpha at the cap and stays there beyond
            // it.
            val logoAlpha = (ly2 - ly1) * (min(abs.toDouble(), lx2) - lx1) / (lx2 - lx1) + ly1
            pageViews.logoView.alpha = logoAlpha.toFloat()
        }
        // Emptied for the next callback; the state objects stay in itemStates for reuse.
        visibleItems.clear()
    }


    private val visibleItems = ArrayList<PageItemState>(pages)
    private val itemStates = ArrayList<PageItemState>(pages).apply {
        for (p in 0 until pages) add(
            PageItemState(0, recyclerView, 0, 0, 0f)
        )
    }

    companion object {
        val stateTemplates = listOf(PageSlot(), PageSlot(), PageSlot())
    }

    /**
     * Kotlin runs initializers in declaration order, so visibleItems and itemStates already exist
     * when the listener is registered.
     */
    init {
        recyclerView.addOnScrollListener(this)
    }
}
