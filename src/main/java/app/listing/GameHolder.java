/*
 * Row holder for a game item, keeping the adapter and binding that GameClickListener and
 * GameFetchCallback use to change the row.
 */
package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.rows.GameItemBinding;

public final class GameHolder extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final GameItemBinding binding;
    /**
     * Written by GameClickListener on every click with the latest playable decision.
     */
    public boolean isPlayable;

    public GameHolder(HomeListAdapter homeListAdapter, GameItemBinding gameItemBinding) {
        super(gameItemBinding.root);
        this.adapter = homeListAdapter;
        this.binding = gameItemBinding;
    }
}
