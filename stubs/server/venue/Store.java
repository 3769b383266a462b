// Stand-in for the venue server (a local replacement for development and tests): members, venue
// data and per-member state, kept in memory and seeded from seed.json.
package venue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.request.CompleteGameRequestBody;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LatLongBody;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.request.RegisterAppStateBody;
import com.taldeno.venues.rest.request.RegisterDeviceBody;
import com.taldeno.venues.rest.request.SendSmsUserRequestBody;
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.DownloadCardUrlResponse;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import com.taldeno.venues.rest.response.GetGameResponse;
import com.taldeno.venues.rest.response.GetGamesResponse;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import com.taldeno.venues.rest.response.GetOffersResponse;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.LoginResponse;
import com.taldeno.venues.rest.response.NotificationResponse;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** All state lives here; every public method is synchronized and returns the reply to send. */
final class Store {
    static final long FREE_ENTRY_INTERVAL_MS = 24 * 3_600_000L;
    static final long SMS_CODE_LIFETIME_MS = 10 * 60_000L;
    static final int SMS_CODE_TRIES = 5;
    static final String INTERVAL_REDEEMABLE = "INTERVAL_REDEEMABLE";

    /** User fields the app's sign-in code requires to be non-null. */
    private static final List<String> REQUIRED_USER_FIELDS = List.of("userId", "playerAccountNum",
            "digitalMemberCard", "cmsplayerId", "firstName", "lastName", "totalPoints", "pointsToQualify",
            "nextTierPointLevel", "tierLevel", "tierLevelText", "nextTierLevel", "nextTierLevelText",
            "currentPointBalance", "currentPointBalanceDollars", "timeLastUpdated");

    static final class Venue {
        int id;
        VenueThemeResponse theme;
        VenueConfigResponse config;
        List<Banner> banners;
        List<Attractors> attractors;
        List<AboutLink> aboutItems;
        List<Game> games;
        List<Offers> offers;
        List<Promotion> promotions;
        List<FlashMessage> flashMessages;
    }

    static final class Member {
        User user;
        String userId;
        String mobile;
        String pin;
        Venue venue;
        List<Game> games;
        List<Offers> offers;
        List<Promotion> promotions;
        List<FlashMessage> flashMessages;
        final Map<Long, String> gameTokens = new HashMap<>();
        String pushToken;
        String appState;
        String location;
    }

    /** An SMS sign-up in progress for one member. */
    private static final class Verification {
        String userId;
        String mobile;
        String code;
        long sentAt;
        int failures;
        Integer verificationId;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Venue> venues = new LinkedHashMap<>();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> tokenOwners = new HashMap<>();
    private final Map<String, Verification> verifications = new HashMap<>();
    /** The code of the last SMS sent, for tests. */
    volatile String lastSmsCode;
    private final Map<String, String> cardOwners = new HashMap<>();

    static Store fromSeed(String seedText) {
        long now = System.currentTimeMillis();
        JsonObject seed = Json.resolveTimes(JsonParser.parseString(seedText), now).getAsJsonObject();
        Store store = new Store();
        for (JsonElement e : seed.getAsJsonArray("venues")) {
            store.addVenue(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            store.addMember(e.getAsJsonObject());
        }
        return store;
    }

    private void addVenue(JsonObject v) {
        Venue venue = new Venue();
        venue.id = v.get("venueId").getAsInt();
        venue.theme = Json.dto(VenueThemeResponse.class, v.getAsJsonObject("theme"));
        venue.config = Json.dto(VenueConfigResponse.class, v.getAsJsonObject("config"));
        venue.banners = Json.list(v.getAsJsonObject("config").get("appBanners"), Banner.class);
        venue.attractors = Json.list(v.get("attractors"), Attractors.class);
        venue.aboutItems = Json.list(v.get("aboutItems"), AboutLink.class);
        venue.games = Json.list(v.get("games"), Game.class);
        venue.offers = Json.list(v.get("offers"), Offers.class);
        venue.promotions = Json.list(v.get("promotions"), Promotion.class);
        venue.flashMessages = Json.list(v.get("flashMessages"), FlashMessage.class);
        venues.put(venue.id, venue);
    }

    /** Each member gets its own copy of the venue's games, offers, promotions and messages. */
    private void addMember(JsonObject m) {
        Member member = new Member();
        JsonObject userJson = m.deepCopy();
        userJson.remove("mobileNumber");
        userJson.remove("pin");
        member.user = Json.dto(User.class, userJson);
        for (String name : REQUIRED_USER_FIELDS) {
            if (Json.field(member.user, name) == null) {
                throw new IllegalStateException("seed member " + m.get("userId") + " lacks " + name);
            }
        }
        member.userId = member.user.getUserId();
        member.mobile = normalizeMobile(m.get("mobileNumber").getAsString());
        member.pin = m.has("pin") && !m.get("pin").isJsonNull() ? m.get("pin").getAsString() : null;
        member.venue = Objects.requireNonNull(venues.get((Integer) Json.field(member.user, "venueId")),
                "seed member " + member.userId + " has an unknown venueId");
        member.games = copies(member.venue.games, Game.class, g -> true);
        member.games.forEach(g -> g.setPlayed(Boolean.TRUE.equals(g.getPlayed())));
        member.offers = copies(member.venue.offers, Offers.class, o -> true);
        member.offers.forEach(o -> o.setRedeemed(Boolean.TRUE.equals(o.getRedeemed())));
        member.promotions = copies(member.venue.promotions, Promotion.class, p -> true);
        member.flashMessages = copies(member.venue.flashMessages, FlashMessage.class,
                f -> f.getUserID() == null || f.getUserID().equals(member.userId));
        for (FlashMessage f : member.flashMessages) {
            f.setUserID(member.userId);
            f.setVenueID(member.venue.id);
            f.setSeen(Boolean.TRUE.equals(f.isSeen()));
            f.setDismissed(Boolean.TRUE.equals(f.isDismissed()));
        }
        members.put(member.userId, member);
    }

    private static <T> List<T> copies(List<T> source, Class<T> type, Predicate<T> keep) {
        List<T> result = new ArrayList<>();
        for (T item : source) {
            if (keep.test(item)) {
                result.add(Json.copy(item, type));
            }
        }
        return result;
    }

    // ---- authentication -------------------------------------------------------------------

    synchronized boolean authorized(String userId, String bearerToken) {
        return bearerToken != null && members.containsKey(userId) && userId.equals(tokenOwners.get(bearerToken));
    }

    synchronized Member member(String userId) {
        return members.get(userId);
    }

    private String issueToken(String userId) {
        String token = hex(24);
        tokenOwners.put(token, userId);
        return token;
    }

    // ---- sign-up and login ----------------------------------------------------------------

    synchronized Reply verifyNumber(VerifyPhoneNumberRequestBody body) {
        String mobile = normalizeMobile(Json.string(body, "mobileNumber"));
        int matches = membersWithMobile(mobile, (Integer) Json.field(body, "venueId")).size();
        log("verify-number " + display(mobile) + ": " + matches + " member(s)");
        return Reply.json(Json.dto(VerifyPhoneNumberResponseBody.class, "found", matches > 0, "unique", matches == 1));
    }

    synchronized Reply startSignUp(SendSmsUserRequestBody body) {
        String mobile = normalizeMobile(Json.string(body, "mobileNumber"));
        String membership = Objects.toString(Json.string(body, "cmsPlayerId"), "").trim();
        List<Member> candidates = membersWithMobile(mobile, (Integer) Json.field(body, "venueId"));
        Member chosen = null;
        if (membership.isEmpty()) {
            if (candidates.size() == 1) {
                chosen = candidates.get(0);
            }
        } else {
            for (Member m : candidates) {
                if (membership.equals(m.user.getPlayerAccountNum()) || membership.equals(m.user.getCmsplayerId())) {
                    chosen = m;
                }
            }
        }
        if (chosen == null) {
            log("user-start " + display(mobile) + " / '" + membership + "': no matching member");
            return Reply.noContent();
        }
        Verification v = new Verification();
        v.userId = chosen.userId;
        v.mobile = mobile;
        v.code = String.format("%06d", random.nextInt(1_000_000));
        v.sentAt = System.currentTimeMillis();
        verifications.put(v.userId, v);
        System.out.println("SMS to " + display(mobile) + ": " + v.code);
        lastSmsCode = v.code;
        return Reply.json(Json.dto(SendSmsUserResponseBody.class, "userId", chosen.userId));
    }

    synchronized Reply verifySms(VerifySmsSignUpRequestBody body) {
        String userId = Json.string(body, "userId");
        Verification v = verifications.get(userId);
        boolean valid = v != null && v.verificationId == null
                && System.currentTimeMillis() - v.sentAt <= SMS_CODE_LIFETIME_MS
                && v.mobile.equals(normalizeMobile(Json.string(body, "mobileNumber")))
                && v.code.equals(Json.string(body, "smsCode"));
        if (!valid) {
            if (v != null && v.verificationId == null && ++v.failures >= SMS_CODE_TRIES) {
                verifications.remove(userId);
            }
            log("verify-sms for " + userId + ": rejected");
            return Reply.noContent();
        }
        v.verificationId = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        log("verify-sms for " + userId + ": verificationId " + v.verificationId);
        return Reply.json(Json.dto(VerifySmsSignUpResponseBody.class, "userId", userId, "verificationId", v.verificationId));
    }

    synchronized Reply completeSignUp(String userId, CompleteSignUpRequestBody body) {
        Verification v = verifications.get(userId);
        Member member = members.get(userId);
        boolean valid = v != null && member != null && v.verificationId != null
                && v.verificationId.equals(Json.field(body, "verificationId"))
                && v.code.equals(Json.string(body, "smsCode"))
                && v.mobile.equals(normalizeMobile(Json.string(body, "mobileNumber")));
        if (!valid) {
            log("mobile-complete for " + userId + ": rejected");
            return Reply.noContent();
        }
        String pin = Json.string(body, "pinCode");
        if (pin == null || !pin.matches("\\d{4,8}")) {
            return Reply.error(400, "pinCode must be 4 to 8 digits");
        }
        verifications.remove(userId);
        member.pin = pin;
        String token = issueToken(userId);
        log("mobile-complete for " + userId + ": PIN set, signed in");
        return Reply.json(Json.dto(CompleteSmsSignUpResponse.class,
                "authToken", token, "user", member.user, "verificationId", v.verificationId));
    }

    synchronized Reply login(String userId, LoginBody body) {
        Member member = members.get(userId);
        String password = Json.string(body, "password");
        if (member == null || member.pin == null || !member.pin.equals(password)) {
            log("login " + userId + ": wrong PIN or no such member");
            return Reply.noContent();
        }
        log("login " + userId + ": ok");
        return Reply.json(Json.dto(LoginResponse.class, "token", issueToken(userId), "user", member.user));
    }

    // ---- profile and venue ----------------------------------------------------------------

    synchronized Reply profile(Member m) {
        return Reply.json(Json.dto(GetUserResponse.class, "user", m.user));
    }

    synchronized Reply theme(Venue venue) {
        return Reply.json(venue.theme);
    }

    synchronized Reply publicTheme(String venueId) {
        Venue venue = venues.get(parseInt(venueId));
        return venue == null ? Reply.error(404, "no venue " + venueId) : theme(venue);
    }

    synchronized Reply config(Member m) {
        long now = System.currentTimeMillis();
        JsonObject config = Json.tree(m.venue.config);
        config.add("appBanners", Json.GSON.toJsonTree(
                m.venue.banners.stream().filter(b -> showing(b.getStartDateEpoch(), b.getEndDateEpoch(), now)).toList()));
        return Reply.json(Json.dto(VenueConfigResponse.class, config));
    }

    synchronized Reply attractors(Member m) {
        long now = System.currentTimeMillis();
        List<Attractors> showing = m.venue.attractors.stream()
                .filter(a -> showing(a.getStartDateEpoch(), a.getEndDateEpoch(), now))
                .sorted(Comparator.comparing(Attractors::getSortKey, Comparator.nullsLast(Comparator.naturalOrder())))
                .toList();
        return Reply.json(Json.dto(GetMyClubResponse.class, "attractors", showing));
    }

    synchronized Reply aboutItems(Member m) {
        return Reply.json(Json.dto(GetAppAboutItemsResponse.class, "appAboutItems", m.venue.aboutItems));
    }

    // ---- games ----------------------------------------------------------------------------

    synchronized Reply games(Member m) {
        List<Game> sorted = m.games.stream()
                .sorted(Comparator.comparing(Game::getEpochTimePlayableAt, Comparator.nullsLast(Comparator.naturalOrder())))
                .toList();
        return Reply.json(Json.dto(GetGamesResponse.class, "games", sorted));
    }

    synchronized Reply game(Member m, String gameId) {
        Game game = find(m.games, Game::getGameId, gameId);
        if (game == null) {
            return Reply.error(404, "no game " + gameId);
        }
        Long playableAt = game.getEpochTimePlayableAt();
        if (playableAt == null || playableAt > System.currentTimeMillis() || Boolean.TRUE.equals(game.getPlayed())) {
            log("game " + gameId + " for " + m.userId + ": not playable now");
            return Reply.noContent();
        }
        String token = hex(16);
        m.gameTokens.put(game.getGameId(), token);
        return Reply.json(Json.dto(GetGameResponse.class, "gameCode", gameCode(game), "gameToken", token));
    }

    synchronized Reply completeGame(Member m, String gameId, CompleteGameRequestBody body) {
        Game game = find(m.games, Game::getGameId, gameId);
        if (game == null) {
            return Reply.error(404, "no game " + gameId);
        }
        if (Boolean.TRUE.equals(game.getPlayed())) {
            return Reply.error(409, "game already played");
        }
        String token = Json.string(body, "requestToken");
        if (token == null || !token.equals(m.gameTokens.get(game.getGameId()))) {
            return Reply.error(400, "requestToken does not match the game token");
        }
        m.gameTokens.remove(game.getGameId());
        // A played game can be played again a day later; the app shows the wait as a countdown.
        game.setEpochTimePlayableAt(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        log("game " + gameId + " completed by " + m.userId + ": result=" + Json.string(body, "gameFinishedResult")
                + " selections=" + Json.string(body, "gameFinishedSelections")
                + " at=" + Json.field(body, "gameFinishedDateTimeEpoch"));
        return Reply.ok();
    }

    /** The code the game's page is served under: the game's name as a slug plus its id. */
    static String gameCode(Game game) {
        String slug = Objects.toString(game.getName(), "game").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-")
                .replaceAll("^-|-$", "");
        return slug + "-" + game.getGameId();
    }

    synchronized Reply gamePage(String code) {
        for (Venue venue : venues.values()) {
            for (Game game : venue.games) {
                if (gameCode(game).equals(code)) {
                    return Assets.gamePage(code, game.getName(), game.getPrizeText());
                }
            }
        }
        return Reply.error(404, "no game " + code);
    }

    // ---- offers and promotions ------------------------------------------------------------

    synchronized Reply offers(Member m) {
        long now = System.currentTimeMillis();
        List<Offers> current = new ArrayList<>();
        for (Offers o : m.offers) {
            o.setExpired(o.getExpiryTime() != null && o.getExpiryTime() <= now);
            if (o.getStartTime() == null || o.getStartTime() <= now) {
                current.add(o);
            }
        }
        return Reply.json(Json.dto(GetOffersResponse.class, "offers", current));
    }

    synchronized Reply redeemOffer(Member m, String offerId) {
        Offers offer = find(m.offers, Offers::getPlayerOfferId, offerId);
        if (offer == null) {
            return Reply.error(404, "no offer " + offerId);
        }
        long now = System.currentTimeMillis();
        if (Boolean.TRUE.equals(offer.getRedeemed())) {
            return Reply.error(409, "offer already redeemed");
        }
        if ((offer.getExpiryTime() != null && offer.getExpiryTime() <= now)
                || (offer.getStartTime() != null && offer.getStartTime() > now)) {
            return Reply.error(409, "offer not current");
        }
        offer.setRedeemed(true);
        log("offer " + offerId + " redeemed by " + m.userId);
        return Reply.ok();
    }

    synchronized Reply promotions(Member m) {
        long now = System.currentTimeMillis();
        m.promotions.forEach(p -> refreshEligibility(p, now));
        return Reply.json(Json.dto(GetPromotionsResponse.class, "promotions", m.promotions));
    }

    synchronized Reply redeemPromotion(Member m, String promotionId) {
        Promotion p = find(m.promotions, Promotion::getPromotionId, promotionId);
        if (p == null) {
            return Reply.error(404, "no promotion " + promotionId);
        }
        long now = System.currentTimeMillis();
        refreshEligibility(p, now);
        if (!Boolean.TRUE.equals(p.isFreeEntryEligible())) {
            return Reply.error(409, "no bonus entry available");
        }
        Integer earned = p.getEarnedEntriesForNextDrawingDate();
        p.setEarnedEntriesForNextDrawingDate(earned == null ? 1 : earned + 1);
        p.setLastAwardedFreeEntryMillis(now);
        p.setNextAwardedFreeEntryMillis(now + FREE_ENTRY_INTERVAL_MS);
        p.setFreeEntryEligible(false);
        log("promotion " + promotionId + " bonus entry claimed by " + m.userId + ", entries now "
                + p.getEarnedEntriesForNextDrawingDate());
        JsonObject reply = Json.tree(p);
        reply.remove("promotionId"); // the redeem reply has no id; the app keys it by the request
        return Reply.json(Json.dto(RedeemPromotionResponse.class, reply));
    }

    /** A bonus entry is available for interval promotions that are running and whose wait is over. */
    private static void refreshEligibility(Promotion p, long now) {
        boolean running = showing(p.getPromotionStartMillis(), p.getPromotionEndMillis(), now);
        Long next = p.getNextAwardedFreeEntryMillis();
        p.setFreeEntryEligible(INTERVAL_REDEEMABLE.equals(p.getPromotionType()) && running && (next == null || next <= now));
    }

    // ---- flash messages -------------------------------------------------------------------

    synchronized Reply flashMessages(Member m) {
        long now = System.currentTimeMillis();
        List<FlashMessage> listed = m.flashMessages.stream()
                .filter(f -> !Boolean.TRUE.equals(f.isDismissed()))
                .filter(f -> f.getExpiryTime() == null || f.getExpiryTime() > now)
                .sorted(Comparator.comparing(FlashMessage::getTimeCreatedAt, Comparator.nullsLast(Comparator.reverseOrder())))
                .toList();
        return Reply.json(Json.dto(NotificationResponse.class, "notifications", listed));
    }

    synchronized Reply flashSeen(Member m, String id) {
        FlashMessage f = find(m.flashMessages, FlashMessage::getFlashMessageId, id);
        if (f == null) {
            return Reply.error(404, "no flash message " + id);
        }
        f.setSeen(true);
        log("flash message " + id + " seen by " + m.userId);
        return Reply.ok();
    }

    synchronized Reply flashDismissed(Member m, String id) {
        FlashMessage f = find(m.flashMessages, FlashMessage::getFlashMessageId, id);
        if (f == null) {
            return Reply.error(404, "no flash message " + id);
        }
        f.setDismissed(true);
        log("flash message " + id + " dismissed by " + m.userId);
        return Reply.ok();
    }

    // ---- device registration --------------------------------------------------------------

    /** userId may be "LOGGED_OUT": the app reports app state before anyone signs in. */
    synchronized Reply appState(String userId, RegisterAppStateBody body) {
        String state = Json.GSON.toJson(body);
        Member m = members.get(userId);
        if (m != null) {
            m.appState = state;
        }
        log("app state from " + userId + ": " + state);
        return Reply.ok();
    }

    synchronized Reply pushToken(Member m, RegisterDeviceBody body) {
        m.pushToken = Json.string(body, "DeviceToken");
        log("push token for " + m.userId + " (" + Json.string(body, "DeviceType") + "): " + m.pushToken);
        return Reply.ok();
    }

    synchronized Reply location(Member m, LatLongBody body) {
        m.location = Json.GSON.toJson(body);
        log("location of " + m.userId + ": " + m.location);
        return Reply.ok();
    }

    // ---- membership card ------------------------------------------------------------------

    synchronized Reply cardUrl(Member m) {
        var features = m.venue.theme.getFeatures();
        if (features == null || !Boolean.TRUE.equals(features.getEnableDigitalCardDownload())) {
            return Reply.error(404, "card download is not enabled for this venue");
        }
        String token = hex(16);
        cardOwners.put(token, m.userId);
        return Reply.json(Json.dto(DownloadCardUrlResponse.class, "cardUrl", "{base}card/" + token));
    }

    synchronized Reply cardPage(String token) {
        Member m = members.get(cardOwners.get(token));
        if (m == null) {
            return Reply.error(404, "no such card");
        }
        User u = m.user;
        return Assets.cardPage(u.getFirstName(), u.getLastName(), u.getPlayerAccountNum(), u.getDigitalMemberCard());
    }

    // ---- helpers --------------------------------------------------------------------------

    private List<Member> membersWithMobile(String mobile, Integer venueId) {
        List<Member> result = new ArrayList<>();
        for (Member m : members.values()) {
            if (!mobile.isEmpty() && m.mobile.equals(mobile) && (venueId == null || venueId == m.venue.id)) {
                result.add(m);
            }
        }
        return result;
    }

    /** Digits only, with a national leading 0 turned into the country code 61: 0412... -> 61412... */
    static String normalizeMobile(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.startsWith("0") ? "61" + digits.substring(1) : digits;
    }

    private static String display(String normalized) {
        return "+" + normalized;
    }

    private static boolean showing(Long start, Long end, long now) {
        return (start == null || start <= now) && (end == null || end > now);
    }

    private static <T> T find(List<T> items, java.util.function.Function<T, Long> id, String wanted) {
        long value;
        try {
            value = Long.parseLong(wanted);
        } catch (NumberFormatException e) {
            return null;
        }
        for (T item : items) {
            if (Objects.equals(id.apply(item), value)) {
                return item;
            }
        }
        return null;
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static void log(String message) {
        System.out.println("[venue] " + message);
    }
}
