/*
 * Drives six different RecyclerView lists from one adapter, choosing layouts, holders and binding
 * by the mode fixed at construction. onCreateViewHolder inflates a layout, checks each required
 * child view by ID and wraps the views in a binding inside a mode-specific holder.
 * onBindViewHolder then casts that holder back and fills it from the object at the same position.
 * Modes 1 and 4 reserve position 0 for a header whose text comes from countReady, and updateItems
 * keeps that header by inserting a blank placeholder ahead of the query results. When a game
 * countdown ends, the whole list is rebound, so the header count and the row states are worked out
 * again.
 */
package app.listing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;
import com.taldeno.venues.ui.MultipleRippleLoader;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.clubs.ItemClubBinding;
import app.rows.GameItemBinding;
import app.rows.ItemListBinding;
import app.device.RoundedCorners;
import app.fonts.AppFont;
import app.cards.CardFlipHolder;
import app.sections.PromotionsLayoutBinding;
import bonusviews.BonusLayoutBinding;
import app.task.ResultCallbackLambda;
import app.ui.handlers.ActionClickListener;
import base.BaseActivity;
import app.ui.layout.GlobalLayoutCallback;
import app.util.AppGlobal;

import io.realm.RealmResults;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One adapter class serves six lists, and mode picks the list. Modes 0 to 4 keep their rows in
 * items as an ArrayList. Mode 5 keeps profile pages in models as a List and the host activity in
 * items. Mode 4 also reads a WeakReference holding a Context from models.
 */
public final class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime and read by every switch below. The WeakReference
     * constructor sets it to 0, the List constructor to 5, and the int constructor to whatever it
     * is given.
     */
    public final int mode;

    /**
     * Its type depends on mode. It is cast to a WeakReference when mode 4 binds promotion rows and
     * to a List of profile pages in mode 5. The WeakReference constructor also stores its
     * reference here.
     */
    public Object models;

    /**
     * Cast to an ArrayList by every mode except 5, where it holds the BaseActivity that
     * onCreateViewHolder hands to each page holder.
     */
    public Object items;

    /**
     * Only mode is set here, so items, and models for mode 4, must be assigned before the adapter
     * is used.
     */
    public HomeListAdapter(int mode) {
        this.mode = mode;
    }

    private final void attachView(RecyclerView recyclerView) {
    }

    @Override
    public final int getItemCount() {
        // Modes 0 to 4 count the rows in items. In modes 1 and 4 that count includes the header
        // placeholder. Any other mode counts the pages in models.
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            default:
                return ((List) this.models).size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // onCreateViewHolder branches on these values. Modes 1 and 4 use type 0 for the header at
        // position 0 and type 1 for every other row. Modes 0, 2 and 3 have a single row type.
        switch (this.mode) {
            case 0:
                return 1;
            case 1:
                return i == 0 ? 0 : 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return i == 0 ? 0 : 1;
            default: {
                // Profile pages: positions 0..4 map to view types 1..5, anything else to 0
                int viewType = 1;
                if (i != 0) {
                    if (i != 1) {
                        viewType = 3;
                        if (i != 2) {
                            // Worked values: position 3 gives type 4, position 4 gives type 5, and
                            // position 7 gives type 0. Any position past 4 therefore gets the
                            // plain page layout.
                            viewType = i != 3 ? i != 4 ? 0 : 5 : 4;
                        }
                    } else {
                        viewType = 2;
                    }
                }
                return viewType;
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.mode) {
            case 5:
                LayoutInflater.from(recyclerView.getContext());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch casts holder to the class that onCreateViewHolder builds for the same mode
        // and view type. A holder from a different mode or type would fail the cast with a
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                BannerHolder bannerHolder = (BannerHolder) holder;
                // Mode 0 only sets the link text and a click handler. The last ItemClickHandler
                // argument is 0 here, 1 for attractors and 2 for offers.
                AboutLink aboutLink = (AboutLink) ((ArrayList) this.items).get(i);
                ItemListBinding linkBinding = bannerHolder.binding;
                linkBinding.title.setText(aboutLink.getDisplayText());
                linkBinding.root.setOnClickListener(new ItemClickHandler(aboutLink, bannerHolder.adapter, 0));
                return;
            }
            case 1:
                // The header shares the row list, but its text comes only from countReady, never
                // from the placeholder object at index 0.
                if (i == 0) {
                    AttractorHolder attractorHolder = (AttractorHolder) holder;
                    ItemListBinding headerBinding = attractorHolder.binding;
                    HomeListAdapter homeListAdapter = attractorHolder.adapter;
                    // countReady walks the whole list on each call, and this branch can call it up
                    // to three times. Example: with 3 playable games the first two tests fail and
                    // the title reads "3 GAMES TO PLAY".
                    if (homeListAdapter.countReady() == 0) {
                        TextView textView = headerBinding.title;
                        textView.setText("PLAY AGAIN SOON");
                        return;
                    } else if (homeListAdapter.countReady() == 1) {
                        TextView textView2 = headerBinding.title;
                        textView2.setText("1 GAME TO PLAY");
                        return;
                    } else {
                        TextView textView3 = headerBinding.title;
                        textView3.setText(homeListAdapter.countReady() + " GAMES TO PLAY");
                        return;
                    }
                } else {
                    // Position i is at least 1 here, so this is a real game that updateItems added
                    // after the placeholder.
                    Game game = (Game) ((ArrayList) this.items).get(i);
                    GameHolder gameHolder = (GameHolder) holder;
                    View view = gameHolder.itemView;
                    GameItemBinding gameBinding = gameHolder.binding;
                    long currentTimeMillis = System.currentTimeMillis();
                    Long gameId = game.getGameId();
                    long longValue = gameId.longValue();
                    boolean playable = true;
                    // A game is playable once its playable-at time has been reached. A missing
                    // playable-at time makes it unplayable, matching the rule countReady uses for
                    // the header.
                    if (game.getEpochTimePlayableAt() == null || System.currentTimeMillis() < game.getEpochTimePlayableAt().longValue()) {
                        playable = false;
                    }
                    // The flag is stored on the holder so that the play-again visibility below,
                    // and the holder's click listener, can read the state decided on this bind.
                    gameHolder.isPlayable = playable;
                    // A new listener is attached on each bind, carrying this holder, this game and
                    // its numeric id. A recycled view therefore never acts on the game it showed
                    // before.
                    view.setOnClickListener(new GameClickListener(gameHolder, game, gameHolder.adapter, longValue));
                    // Worked value: a game playable 90,000 ms from now gives remaining = 90000 and
                    // a 90-second countdown. A game whose time has passed gives a negative value,
                    // and a game with no time gives 0, so both take the stop branch.
                    long remaining = game.getEpochTimePlayableAt() == null ? 0 : game.getEpochTimePlayableAt().longValue() - currentTimeMillis;
                    // With time left, the countdown runs from the remaining milliseconds.
                    // Otherwise, or with no playable-at time, the timer is stopped and every shown
                    // field is set to zero, so a recycled holder never keeps ticking from an
                    // earlier game.
                    if (remaining > 0) {
                        gameBinding.cdvPlayAgain.start(remaining);
                    } else {
                        // Stop the timer and show all zeros
                        gameBinding.cdvPlayAgain.stop();
                        CountdownView playAgainView = gameBinding.cdvPlayAgain;
                        playAgainView.allShowZero();
                    }
                    // Picasso keeps the aspect ratio when one resize dimension is 0. onlyScaleDown
                    // stops images narrower than the device width from being enlarged. The same
                    // request pattern is used for every image in this adapter.
                    RequestCreator request = Picasso.get().load(game.getThumbnailUrl());
                    request.resize(UserPref.INSTANCE.getDeviceWidth2(), 0);
                    request.onlyScaleDown();
                    // Each bind adds a fresh rounded-corner transformation to this request.
                    RoundedCorners roundedCorners = new RoundedCorners((float) com.facebook.imagepipeline.nativecode.b_2.j(12));
                    request.transform(roundedCorners);
                    request.into(gameBinding.ivGame, null);
                    gameBinding.tvName.setText(game.getName());
                    gameBinding.tvPrize.setText(game.getPrizeText());
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Only a played value of
                    // Boolean.TRUE counts as played, so a null flag is treated as not played.
                    gameBinding.prizeCollectedContainer.setVisibility(Objects.equals(game.getPlayed(), Boolean.TRUE) ? 0 : 8);
                    // A played row is disabled, so its click listener cannot fire.
                    view.setEnabled(!Objects.equals(game.getPlayed(), Boolean.TRUE));
                    // The play-again area shows only when the game is neither played nor yet
                    // playable. Example: an unplayed game 90 s from its time shows it, and the
                    // same game once playable hides it.
                    gameBinding.playAgainContainer.setVisibility((Objects.equals(game.getPlayed(), Boolean.TRUE) || gameHolder.isPlayable) ? 8 : 0);
                    // The countdown-end callback is set on every bind, so it always refers to this
                    // holder. Rebinding makes the row playable and updates the header count.
                    gameBinding.cdvPlayAgain.setOnCountdownEndListener(countdownView -> gameHolder.adapter.notifyDataSetChanged());
                    // The card colour changes only when a hex string is present. If
                    // Color.parseColor rejects the string, the card falls back to -16777216, which
                    // is Color.BLACK.
                    if (game.getGameHexColor() != null) {
                        CardView cardView = gameBinding.cvGame;
                        String gameHexColor = game.getGameHexColor();
                        int gameColor = -16777216;
                        try {
                            gameColor = Color.parseColor(gameHexColor);
                        } catch (Exception ignored) {
                        }
                        cardView.setCardBackgroundColor(gameColor);
                        return;
                    }
                    return;
                }
            case 2: {
                CardHolder cardHolder = (CardHolder) holder;
                Attractors attractors = (Attractors) ((ArrayList) this.items).get(i);
                ItemClubBinding clubBinding = cardHolder.binding;
                HomeListAdapter homeListAdapter2 = cardHolder.adapter;
                // The attractor thumbnail key is passed to Picasso's load just as the other rows
                // pass their image URLs.
                RequestCreator clubRequest = Picasso.get().load(attractors.getThumbnailS3Key());
                clubRequest.resize(UserPref.INSTANCE.getDeviceWidth2(), 0);
                clubRequest.onlyScaleDown();
                ImageView imageView = (ImageView) clubBinding.ivClub;
                TextView textView4 = (TextView) clubBinding.tvClub;
                clubRequest.into(imageView, null);
                // A null or whitespace-only label hides the text view. Because visibility is set
                // back to 0 in the other branch, a recycled card never stays hidden.
                if (attractors.getDisplayText() == null || StringsKt.isBlank(attractors.getDisplayText())) {
                    textView4.setVisibility(8);
                } else {
                    textView4.setText(attractors.getDisplayText());
                    textView4.setVisibility(0);
                }
                ((CardView) clubBinding.root).setOnClickListener(new ItemClickHandler(attractors, homeListAdapter2, 1));
                return;
            }
            case 3: {
                ContainerHolder containerHolder = (ContainerHolder) holder;
                Offers offers = (Offers) ((ArrayList) this.items).get(i);
                View view2 = containerHolder.itemView;
                CardFlipHolder offerBinding = containerHolder.binding;
                HomeListAdapter homeListAdapter3 = containerHolder.adapter;
                // Each offer card loads two images: the offer picture for the front and the QR
                // code below.
                RequestCreator offerRequest = Picasso.get().load(offers.getThumbnailImgUrl());
                offerRequest.resize(UserPref.INSTANCE.getDeviceWidth2(), 0);
                offerRequest.onlyScaleDown();
                ImageView imageView2 = (ImageView) offerBinding.ivOffer;
                CardView cardView2 = (CardView) offerBinding.cvFrontView;
                RelativeLayout relativeLayout = (RelativeLayout) offerBinding.redeemedOverlay;
                offerRequest.into(imageView2, null);
                RequestCreator qrRequest = Picasso.get().load(offers.getQrCodeImgUrl());
                qrRequest.resize(UserPref.INSTANCE.getDeviceWidth2(), 0);
                qrRequest.onlyScaleDown();
                // The QR image goes into the binding's ivOfferQR view, which onCreateViewHolder
                // takes from the item_offer layout.
                qrRequest.into((ImageView) offerBinding.ivOfferQR, null);
                String displayText = offers.getDisplayText();
                String upperDisplayText = null;
                // Locale.ROOT keeps the upper-casing the same whatever the device language is. A
                // null display text stays null and is passed to setText as such.
                if (displayText != null) {
                    upperDisplayText = displayText.toUpperCase(Locale.ROOT);
                }
                ((TextView) offerBinding.tvOfferText).setText(upperDisplayText);
                ((TextView) offerBinding.tvTitleText).setText(offers.getTitleText());
                // The redeemed overlay is set both ways on every bind, so a recycled card shows it
                // only for a redeemed offer. A null redeemed flag counts as not redeemed.
                if (Objects.equals(offers.getRedeemed(), Boolean.TRUE)) {
                    relativeLayout.setVisibility(0);
                } else {
                    relativeLayout.setVisibility(8);
                }
                // This handler stays only when the offer has no QR code. A non-blank QR URL
                // replaces it on the next step, because a view holds one click listener at a time.
                view2.setOnClickListener(new ItemClickHandler(offers, homeListAdapter3, 2));
                if (offers.getQrCodeImgUrl() != null && !StringsKt.isBlank(offers.getQrCodeImgUrl())) {
                    view2.setOnClickListener(new ActionClickListener(offerBinding, 7));
                }
                // Unlike the game card, a blank wrapper string is skipped as well as a null one.
                // An unparsable string falls back to Color.BLACK.
                if (offers.getWrapperHexCode() != null && !StringsKt.isBlank(offers.getWrapperHexCode())) {
                    String wrapperHexCode = offers.getWrapperHexCode();
                    int wrapperColor = -16777216;
                    try {
                        wrapperColor = Color.parseColor(wrapperHexCode);
                    } catch (Exception ignored) {
                    }
                    cardView2.setCardBackgroundColor(wrapperColor);
                }
                // The same callback object serves both paths below, so it gets the front card
                // whether it runs at once or after layout.
                ResultCallbackLambda onMeasured = new ResultCallbackLambda(offerBinding, 10);
                // Run now if the card is already measured, otherwise after the next layout pass
                if (cardView2.getMeasuredWidth() > 0 && cardView2.getMeasuredHeight() > 0) {
                    onMeasured.invoke(cardView2);
                } else {
                    // GlobalLayoutCallback is given the card and the callback, and is registered
                    // on the card's ViewTreeObserver, so it runs on a later layout pass.
                    cardView2.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback((View) cardView2, (Function1) onMeasured));
                }
                return;
            }
            case 4:
                // The promotions header follows the same three-way text rule as the games header,
                // with countReady counting claimable bonuses instead.
                if (i == 0) {
                    GameListItemHolder gameListItemHolder = (GameListItemHolder) holder;
                    ItemListBinding bonusHeaderBinding = gameListItemHolder.binding;
                    HomeListAdapter homeListAdapter4 = gameListItemHolder.adapter;
                    // Example: one eligible interval promotion gives "1 BONUS TO CLAIM", and none
                    // gives "ALL ENTRIES CLAIMED".
                    if (homeListAdapter4.countReady() == 0) {
                        TextView textView5 = bonusHeaderBinding.title;
                        textView5.setText("ALL ENTRIES CLAIMED");
                        return;
                    } else if (homeListAdapter4.countReady() == 1) {
                        TextView textView6 = bonusHeaderBinding.title;
                        textView6.setText("1 BONUS TO CLAIM");
                        return;
                    } else {
                        TextView textView7 = bonusHeaderBinding.title;
                        textView7.setText(homeListAdapter4.countReady() + " BONUSES TO CLAIM");
                        return;
                    }
                } else {
                    // Position 0 holds the placeholder Promotion from updateItems, so rows from 1
                    // up are real promotions.
                    Promotion promotion = (Promotion) ((ArrayList) this.items).get(i);
                    PromotionViewHolder promotionViewHolder = (PromotionViewHolder) holder;
                    HomeListAdapter homeListAdapter5 = promotionViewHolder.adapter;
                    // In mode 4, models holds a WeakReference to a Context. It is dereferenced
                    // only when a stock drawable resource has to be loaded below.
                    Reference contextReference = (WeakReference) homeListAdapter5.models;
                    RequestCreator promotionRequest = Picasso.get().load(promotion.getImageUrl());
                    promotionRequest.resize(UserPref.INSTANCE.getDeviceWidth2(), 0);
                    promotionRequest.onlyScaleDown();
                    BonusLayoutBinding promotionBinding = promotionViewHolder.binding;
                    ImageView imageView3 = (ImageView) promotionBinding.ivPromotion;
                    TextView textView8 = (TextView) promotionBinding.tvPlayIn;
                    CountdownView countdownView = (CountdownView) promotionBinding.cdvDrawTimer;
                    TextView textView9 = (TextView) promotionBinding.claimedText;
                    promotionRequest.into(imageView3, null);
                    ((TextView) promotionBinding.tvName).setText(promotion.getPromotionName());
                    ((AnimatedGradientTextView) promotionBinding.entriesText).setText("YOU HAVE " + promotion.getEarnedEntriesForNextDrawingDate() + " ENTRIES");
                    // Only the "INTERVAL_REDEEMABLE" promotion type shows the claim button. Every
                    // other type hides it at the else branch, so a recycled row never keeps a
                    // stale button.
                    if (Objects.equals(promotion.getPromotionType(), "INTERVAL_REDEEMABLE")) {
                        textView9.setVisibility(0);
                        // Only Boolean.TRUE counts as eligible. A null value takes the claimed
                        // branch, which is the same rule countReady applies.
                        boolean eligible = Objects.equals(promotion.isFreeEntryEligible(), Boolean.TRUE);
                        // -1 is the colour int for opaque white. It is kept as the tint when a
                        // button hex string fails to parse.
                        int buttonColor = -1;
                        if (eligible) {
                            textView9.setText("TAP TO CLAIM BONUS ENTRY");
                            // With no text colour given, the text is set to white rather than left
                            // with the colour from the holder's last bind.
                            if (promotion.getEntryAvailableTextHexCode() == null || StringsKt.isBlank(promotion.getEntryAvailableTextHexCode())) {
                                textView9.setTextColor(-1);
                            } else {
                                String entryAvailableTextHexCode = promotion.getEntryAvailableTextHexCode();
                                int textColor = -1;
                                try {
                                    textColor = Color.parseColor(entryAvailableTextHexCode);
                                } catch (Exception ignored) {
                                }
                                textView9.setTextColor(textColor);
                            }
                            // With no button colour, the stock gold background is loaded through
                            // the context held weakly in models. With a colour, the existing
                            // background is wrapped and tinted instead.
                            if (promotion.getEntryAvailableButtonHexCode() == null || StringsKt.isBlank(promotion.getEntryAvailableButtonHexCode())) {
                                Object context = contextReference.get();
                                textView9.setBackground(ContextCompat.getDrawable((Context) context, R.drawable.rounded_corner_gold));
                            } else {
                                // DrawableCompat.wrap returns a drawable that can be tinted across
                                // API levels. The tint is applied to whatever background the view
                                // already has.
                                Drawable background = DrawableCompat.wrap(textView9.getBackground());
                                String entryAvailableButtonHexCode = promotion.getEntryAvailableButtonHexCode();
                                try {
                                    buttonColor = Color.parseColor(entryAvailableButtonHexCode);
                                } catch (Exception ignored) {
                                }
                                DrawableCompat.setTint(background, buttonColor);
                            }
                            // The claim listener gets the holder, the promotion and the adapter,
                            // and it is attached only while a bonus entry is available.
                            textView9.setOnClickListener(new BonusClaimClickListener(promotionViewHolder, promotion, homeListAdapter5));
                        } else {
                            textView9.setText("BONUS CLAIMED");
                            // Clearing the listener keeps a recycled row from running a claim
                            // handler that was left over from an eligible promotion.
                            textView9.setOnClickListener(null);
                            // The claimed state mirrors the eligible state: white text by default,
                            // then either the stock green background or a tint from the claimed
                            // button colour.
                            if (promotion.getEntryClaimedTextHexCode() == null || StringsKt.isBlank(promotion.getEntryClaimedTextHexCode())) {
                                textView9.setTextColor(-1);
                            } else {
                                String entryClaimedTextHexCode = promotion.getEntryClaimedTextHexCode();
                                int textColor = -1;
                                try {
                                    textColor = Color.parseColor(entryClaimedTextHexCode);
                                } catch (Exception ignored) {
                                }
                                textView9.setTextColor(textColor);
                            }
                            if (promotion.getEntryClaimedButtonHexCode() == null || StringsKt.isBlank(promotion.getEntryClaimedButtonHexCode())) {
                                Object context = contextReference.get();
                                textView9.setBackground(ContextCompat.getDrawable((Context) context, R.drawable.rounded_corner_green));
                            } else {
                                Drawable background = DrawableCompat.wrap(textView9.getBackground());
                                String entryClaimedButtonHexCode = promotion.getEntryClaimedButtonHexCode();
                                try {
                                    buttonColor = Color.parseColor(entryClaimedButtonHexCode);
                                } catch (Exception ignored) {
                                }
                                DrawableCompat.setTint(background, buttonColor);
                            }
                        }
                    } else {
                        textView9.setVisibility(8);
                    }
                    // With no drawing date, neither the timer nor the "DRAWING IN" text is touched
                    // on this bind.
                    if (promotion.getNextDrawingDate() != null) {
                        // The units below are found by integer division, each from the one before.
                        // Example: 2 days 5 h 30 min left gives days = 2, hours = 53, minutes =
                        // 3210.
                        long remaining = promotion.getNextDrawingDate().longValue() - System.currentTimeMillis();
                        if (remaining > 0) {
                            long seconds = remaining / 1000;
                            long minutes = seconds / 60;
                            long hours = minutes / 60;
                            long days = hours / 24;
                            // More than three days left shows only whole days. Example: 5 days 7 h
                            // reads "DRAWING IN 5 DAYS", and the live timer is stopped and hidden.
                            if (days > 3) {
                                textView8.setText("DRAWING IN " + days + " DAYS");
                                countdownView.stop();
                                countdownView.setVisibility(8);
                            } else if (1 <= days && days < 4) {
                                long hourPart = hours - (days * 24);
                                long minutePart = minutes - (60 * hours);
                                // Exactly whole days plus minutes switches to total hours.
                                // Example: 24 h 20 min gives hours 24, hourPart 0 and minutePart
                                // 20, so the text reads "DRAWING IN 24 HOURS 20 MINS".
                                if (hourPart == 0) {
                                    textView8.setText("DRAWING IN " + hours + " HOURS " + minutePart + " MINS");
                                } else {
                                    textView8.setText("DRAWING IN " + days + " DAYS " + hourPart + " HOURS");
                                }
                                countdownView.stop();
                                countdownView.setVisibility(8);
                            } else {
                                // Less than a day left: show a live countdown with an "h " suffix
                                countdownView.dynamicShow(new DynamicConfig.Builder().setSuffixHour("h ").setShowDay(false).setShowHour(true)
                                        .setShowMinute(true).setShowSecond(true).setConvertDaysToHours(false).build());
                                countdownView.start(remaining);
                                textView8.setText("DRAWING IN ");
                                countdownView.setVisibility(0);
                            }
                        } else {
                            // A drawing date that has already passed stops the timer and shows
                            // zeros. The text and the timer's visibility keep whatever the
                            // previous bind set.
                            countdownView.stop();
                            countdownView.allShowZero();
                        }
                    }
                    // The promotion card colour uses the same rule as the game card: only a
                    // non-null hex string is applied, with Color.BLACK when parsing fails.
                    if (promotion.getWrapperHexCode() != null) {
                        CardView cardView3 = (CardView) promotionBinding.cvPromotion;
                        String wrapperHexCode2 = promotion.getWrapperHexCode();
                        int wrapperColor = -16777216;
                        try {
                            wrapperColor = Color.parseColor(wrapperHexCode2);
                        } catch (Exception ignored) {
                        }
                        cardView3.setCardBackgroundColor(wrapperColor);
                        return;
                    }
                    return;
                }
            default:
                // Only PlaceholderHolder pages are bound from models. Other page holders get
                // nothing from this method.
                if (holder instanceof PlaceholderHolder) {
                    ProfileItem profileItem = (ProfileItem) ((List) this.models).get(i);
                    ((PlaceholderHolder) holder).bind(profileItem);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each mode inflates its own row layout. Every required child is looked up by ID before a
        // holder is built, so a layout missing a view fails here rather than during binding.
        switch (this.mode) {
            case 0: {
                // Mode 0 rows need only the tvTitle text view. The layout root is cast to
                // FrameLayout for the binding.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_about_link, viewGroup, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (textView != null) {
                    return new BannerHolder(this, new ItemListBinding((FrameLayout) inflate, textView));
                }
                // The message carries the full resource name of the missing ID, so a broken layout
                // is easy to find from the crash.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvTitle)));
            }
            case 1: {
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                // View type 0 from getItemViewType is the header. Every other type inflates a game
                // card.
                if (i != 0) {
                    View inflate2 = from2.inflate(R.layout.item_game, viewGroup, false);
                    // missingId is set just before each lookup, so when the chain stops, it holds
                    // the first view that was not found. Example: if ivGame is absent, the
                    // exception names ivGame and the later views are never looked up.
                    int missingId = R.id.agtvPlayAgain;
                    // Some views, such as this one, gameHolder, gameLoaderContainer and
                    // tvPrizeCollectedLbl, are only checked for presence and are not passed into
                    // the binding.
                    if (((AnimatedGradientTextView) ViewBindings.findChildViewById(inflate2, R.id.agtvPlayAgain)) != null) {
                        missingId = R.id.cdvPlayAgain;
                        CountdownView countdownView2 = (CountdownView) ViewBindings.findChildViewById(inflate2, R.id.cdvPlayAgain);
                        if (countdownView2 != null) {
                            CardView cardView = (CardView) inflate2;
                            missingId = R.id.gameCoverBg;
                            View coverBackground = ViewBindings.findChildViewById(inflate2, R.id.gameCoverBg);
                            if (coverBackground != null) {
                                missingId = R.id.gameCoverLoader;
                                MultipleRippleLoader multipleRippleLoader = (MultipleRippleLoader) ViewBindings.findChildViewById(inflate2, R.id.gameCoverLoader);
                                if (multipleRippleLoader != null) {
                                    missingId = R.id.gameHolder;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.gameHolder)) != null) {
                                        missingId = R.id.gameLoaderContainer;
                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.gameLoaderContainer)) != null) {
                                            missingId = R.id.ivGame;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.ivGame);
                                            if (imageView4 != null) {
                                                missingId = R.id.playAgainContainer;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.playAgainContainer);
                                                if (relativeLayout2 != null) {
                                                    missingId = R.id.prizeCollectedContainer;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.prizeCollectedContainer);
                                                    if (relativeLayout3 != null) {
                                                        missingId = R.id.tvName;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvName);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tvPrize;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.tvPrize);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tvPrizeCollectedLbl;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.tvPrizeCollectedLbl)) != null) {
                                                                    missingId = R.id.tvTouchPlay;
                                                                    AnimatedGradientTextView animatedGradientTextView = (AnimatedGradientTextView) ViewBindings.findChildViewById(inflate2, R.id.tvTouchPlay);
                                                                    if (animatedGradientTextView != null) {
                                                                        // The root CardView is passed twice, once as the
                                                                        // binding's root and once as its card view. This is
                                                                        // why onBindViewHolder can colour the whole row
                                                                        // through cvGame.
                                                                        GameItemBinding gameBinding = new GameItemBinding(cardView, countdownView2, cardView, coverBackground, multipleRippleLoader, imageView4, relativeLayout2, relativeLayout3, textView2, textView3, animatedGradientTextView);
                                                                        // Fonts are set once when the holder is created, not
                                                                        // on each bind, because recycled holders keep their
                                                                        // typefaces.
                                                                        AppGlobal.setFont(textView2, AppFont.ARIMO_BOLD);
                                                                        AppGlobal.setFont(textView3, AppFont.OPEN_SANS_REGULAR);
                                                                        AppGlobal.setFont(animatedGradientTextView, AppFont.NUNITO_BOLD);
                                                                        return new GameHolder(this, gameBinding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
                }
                // The header reuses ItemListBinding through its own inflate method, unlike the
                // mode 0 row, which assembles the binding by hand.
                ItemListBinding headerBinding = ItemListBinding.inflate(from2, viewGroup);
                AppGlobal.setFont(headerBinding.title, AppFont.LATO_REGULAR);
                return new AttractorHolder(this, headerBinding);
            }
            case 2: {
                // A club card's root is itself the CardView, and it requires an image and a label.
                View inflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_club, viewGroup, false);
                CardView cardView2 = (CardView) inflate4;
                int missingId = R.id.ivClub;
                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate4, R.id.ivClub);
                if (imageView5 != null) {
                    missingId = R.id.tvClub;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate4, R.id.tvClub);
                    if (textView5 != null) {
                        ItemClubBinding clubBinding = new ItemClubBinding(cardView2, imageView5, textView5);
                        AppGlobal.setFont(textView5, AppFont.ARIMO_BOLD);
                        return new CardHolder(this, clubBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(missingId)));
            }
            case 3: {
                // An offer card needs front and back cards, both images, the flip view, the
                // redeemed overlay and two labels. No fonts are set for this mode.
                View inflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_offer, viewGroup, false);
                int missingId = R.id.cvBackView;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate5, R.id.cvBackView);
                if (cardView3 != null) {
                    missingId = R.id.cvFrontView;
                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate5, R.id.cvFrontView);
                    if (cardView4 != null) {
                        missingId = R.id.ivOffer;
                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.ivOffer);
                        if (imageView6 != null) {
                            missingId = R.id.ivOfferQR;
                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.ivOfferQR);
                            if (imageView7 != null) {
                                missingId = R.id.offerFlipView;
                                EasyFlipView easyFlipView = (EasyFlipView) ViewBindings.findChildViewById(inflate5, R.id.offerFlipView);
                                if (easyFlipView != null) {
                                    missingId = R.id.redeemedOverlay;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate5, R.id.redeemedOverlay);
                                    if (relativeLayout4 != null) {
                                        missingId = R.id.tvOfferText;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tvOfferText);
                                        if (textView6 != null) {
                                            missingId = R.id.tvTitleText;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.tvTitleText);
                                            if (textView7 != null) {
                                                // CardFlipHolder holds every offer view, including
                                                // both sides of the flip view, and it is what
                                                // onBindViewHolder and the click and layout
                                                // callbacks receive.
                                                return new ContainerHolder(this, new CardFlipHolder((FrameLayout) inflate5, cardView3, cardView4, imageView6, imageView7, easyFlipView, relativeLayout4, textView6, textView7));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(missingId)));
            }
            case 4: {
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                // As in mode 1, type 0 gives the header and any other type gives a promotion card.
                if (i != 0) {
                    View inflate6 = from3.inflate(R.layout.item_promotion, viewGroup, false);
                    int missingId = R.id.cdvDrawTimer;
                    CountdownView countdownView4 = (CountdownView) ViewBindings.findChildViewById(inflate6, R.id.cdvDrawTimer);
                    if (countdownView4 != null) {
                        CardView cardView5 = (CardView) inflate6;
                        missingId = R.id.ivPromotion;
                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate6, R.id.ivPromotion);
                        if (imageView8 != null) {
                            missingId = R.id.promoDrawingContainer;
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate6, R.id.promoDrawingContainer)) != null) {
                                missingId = R.id.promoHolder;
                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate6, R.id.promoHolder)) != null) {
                                    missingId = R.id.tvEntriesCount;
                                    AnimatedGradientTextView animatedGradientTextView2 = (AnimatedGradientTextView) ViewBindings.findChildViewById(inflate6, R.id.tvEntriesCount);
                                    if (animatedGradientTextView2 != null) {
                                        missingId = R.id.tvName;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.tvName);
                                        if (textView8 != null) {
                                            missingId = R.id.tvPlayIn;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.tvPlayIn);
                                            if (textView9 != null) {
                                                missingId = R.id.tvPromoBonusEntry;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.tvPromoBonusEntry);
                                                if (textView10 != null) {
                                                    // The card root is passed twice, as the binding root
                                                    // and as cvPromotion, which onBindViewHolder tints
                                                    // with the wrapper colour.
                                                    return new PromotionViewHolder(this, new BonusLayoutBinding(cardView5, countdownView4, cardView5, imageView8, animatedGradientTextView2, textView8, textView9, textView10));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(missingId)));
                }
                // The bonus header is built the same way as the games header, so both headers use
                // the same layout and font.
                ItemListBinding bonusHeaderBinding = ItemListBinding.inflate(from3, viewGroup);
                AppGlobal.setFont(bonusHeaderBinding.title, AppFont.LATO_REGULAR);
                return new GameListItemHolder(this, bonusHeaderBinding);
            }
            default: {
                // In mode 5, items holds the host activity. Each page holder below gets its own
                // new WeakReference to it, so no holder keeps the activity strongly reachable.
                BaseActivity activity = (BaseActivity) this.items;
                // Type-to-holder mapping: 1 gives OffersListHolder, 2 gives WeakDrawHolder, 4
                // gives GamesListHolder and 5 gives MyPromotionsPresenter. Types 0 and 3 both get
                // a SimpleHolder on the plain profile page layout.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 5) {
                                    View inflate8 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_page_profile, viewGroup, false);
                                    return new SimpleHolder(inflate8);
                                }
                                return new MyPromotionsPresenter(PromotionsLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), new WeakReference<>(activity));
                            }
                            return new GamesListHolder(PromotionsLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), new WeakReference<>(activity));
                        }
                        View inflate9 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_page_profile, viewGroup, false);
                        return new SimpleHolder(inflate9);
                    }
                    return new WeakDrawHolder(PromotionsLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), new WeakReference<>(activity));
                }
                return new OffersListHolder(PromotionsLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), new WeakReference<>(activity));
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        int currentMode = this.mode;
    }

    /**
     * Returns the number used in the header text of modes 1 and 4. It reads items as an ArrayList
     * and skips index 0, so it expects the list that updateItems builds.
     */
    public int countReady() {
        // Mode 1 counts playable games. Every other mode reads items as promotions, which matches
        // only mode 4's list.
        switch (this.mode) {
            case 1: {
                // Counts games that are playable now; position 0 is the header row
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList games = (ArrayList) this.items;
                int size = games.size();
                int readyCount = 0;
                int index = 0;
                while (index < size) {
                    Game game = (Game) games.get(index);
                    // Index 0 is the placeholder added by updateItems, and it is never counted. A
                    // game counts once the current time has reached its playable-at time; one
                    // without that time never counts. The time is read once, so every game is
                    // compared against the same moment.
                    if (index != 0 && game.getEpochTimePlayableAt() != null && currentTimeMillis >= game.getEpochTimePlayableAt().longValue()) {
                        readyCount++;
                    }
                    index++;
                }
                return readyCount;
            }
            default: {
                // Counts promotions with an unclaimed bonus entry; position 0 is the header row
                ArrayList promotions = (ArrayList) this.items;
                int size = promotions.size();
                int readyCount = 0;
                int index = 0;
                while (index < size) {
                    Promotion promotion = (Promotion) promotions.get(index);
                    // This is the same test that onBindViewHolder uses to show "TAP TO CLAIM BONUS
                    // ENTRY", so the header count equals the number of rows showing a claim
                    // button.
                    if (index != 0 && Objects.equals(promotion.getPromotionType(), "INTERVAL_REDEEMABLE")
                            && Objects.equals(promotion.isFreeEntryEligible(), Boolean.TRUE)) {
                        readyCount++;
                    }
                    index++;
                }
                return readyCount;
            }
        }
    }

    /**
     * Rebuilds the row list of mode 1 or mode 4 in place, leaving the same ArrayList instance that
     * the other methods read.
     */
    public void updateItems(RealmResults realmResults) {
        // Mode 1 fills the list with games. Any other mode fills it with promotions, so this is
        // meant only for modes 1 and 4.
        switch (this.mode) {
            case 1: {
                ArrayList arrayList = (ArrayList) this.items;
                arrayList.clear();
                // The empty Game is the header placeholder at index 0. Example: 3 results give 4
                // items, and getItemCount returns 4.
                arrayList.add(new Game());
                arrayList.addAll(realmResults);
                // A full data-set change rebinds every row, including the header, so its count is
                // worked out again.
                notifyDataSetChanged();
                return;
            }
            default: {
                ArrayList arrayList2 = (ArrayList) this.items;
                arrayList2.clear();
                // The empty Promotion plays the same header-placeholder role for mode 4.
                arrayList2.add(new Promotion());
                arrayList2.addAll(realmResults);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * This constructor builds mode 0 with an empty row list and keeps the given reference in
     * models.
     */
    public HomeListAdapter(WeakReference weakReference) {
        this.mode = 0;
        this.models = weakReference;
        this.items = new ArrayList<>();
    }

    /**
     * Builds the mode 5 profile pager. getItemCount and getItemViewType read the page list in
     * models, while onCreateViewHolder reads the activity in items.
     */
    public HomeListAdapter(List list, BaseActivity activity) {
        this.mode = 5;
        this.models = list;
        this.items = activity;
    }
}
