/*
 * Immutable value holding what the game page reports when play ends: a result string, a selections
 * string and a finish time as an epoch number. equals, hashCode and toString follow the usual
 * data-class form over all three fields.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

public final class EndGameResult {

    public final String gameFinishedResult;
    public final String gameFinishedSelections;
    public final long gameFinishedDateTimeEpoch;

    public EndGameResult(String gameFinishedResult, String gameFinishedSelections, long gameFinishedDateTimeEpoch) {
        this.gameFinishedResult = gameFinishedResult;
        this.gameFinishedSelections = gameFinishedSelections;
        this.gameFinishedDateTimeEpoch = gameFinishedDateTimeEpoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndGameResult)) {
            return false;
        }
        EndGameResult gameResult = (EndGameResult) obj;
        if (!Intrinsics.areEqual(this.gameFinishedResult, gameResult.gameFinishedResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameFinishedSelections, gameResult.gameFinishedSelections)) {
            return false;
        }
        return this.gameFinishedDateTimeEpoch == gameResult.gameFinishedDateTimeEpoch;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and folds the long into an int by XORing its high
        // and low 32 bits. An epoch of 1 adds 1, and so does an epoch of 2^32. Both strings are
        // dereferenced here, so they must be non-null.
        int partial = (this.gameFinishedResult.hashCode() * 31 + this.gameFinishedSelections.hashCode()) * 31;
        long epoch = this.gameFinishedDateTimeEpoch;
        return partial + ((int) (epoch ^ (epoch >>> 32)));
    }

    @Override
    public final String toString() {
        return "EndGameResult(gameFinishedResult=" + this.gameFinishedResult + ", gameFinishedSelections=" + this.gameFinishedSelections + ", gameFinishedDateTimeEpoch=" + this.gameFinishedDateTimeEpoch + ')';
    }
}
