package app.listing;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.clubs.ItemClubBinding;

/**
 * Holds a CardView row built from an ItemClubBinding, together with its adapter.
 */
public final class CardHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final ItemClubBinding binding;

    public CardHolder(HomeListAdapter homeListAdapter, ItemClubBinding cardLayoutBinding) {
        super((CardView) cardLayoutBinding.root);
        this.adapter = homeListAdapter;
        this.binding = cardLayoutBinding;
    }
}
