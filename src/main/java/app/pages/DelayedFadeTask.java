package app.pages;

import java.util.TimerTask;

import app.views.PageViews;

/** Kind 0: fades the member card in on the profile page, once, until the pages are reset. */
public final class DelayedFadeTask extends TimerTask {
    public final int kind;
    public final PageViews views;
    public final PagesViewModel viewModel;

    public DelayedFadeTask(int kind, PageViews views, PagesViewModel viewModel) {
        this.kind = kind;
        this.views = views;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.activity.runOnUiThread(() -> {
            viewModel.shouldAnimate = false;
            views.cardContainer.animate().alpha(1.0f).setDuration(500L).start();
        });
    }
}
