package app.cards;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/** View binding of item_offer: a flip view with the offer on the front card and its QR code on the back card. */
public final class CardFlipHolder {
    public final FrameLayout root;
    public final CardView cvBackView;
    public final CardView cvFrontView;
    public final ImageView ivOffer;
    public final ImageView ivOfferQR;
    public final EasyFlipView flipView;
    public final RelativeLayout redeemedOverlay;
    public final TextView tvOfferText;
    public final TextView tvTitleText;

    public CardFlipHolder(FrameLayout root, CardView cvBackView, CardView cvFrontView, ImageView ivOffer, ImageView ivOfferQR,
            EasyFlipView flipView, RelativeLayout redeemedOverlay, TextView tvOfferText, TextView tvTitleText) {
        this.root = root;
        this.cvBackView = cvBackView;
        this.cvFrontView = cvFrontView;
        this.ivOffer = ivOffer;
        this.ivOfferQR = ivOfferQR;
        this.flipView = flipView;
        this.redeemedOverlay = redeemedOverlay;
        this.tvOfferText = tvOfferText;
        this.tvTitleText = tvTitleText;
    }
}
