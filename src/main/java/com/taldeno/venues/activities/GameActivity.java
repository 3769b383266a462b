/*
 * Loads the game page named by the "gameCode" extra from the service's base url into a WebView and
 * exposes GameJsBridge to its scripts. The bridge or the leave dialog leads to endGame, which
 * substitutes an abandon result when none was reported, raises the submitting dialog and sends
 * completeGame with the game id and token taken from the intent. GameSubmitCallback receives the
 * answer; hideLoader and showSubmitError are what close the dialog and offer a retry.
 */
package com.taldeno.venues.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.CompleteGameRequestBody;

import app.core.TaggedHolder;
import app.ui.handlers.ConfirmClickListener;
import app.ui.handlers.DialogClickHandler;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.EndGameResult;
import app.ui.handlers.GameJsBridge;
import app.ui.handlers.GameSubmitCallback;
import app.ui.handlers.SubmittingLoaderCoroutine;
import base.BaseActivity;
import dialog.MaterialAlertDialogBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import provider.AppProvider;

/**
 * Plays one game: the game's page runs in a WebView and reports its end through the "PEAndroid"
 * bridge; the result is then submitted with completeGame.
 */
public final class GameActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Null until the page reports a result; endGame fills it with an abandon result only while it
     * is still null, so a retry reuses the same result and timestamp.
     */
    public EndGameResult endGameResult;
    public long gameId;
    public String gameToken;
    /**
     * Built in onCreate, so it exists before any submission can start; it cannot be cancelled by
     * the user.
     */
    public Dialog submittingLoader;
    private TaggedHolder taggedHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        AppProvider serviceContainer = AppProvider.serviceContainer();
        setJobManager(serviceContainer.jobManagerProvider.get());
        setVenueApi(serviceContainer.venueApiProvider.get());
        // The id defaults to 0 when the extra is missing.
        gameId = getIntent().getLongExtra("gameId", 0L);
        gameToken = getIntent().getStringExtra("gameToken");
        String gameCode = getIntent().getStringExtra("gameCode");

        WebView webView = findViewById(R.id.webView);
        taggedHolder = new TaggedHolder(1, findViewById(R.id.gameRoot), webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is switched on so the page's scripts can use local storage.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The page's scripts reach this object as window.PEAndroid; only its methods annotated
        // with @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new GameJsBridge(this, this), "PEAndroid");
        // The path is joined to the base url directly, so the base url needs a trailing slash;
        // without one, "game" would be fused onto its last path segment.
        webView.loadUrl(serviceContainer.baseUrl() + "game/" + gameCode);

        submittingLoader = new Dialog(this);
        submittingLoader.setContentView(R.layout.dialog_submitting);
        // Not cancelable, so the back key and outside touches cannot close the dialog while a
        // submission is running.
        submittingLoader.setCancelable(false);
    }

    public final TaggedHolder getTaggedHolder() {
        return taggedHolder;
    }

    /**
     * Submits the result the page reported; leaving before the page reported one submits an
     * abandoned game. The flag travels with the submission so a retry repeats it.
     */
    public final void endGame(boolean leaving) {
        if (endGameResult == null) {
            // An abandon result has empty selections and the current time in epoch milliseconds.
            endGameResult = new EndGameResult("abandon", "", System.currentTimeMillis());
        }
        EndGameResult result = endGameResult;
        // Started before the request is sent, so the dialog is already showing while the request
        // runs.
        launchOnMain(new SubmittingLoaderCoroutine(this, null, 0));
        CompleteGameRequestBody body = new CompleteGameRequestBody(result.gameFinishedDateTimeEpoch, gameToken, result.gameFinishedResult, result.gameFinishedSelections);
        // The call is asynchronous; the callback is given the leaving flag so the outcome can be
        // handled the same way on a retry.
        getVenueApi().completeGame(UserPref.INSTANCE.getUserId2(), gameId, body).enqueue(new GameSubmitCallback(this, leaving));
    }

    public final void hideLoader() {
        launchOnMain(new SubmittingLoaderCoroutine(this, null, 1));
    }

    /**
     * Posts to the UI thread, so this can be called from any thread. The dialog cannot be
     * dismissed; its only button hands leaving to ConfirmClickListener.
     */
    public final void showSubmitError(boolean leaving) {
        runOnUiThread(() -> {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(R.string.game_submit_error_title);
            builder.setMessage(R.string.game_submit_error_message);
            builder.setCancelable(false);
            builder.setPositiveButtonAction(getString(R.string.game_retry), new ConfirmClickListener(this, leaving));
            builder.create().show();
        });
    }

    /** The page reported "0" or "abandon": the player confirms before the game is submitted. */
    public final void confirmAbandon(GameJsBridge bridge) {
        // Confirming goes to DialogClickHandler kind 1 with the bridge; the other button goes to
        // DismissClickListener kind 1.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.game_abandon_title);
        builder.setMessage(R.string.game_abandon_message);
        builder.setPositiveButtonAction(getString(R.string.game_abandon_confirm), new DialogClickHandler(bridge, 1));
        builder.setNegativeButtonAction(getString(R.string.game_keep_playing), new DismissClickListener(1));
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the game directly; leaving happens only
        // through the confirm button's DialogClickHandler kind 0.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(R.string.game_leave_title);
        builder.setMessage(R.string.game_leave_message);
        builder.setPositiveButtonAction(getString(R.string.game_leave_confirm), new DialogClickHandler(this, 0));
        builder.setNegativeButtonAction(getString(R.string.game_keep_playing), new DismissClickListener(0));
        builder.create().show();
    }

    private void launchOnMain(SubmittingLoaderCoroutine task) {
        // Each call makes a new scope on the main dispatcher, so the task runs on the UI thread
        // whichever thread calls this.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
