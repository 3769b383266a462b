package app.pager;

import android.view.View;

/** Where one visible page is while the pager scrolls, reused on every scroll event. */
public final class PageItemState {
    public int page;
    public View view;
    public int centerX;
    public int offsetFromCenter;
    public float progress;

    public PageItemState(int page, View view, int centerX, int offsetFromCenter, float progress) {
        this.page = page;
        this.view = view;
        this.centerX = centerX;
        this.offsetFromCenter = offsetFromCenter;
        this.progress = progress;
    }
}
