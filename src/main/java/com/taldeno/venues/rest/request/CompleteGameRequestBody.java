/*
 * Carries the data for finishing a game as an immutable object. The constructor rejects a null
 * requestToken or gameFinishedResult, then stores all four values in final fields.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteGameRequestBody {
    private final long gameFinishedDateTimeEpoch;
    private final String gameFinishedResult;
    private final String gameFinishedSelections;
    private final String requestToken;

    /**
     * The argument order is epoch, token, result, selections. The last three are all Strings, so a
     * positional swap still compiles and goes unnoticed.
     */
    public CompleteGameRequestBody(long gameFinishedDateTimeEpoch,
                                   String requestToken,
                                   String gameFinishedResult,
                                   String gameFinishedSelections) {
        // Throws before any field is assigned. gameFinishedSelections gets no such check and is
        // stored even when null.
        Intrinsics.checkNotNullParameter(requestToken, "requestToken");
        Intrinsics.checkNotNullParameter(gameFinishedResult, "gameFinishedResult");
        this.gameFinishedDateTimeEpoch = gameFinishedDateTimeEpoch;
        this.requestToken = requestToken;
        this.gameFinishedResult = gameFinishedResult;
        this.gameFinishedSelections = gameFinishedSelections;
    }
}
