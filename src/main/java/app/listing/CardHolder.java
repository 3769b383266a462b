package app.listing;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardLayoutBinding;

/**
 * Holds a CardView row built from a CardLayoutBinding, together with its adapter.
 */
public final class CardHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final CardLayoutBinding binding;

    public CardHolder(HomeListAdapter homeListAdapter, CardLayoutBinding cardLayoutBinding) {
        super((CardView) cardLayoutBinding.root);
        this.adapter = homeListAdapter;
        this.binding = cardLayoutBinding;
    }
}
