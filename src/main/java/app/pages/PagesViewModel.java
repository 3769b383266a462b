package app.pages;

import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.JobManager;

import app.listing.PlaceholderHolder;
import app.views.PageViews;
import base.BaseActivity;

/**
 * State of the home pager. Pages are 0 offers, 1 club, 2 profile, 3 games and 4 promotions; the
 * profile page shows the member header, whose card fades in while shouldAnimate is set.
 */
public final class PagesViewModel {
    public final BaseActivity activity;
    public final JobManager jobManager;
    public final RecyclerView recyclerView;
    public final PageViews views;
    public int currentPage = -1;
    public boolean paused;
    public boolean shouldAnimate = true;
    /** Scroll position of the header background behind the pages; null leaves it still. */
    public Integer scrollTarget = 0;

    public PagesViewModel(BaseActivity activity, RecyclerView recyclerView, PageViews views) {
        this.activity = activity;
        this.jobManager = activity.getJobManager();
        this.recyclerView = recyclerView;
        this.views = views;
    }

    public PageViews pageViews() {
        return views;
    }

    /** A list page refreshes its content when it is selected. */
    public void onPageSelected(int page) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(page);
        if (holder instanceof PlaceholderHolder) {
            ((PlaceholderHolder) holder).refresh();
        }
    }

    /** Leaving the profile page hides its card, so it fades in again on the way back. */
    public void resetPages() {
        shouldAnimate = true;
        views.cardContainer.setAlpha(0.0f);
    }
}
