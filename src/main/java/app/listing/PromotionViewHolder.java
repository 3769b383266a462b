package app.listing;

import androidx.cardview.widget.CardView;

import bonusviews.BonusLayoutBinding;
import recycler.BaseViewHolder;

// Promotion ViewHolder
public final class PromotionViewHolder extends BaseViewHolder {
    public final BonusLayoutBinding binding;
    public final HomeListAdapter adapter;

    /**
     * The binding's root must be a CardView; it becomes this holder's item view.
     */
    public PromotionViewHolder(HomeListAdapter adapter, BonusLayoutBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
