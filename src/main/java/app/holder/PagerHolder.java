package app.holder;

import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.pages.PagesViewModel;
import app.views.PageViews;

/** What the pager's snap helper and scroll listener work on: the pages, the header and its scroll view, and the model. */
public final class PagerHolder {
    public final PagesViewModel viewModel;
    public final HorizontalScrollView scrollView;
    public final RecyclerView recyclerView;
    public final PageViews pageViews;

    public PagerHolder(PagesViewModel viewModel, HorizontalScrollView scrollView, RecyclerView recyclerView, PageViews pageViews) {
        this.viewModel = viewModel;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.pageViews = pageViews;
    }
}
