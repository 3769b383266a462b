package app.clubs;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of item_club. */
public final class ItemClubBinding {
    public final CardView root;
    public final ImageView ivClub;
    public final TextView tvClub;

    public ItemClubBinding(CardView root, ImageView ivClub, TextView tvClub) {
        this.root = root;
        this.ivClub = ivClub;
        this.tvClub = tvClub;
    }
}
