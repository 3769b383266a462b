/*
 * Reports the page a horizontal pager settles on to the PagesViewModel, from three sources: the
 * snap view found when a scroll settles, the target of a fling, and the first global layout. All
 * three go through selectPage, which uses lastPage to act only when the page changes. When the
 * page is adapter position 2, it queues background jobs, shows the loading view and posts delayed
 * hint and fade tasks; any other page resets the pages. The layout listener is added at
 * construction and removed once a fully visible item is found.
 */
package app.pager

import app.dispatch.FetchUserThemeJob
import app.dispatch.GetGamesJob
import app.dispatch.NotificationHistoryJob
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.birbit.android.jobqueue.Params
import app.holder.PagerHolder
import androidx.recyclerview.widget.PagerSnapHelper
import app.pages.DelayedFadeTask
import app.pages.PagesViewModel
import app.pages.ShowHintTask

class PageSnapHelper(val recyclerView: RecyclerView, val pagerHolder: PagerHolder) :
	PagerSnapHelper(), ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Starts at -1 so the first real page always passes the change check, while repeated reports
	 * of the same page from the three sources are ignored.
	 */
	private var lastPage: Int = -1

	init {
		// Added before the first layout so the starting page is reported without any scroll.
		recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
	}

	override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
		val snapView = super.findSnapView(layoutManager)

		run {
			if (snapView != null) {
				val position = recyclerView.getChildAdapterPosition(snapView)
				selectPage(position)
			}
		}

		return snapView
	}

	override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
		val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

		run {
			// Only adapter positions are selected: not NO_POSITION (a fling with no target), nor one
			// past the item count.
			if (position != RecyclerView.NO_POSITION && position < recyclerView.adapter!!.itemCount) {
				selectPage(position)
			}
		}

		return position
	}

	private fun selectPage(page: Int) {
		if (page != lastPage) {
			println("VV page selected: $page")
			val vm = pagerHolder.viewModel as PagesViewModel

			vm.onPageSelected(page)

			vm.currentPage = page
			vm.paused = false

			if (page == 2) {
				// The shared single-instance id stops a second fetch from queuing while one is
				// still pending; 1000 is the job priority.
				val fetchUserThemeJob = FetchUserThemeJob(
					Params(1000).requireNetwork().singleInstanceBy("get-user").groupBy("get-user")
				)
				vm.jobManager.addJobInBackground(fetchUserThemeJob)
				vm.jobManager.addJobInBackground(NotificationHistoryJob())
				vm.jobManager.addJobInBackground(GetGamesJob())

				vm.pageViews().loadingView.visibility = View.VISIBLE

				// The hint is posted after 1000 ms, and the fade after 500 ms only when
				// shouldAnimate is set.
				recyclerView.postDelayed(ShowHintTask(vm, 0), 1000)

				vm.pageViews().let {
					if (vm.shouldAnimate) {
						val cardContainer = it.cardContainer
						recyclerView.postDelayed(DelayedFadeTask(0, it, vm), 500)
					}
				}
			} else {
				vm.resetPages()
			}

			// Recorded last, so the page-2 work runs once per arrival on that page.
			lastPage = page
		}
	}

	override fun onGlobalLayout() {

		val lm = recyclerView.layoutManager as LinearLayoutManager
		run {
			val child = lm.findViewByPosition(lm.findFirstCompletelyVisibleItemPosition())
			// No fully visible item yields -1; the listener then stays registered and tries again
			// on the next layout.
			val position = if (child == null) -1 else lm.getPosition(child)

			val finalPage = position
			if (finalPage != -1) {
				selectPage(finalPage)
				recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
			}
		}
	}

}
