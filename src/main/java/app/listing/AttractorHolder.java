/*
 * Row holder that keeps an ItemListBinding's root as its view, together with the HomeListAdapter
 * that created it, so binding code can reach both.
 */
package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.rows.ItemListBinding;

public final class AttractorHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final ItemListBinding binding;

    public AttractorHolder(HomeListAdapter homeListAdapter, ItemListBinding itemListBinding) {
        super(itemListBinding.root);
        this.adapter = homeListAdapter;
        this.binding = itemListBinding;
    }
}
