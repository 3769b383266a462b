package app.rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.iwgang.countdownview.CountdownView;

import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.taldeno.venues.ui.MultipleRippleLoader;

/**
 * View binding of item_game. contentView is the cover drawn over the game while it loads
 * (gameCoverBg) and progressView the loader on it (gameCoverLoader).
 */
public final class GameItemBinding {
    public final CardView root;
    public final CountdownView cdvPlayAgain;
    public final CardView cvGame;
    public final View contentView;
    public final MultipleRippleLoader progressView;
    public final ImageView ivGame;
    public final RelativeLayout playAgainContainer;
    public final RelativeLayout prizeCollectedContainer;
    public final TextView tvName;
    public final TextView tvPrize;
    public final AnimatedGradientTextView tvTouchPlay;

    public GameItemBinding(CardView root, CountdownView cdvPlayAgain, CardView cvGame, View gameCoverBg, MultipleRippleLoader gameCoverLoader,
            ImageView ivGame, RelativeLayout playAgainContainer, RelativeLayout prizeCollectedContainer, TextView tvName, TextView tvPrize,
            AnimatedGradientTextView tvTouchPlay) {
        this.root = root;
        this.cdvPlayAgain = cdvPlayAgain;
        this.cvGame = cvGame;
        this.contentView = gameCoverBg;
        this.progressView = gameCoverLoader;
        this.ivGame = ivGame;
        this.playAgainContainer = playAgainContainer;
        this.prizeCollectedContainer = prizeCollectedContainer;
        this.tvName = tvName;
        this.tvPrize = tvPrize;
        this.tvTouchPlay = tvTouchPlay;
    }
}
