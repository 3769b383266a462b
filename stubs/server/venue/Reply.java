// Stand-in for the venue server (a local replacement for development and tests): one HTTP reply.
package venue;

import java.nio.charset.StandardCharsets;

/** Status, content type and body of one reply. Text bodies may contain {base}, filled in when sent. */
record Reply(int status, String contentType, byte[] body) {

    static final String JSON = "application/json; charset=utf-8";
    static final String HTML = "text/html; charset=utf-8";
    static final String TEXT = "text/plain; charset=utf-8";

    static Reply json(Object dto) {
        return text(200, JSON, Json.GSON.toJson(dto));
    }

    /** 200 with an empty JSON object, for the calls the app declares as returning Unit. */
    static Reply ok() {
        return text(200, JSON, "{}");
    }

    /** 204: the app reads this as "no match" (wrong SMS code, wrong PIN, game not playable...). */
    static Reply noContent() {
        return new Reply(204, null, new byte[0]);
    }

    static Reply error(int status, String message) {
        return text(status, JSON, Json.GSON.toJson(java.util.Map.of("error", message)));
    }

    static Reply html(String page) {
        return text(200, HTML, page);
    }

    static Reply text(int status, String contentType, String body) {
        return new Reply(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    boolean isText() {
        return contentType != null && !contentType.startsWith("image/");
    }
}
