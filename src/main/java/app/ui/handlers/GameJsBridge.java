/*
 * Object exposed to the game's web page through @JavascriptInterface. When the page reports the
 * end of a game, it stores the result on one activity. It then either ends the game or, for an
 * abandon, asks the user to confirm.
 */
package app.ui.handlers;

import android.webkit.JavascriptInterface;

import com.taldeno.venues.activities.GameActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class GameJsBridge {

    public final GameActivity resultActivity;
    public final GameActivity uiActivity;

    public GameJsBridge(GameActivity resultActivity, GameActivity uiActivity) {
        this.resultActivity = resultActivity;
        this.uiActivity = uiActivity;
    }

    @JavascriptInterface
    public final void endGameCallback(String gameFinishedResult, String gameFinishedSelections, long gameFinishedDateTimeEpoch) {
        Intrinsics.checkNotNullParameter(gameFinishedResult, "gameFinishedResult");
        Intrinsics.checkNotNullParameter(gameFinishedSelections, "gameFinishedSelections");
        this.resultActivity.endGameResult = new EndGameResult(gameFinishedResult, gameFinishedSelections, gameFinishedDateTimeEpoch);
        // A result of exactly "0", or "abandon" in any letter case, counts as abandoning. Every
        // other result ends the game without reload straight away.
        if (!gameFinishedResult.equals("0") && !gameFinishedResult.toLowerCase(Locale.ROOT).equals("abandon")) {
            this.uiActivity.endGame(false);
        } else {
            // JavaScript interface methods are called off the main thread, so the confirmation
            // dialog is posted to the UI thread.
            this.uiActivity.runOnUiThread(() -> this.uiActivity.confirmAbandon(this));
        }
    }
}
