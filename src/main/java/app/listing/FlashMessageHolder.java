/*
 * Row holder for one flash message, keeping the binding whose title, message and time views the
 * adapter fills.
 */
package app.listing;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.ItemFlashMessageBinding;

public final class FlashMessageHolder extends RecyclerView.ViewHolder {
    public final ItemFlashMessageBinding binding;

    public FlashMessageHolder(ItemFlashMessageBinding itemFlashMessageBinding) {
        super((FrameLayout) itemFlashMessageBinding.root);
        this.binding = itemFlashMessageBinding;
    }
}
