/*
 * Row holder that wraps an ItemListBinding's root and keeps the owning HomeListAdapter next to the
 * binding.
 */
package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.rows.ItemListBinding;

public final class GameListItemHolder extends RecyclerView.ViewHolder {
    public final ItemListBinding binding;
    public final HomeListAdapter adapter;

    public GameListItemHolder(HomeListAdapter homeListAdapter, ItemListBinding itemListBinding) {
        super(itemListBinding.root);
        this.adapter = homeListAdapter;
        this.binding = itemListBinding;
    }
}
