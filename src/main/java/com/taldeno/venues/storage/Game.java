package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A game in the games list. Field names are the JSON names the server sends. played is set
 * locally, not by the server.
 */
public class Game extends RealmObject {
    /** Kotlin-style companion; callers only take a reference to it. */
    public static final Companion Companion = new Companion();

    @PrimaryKey
    private Long gameId;
    private String thumbnailUrl;
    private String name;
    private String prizeText;
    private String gameHexColor;
    private Long epochTimePlayableAt;
    private Boolean played;

    public Long getGameId() {
        return gameId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrizeText() {
        return prizeText;
    }

    public void setPrizeText(String prizeText) {
        this.prizeText = prizeText;
    }

    public String getGameHexColor() {
        return gameHexColor;
    }

    public void setGameHexColor(String gameHexColor) {
        this.gameHexColor = gameHexColor;
    }

    public Long getEpochTimePlayableAt() {
        return epochTimePlayableAt;
    }

    public void setEpochTimePlayableAt(Long epochTimePlayableAt) {
        this.epochTimePlayableAt = epochTimePlayableAt;
    }

    public Boolean getPlayed() {
        return played;
    }

    public void setPlayed(Boolean played) {
        this.played = played;
    }

    public static final class Companion {
    }
}
