package app.listing;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardFlipHolder;

/**
 * Holds a FrameLayout row built from a CardFlipHolder, together with its adapter.
 */
public final class ContainerHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final CardFlipHolder binding;

    public ContainerHolder(HomeListAdapter homeListAdapter, CardFlipHolder containerBinding) {
        super((FrameLayout) containerBinding.root);
        this.adapter = homeListAdapter;
        this.binding = containerBinding;
    }
}
