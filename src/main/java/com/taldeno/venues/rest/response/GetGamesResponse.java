/*
 * Response body whose games list is read through getGames and is null when absent.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Game;

import java.util.List;

/**
 * Wrapper around the user's games.
 */
public final class GetGamesResponse {
    private List<Game> games;

    public final List<Game> getGames() {
        return this.games;
    }
}
