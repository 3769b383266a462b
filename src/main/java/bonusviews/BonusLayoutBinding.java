/*
 * Holds the views of one promotion card, each found beforehand by whoever builds the binding; the
 * constructor only stores them in final fields and does no lookup of its own, so a null argument
 * stays null in its field.
 */
package bonusviews;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.iwgang.countdownview.CountdownView;

import com.mursaat.extendedtextview.AnimatedGradientTextView;

/** View binding of item_promotion. entriesText is tvEntriesCount and claimedText the bonus-entry button tvPromoBonusEntry. */
public final class BonusLayoutBinding {
    public final CardView root;
    public final CountdownView cdvDrawTimer;
    public final CardView cvPromotion;
    public final ImageView ivPromotion;
    public final AnimatedGradientTextView entriesText;
    public final TextView tvName;
    public final TextView tvPlayIn;
    public final TextView claimedText;

    /**
     * Arguments bind by position; tvName, tvPlayIn and tvPromoBonusEntry share the TextView type,
     * so passing them in the wrong order still compiles and binds the wrong views.
     */
    public BonusLayoutBinding(CardView root, CountdownView cdvDrawTimer, CardView cvPromotion, ImageView ivPromotion,
            AnimatedGradientTextView tvEntriesCount, TextView tvName, TextView tvPlayIn, TextView tvPromoBonusEntry) {
        this.root = root;
        this.cdvDrawTimer = cdvDrawTimer;
        this.cvPromotion = cvPromotion;
        this.ivPromotion = ivPromotion;
        this.entriesText = tvEntriesCount;
        this.tvName = tvName;
        this.tvPlayIn = tvPlayIn;
        this.claimedText = tvPromoBonusEntry;
    }
}
