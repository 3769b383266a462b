/*
 * Holds one promotion card's binding as a RecyclerView row, using the binding's root card as the
 * item view. BonusClaimClickListener reads the binding to update that card's texts.
 */
package app.listing;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bonusviews.BonusLayoutBinding;

// Promotion ViewHolder
public final class PromotionViewHolder extends RecyclerView.ViewHolder {
    public final BonusLayoutBinding binding;
    public final HomeListAdapter adapter;

    public PromotionViewHolder(HomeListAdapter adapter, BonusLayoutBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
