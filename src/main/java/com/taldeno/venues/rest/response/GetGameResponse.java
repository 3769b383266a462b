package com.taldeno.venues.rest.response;

/**
 * Launch data for one game. Both fields are null when the response omits them.
 */
public final class GetGameResponse {
    private String gameCode;
    private String gameToken;

    public final String getGameCode() {
        return this.gameCode;
    }

    public final String getGameToken() {
        return this.gameToken;
    }
}
