package app.pages;

import android.view.View;

import java.util.TimerTask;

/** Kind 0: once the profile page has settled, hides its loading view and shows the page indicator as the swipe hint. */
public final class ShowHintTask extends TimerTask {
    public final PagesViewModel viewModel;
    public final int kind;

    public ShowHintTask(PagesViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.activity.runOnUiThread(() -> {
            viewModel.pageViews().loadingView.setVisibility(View.GONE);
            viewModel.pageViews().indicatorView.setVisibility(View.VISIBLE);
        });
    }
}
