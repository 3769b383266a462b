package app.ui.handlers;

/**
 * Value holder for the game result reported by the page. Equality covers all three fields.
 */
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
        if (!nb.h_2.a(this.gameFinishedResult, gameResult.gameFinishedResult)) {
            return false;
        }
        if (!nb.h_2.a(this.gameFinishedSelections, gameResult.gameFinishedSelections)) {
            return false;
        }
        return this.gameFinishedDateTimeEpoch == gameResult.gameFinishedDateTimeEpoch;
    }

    @Override
    public final int hashCode() {
        // gameFinishedResult must be non-null here, because its hashCode is called directly.
        int partial = f5.a_2.b(this.gameFinishedResult.hashCode() * 31, 31, this.gameFinishedSelections);
        long epoch = this.gameFinishedDateTimeEpoch;
        // Folds the 64-bit epoch into 32 bits by XOR of its halves, as Long.hashCode does. For
        // example, 0x1_00000002 gives 1 ^ 2 = 3.
        return partial + ((int) (epoch ^ (epoch >>> 32)));
    }

    @Override
    public final String toString() {
        return "EndGameResult(gameFinishedResult=" + this.gameFinishedResult + ", gameFinishedSelections=" + this.gameFinishedSelections + ", gameFinishedDateTimeEpoch=" + this.gameFinishedDateTimeEpoch + ')';
    }
}
