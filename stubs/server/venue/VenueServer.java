// Stand-in for the venue server: a small local replacement serving every call of the app's
// VenueApi and CardApi from in-memory state seeded by stubs/server/seed.json.
package venue;

import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taldeno.venues.rest.request.CompleteGameRequestBody;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LatLongBody;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.request.RegisterAppStateBody;
import com.taldeno.venues.rest.request.RegisterDeviceBody;
import com.taldeno.venues.rest.request.SendSmsUserRequestBody;
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code java venue.VenueServer [port]} or in-process with {@link #start(int)}.
 * Member calls need "Authorization: Bearer &lt;token&gt;" issued to that member by sign-up or login.
 */
public final class VenueServer {

    /** Who may call a route. */
    private enum Access { PUBLIC, MEMBER, MEMBER_OR_LOGGED_OUT }

    @FunctionalInterface
    private interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private record Route(String method, String[] pattern, Access access, Handler handler) {
        Map<String, String> match(String[] path) {
            if (path.length != pattern.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (pattern[i].startsWith("{")) {
                    params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                } else if (!pattern[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** One request as the handlers see it. */
    private final class Call {
        final HttpExchange exchange;
        final Map<String, String> params;

        Call(HttpExchange exchange, Map<String, String> params) {
            this.exchange = exchange;
            this.params = params;
        }

        String param(String name) {
            return params.get(name);
        }

        Store.Member member() {
            return store.member(params.get("userId"));
        }

        /** The request body read into the app's own request class. */
        <T> T body(Class<T> type) throws IOException {
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            T value;
            try {
                value = Json.GSON.fromJson(text, type);
            } catch (JsonParseException e) {
                throw new BadRequest("body is not a valid " + type.getSimpleName() + ": " + e.getMessage());
            }
            if (value == null) {
                throw new BadRequest("missing " + type.getSimpleName() + " body");
            }
            return value;
        }
    }

    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();

    private VenueServer(Store store, int port) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        addRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("venue.port", 8080);
        VenueServer server = start(port);
        System.out.println("Venue server on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static VenueServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        VenueServer server = new VenueServer(Store.fromSeed(readSeed()), port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** What the server recorded for a member's device: "pushToken", "appState" or "location" (for tests). */
    public String recorded(String userId, String what) {
        Store.Member m = store.member(userId);
        if (m == null) {
            return null;
        }
        synchronized (store) {
            return switch (what) {
                case "pushToken" -> m.pushToken;
                case "appState" -> m.appState;
                default -> m.location;
            };
        }
    }

    /** The code in the last SMS the server "sent" (tests read it here instead of from the log). */
    public String lastSmsCode() {
        return store.lastSmsCode;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests: the push token and the location (as JSON) the member's device last sent, or null. */
    public String pushToken(String userId) {
        return store.member(userId).pushToken;
    }

    public String location(String userId) {
        return store.member(userId).location;
    }

    /** System property venue.seed, else stubs/server/seed.json under the working directory, else /seed.json on the class path. */
    private static String readSeed() throws IOException {
        String property = System.getProperty("venue.seed");
        Path path = Path.of(property != null ? property : "stubs/server/seed.json");
        if (property != null || Files.exists(path)) {
            return Files.readString(path);
        }
        try (InputStream in = VenueServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("no seed: set -Dvenue.seed=... or run from the project root");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void addRoutes() {
        // sign-up and login: no token exists yet
        route("POST", "v1/user/signup/verify-number", Access.PUBLIC,
                c -> store.verifyNumber(c.body(VerifyPhoneNumberRequestBody.class)));
        route("POST", "v2/user/signup/user-start", Access.PUBLIC,
                c -> store.startSignUp(c.body(SendSmsUserRequestBody.class)));
        route("POST", "v2/user/signup/verify-sms", Access.PUBLIC,
                c -> store.verifySms(c.body(VerifySmsSignUpRequestBody.class)));
        route("POST", "v2/user/{userId}/signup/mobile-complete", Access.PUBLIC,
                c -> store.completeSignUp(c.param("userId"), c.body(CompleteSignUpRequestBody.class)));
        route("POST", "v1/auth/{userId}/login", Access.PUBLIC,
                c -> store.login(c.param("userId"), c.body(LoginBody.class)));
        route("GET", "v1/public/venue/{venueId}/theme", Access.PUBLIC,
                c -> store.publicTheme(c.param("venueId")));

        // member calls
        route("GET", "v1/user/{userId}/user-profile", Access.MEMBER, c -> store.profile(c.member()));
        route("GET", "v1/user/{userId}/venue-theme", Access.MEMBER, c -> store.theme(c.member().venue));
        route("GET", "v1/user/{userId}/venue-config", Access.MEMBER, c -> store.config(c.member()));
        route("GET", "v2/user/{userId}/games", Access.MEMBER, c -> store.games(c.member()));
        route("GET", "v2/user/{userId}/games/{gameId}", Access.MEMBER,
                c -> store.game(c.member(), c.param("gameId")));
        route("POST", "v2/user/{userId}/games/{gameId}/complete", Access.MEMBER,
                c -> store.completeGame(c.member(), c.param("gameId"), c.body(CompleteGameRequestBody.class)));
        route("GET", "v2/user/{userId}/offers", Access.MEMBER, c -> store.offers(c.member()));
        route("POST", "v2/user/{userId}/offers/{playerOfferId}/redeem", Access.MEMBER,
                c -> store.redeemOffer(c.member(), c.param("playerOfferId")));
        route("GET", "v1/user/{userId}/promotions", Access.MEMBER, c -> store.promotions(c.member()));
        route("POST", "v1/user/{userId}/promotions/{promotionId}/redeem", Access.MEMBER,
                c -> store.redeemPromotion(c.member(), c.param("promotionId")));
        route("GET", "v1/user/{userId}/attractors", Access.MEMBER, c -> store.attractors(c.member()));
        route("GET", "v1/user/{userId}/app-about-items", Access.MEMBER, c -> store.aboutItems(c.member()));
        route("GET", "v1/user/{userId}/flash-messages-v2", Access.MEMBER, c -> store.flashMessages(c.member()));
        route("POST", "v1/user/{userId}/flash-message-seen/{flashMessageId}", Access.MEMBER,
                c -> store.flashSeen(c.member(), c.param("flashMessageId")));
        route("POST", "v1/user/{userId}/flash-message-dismissed/{flashMessageId}", Access.MEMBER,
                c -> store.flashDismissed(c.member(), c.param("flashMessageId")));
        route("POST", "v1/user/{userId}/register-app-state", Access.MEMBER_OR_LOGGED_OUT,
                c -> store.appState(c.param("userId"), c.body(RegisterAppStateBody.class)));
        route("POST", "v1/user/{userId}/register-notifications", Access.MEMBER,
                c -> store.pushToken(c.member(), c.body(RegisterDeviceBody.class)));
        route("POST", "v1/geo/user/{userId}/my-location", Access.MEMBER,
                c -> store.location(c.member(), c.body(LatLongBody.class)));
        route("GET", "v1/mobileapp/user/{userId}/card/google", Access.MEMBER, c -> store.cardUrl(c.member()));

        // pages and images the data points at
        route("GET", "img/{file}", Access.PUBLIC, c -> image(c.param("file")));
        route("GET", "game/{gameCode}", Access.PUBLIC, c -> store.gamePage(c.param("gameCode")));
        route("GET", "card/{token}", Access.PUBLIC, c -> store.cardPage(c.param("token")));
        route("GET", "page/{name}", Access.PUBLIC, c -> Assets.linkPage(c.param("name")));
        route("GET", "", Access.PUBLIC,
                c -> Reply.text(200, Reply.TEXT, "Local stand-in for the venue server ({base})\n"));
    }

    private void route(String method, String pattern, Access access, Handler handler) {
        routes.add(new Route(method, pattern.isEmpty() ? new String[0] : pattern.split("/"), access, handler));
    }

    private static Reply image(String file) throws IOException {
        if (!file.matches("[A-Za-z0-9._-]+\\.png")) {
            return Reply.error(404, "images are img/<name>.png");
        }
        return Assets.png(file.substring(0, file.length() - 4));
    }

    private void serve(HttpExchange exchange) {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getPath();
        Reply reply;
        try {
            reply = dispatch(exchange, method, rawPath);
        } catch (BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, e.toString());
        }
        try {
            send(exchange, reply);
        } catch (IOException e) {
            Store.log("could not send reply: " + e);
        } finally {
            exchange.close();
        }
        System.out.println(method + " " + rawPath + " -> " + reply.status());
    }

    private Reply dispatch(HttpExchange exchange, String method, String rawPath) throws Exception {
        String trimmed = rawPath.replaceAll("^/+|/+$", "");
        String[] path = trimmed.isEmpty() ? new String[0] : trimmed.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method().equals(method)) {
                continue;
            }
            String userId = params.get("userId");
            boolean open = route.access() == Access.PUBLIC
                    || (route.access() == Access.MEMBER_OR_LOGGED_OUT && "LOGGED_OUT".equals(userId));
            if (!open && !store.authorized(userId, bearer(exchange))) {
                return Reply.error(401, "missing or wrong bearer token for user " + userId);
            }
            return route.handler().handle(new Call(exchange, params));
        }
        return pathKnown ? Reply.error(405, method + " not allowed here") : Reply.error(404, "no such endpoint");
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    /** Text replies get {base} replaced by this server's address as the client reached it. */
    private void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] body = reply.body();
        if (reply.isText()) {
            String text = new String(body, StandardCharsets.UTF_8).replace("{base}", base(exchange));
            body = text.getBytes(StandardCharsets.UTF_8);
        }
        if (reply.contentType() != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        }
        if (reply.status() == 204 || body.length == 0) {
            exchange.sendResponseHeaders(reply.status(), -1);
            return;
        }
        exchange.sendResponseHeaders(reply.status(), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** From the Host header, so an emulator reaching the host as 10.0.2.2 gets usable URLs. */
    private String base(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null || !host.matches("[A-Za-z0-9.\\-]+(:\\d+)?|\\[[0-9A-Fa-f:.]+\\](:\\d+)?")) {
            return baseUrl();
        }
        return "http://" + host + "/";
    }
}
