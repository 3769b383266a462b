package app.listing;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.containers.ContainerBinding;

/**
 * Holds a FrameLayout row built from a ContainerBinding, together with its adapter.
 */
public final class ContainerHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final ContainerBinding binding;

    public ContainerHolder(HomeListAdapter homeListAdapter, ContainerBinding containerBinding) {
        super((FrameLayout) containerBinding.root);
        this.adapter = homeListAdapter;
        this.binding = containerBinding;
    }
}
