// Stand-in for the venue server (a local replacement for development and tests): placeholder
// images and the plain HTML pages (game, wallet card, links).
package venue;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Everything here is generated from the request path and the store, nothing is read from disk. */
final class Assets {
    private Assets() {
    }

    /** A solid-colour PNG whose colour is derived from the image name. */
    static Reply png(String name) throws IOException {
        int hash = name.hashCode();
        float hue = (hash & 0xffff) / 65535f;
        float brightness = 0.65f + ((hash >>> 16) & 0xff) / 255f * 0.3f;
        BufferedImage image = new BufferedImage(480, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(hue, 0.55f, brightness));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    /**
     * The game itself belongs to the game's own server; this page only lets the app's web view
     * finish a game through its PEAndroid bridge.
     */
    static Reply gamePage(String gameCode, String name, String prizeText) {
        String title = escape(name);
        return Reply.html("""
                <!doctype html>
                <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
                <title>%s</title></head>
                <body style="font-family:sans-serif;text-align:center;padding:2em">
                <h1>%s</h1>
                <p>%s</p>
                <p><small>Placeholder game %s</small></p>
                <button id="win" onclick="finish('WIN','%s')">Reveal prize</button>
                <button id="abandon" onclick="finish('abandon','')">Abandon</button>
                <p id="status"></p>
                <script>
                function finish(result, selections) {
                  if (window.PEAndroid) {
                    PEAndroid.endGameCallback(result, selections, Date.now());
                  } else {
                    document.getElementById('status').textContent = 'Result: ' + result + ' (no app bridge)';
                  }
                }
                </script>
                </body></html>
                """.formatted(title, title, escape(prizeText), escape(gameCode), escape(gameCode)));
    }

    static Reply cardPage(String firstName, String lastName, String accountNumber, String cardImage) {
        return Reply.html("""
                <!doctype html>
                <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
                <title>Membership card</title></head>
                <body style="font-family:sans-serif;text-align:center;padding:2em">
                <h1>Membership card</h1>
                <img src="%s" alt="card" style="max-width:100%%">
                <p>%s %s</p>
                <p>Member number %s</p>
                <p><small>Placeholder for saving the card to a wallet.</small></p>
                </body></html>
                """.formatted(escape(cardImage), escape(firstName), escape(lastName), escape(accountNumber)));
    }

    /** A page for links in the data (about items, club items, banners). */
    static Reply linkPage(String name) {
        String title = escape(name.replace('-', ' '));
        return Reply.html("""
                <!doctype html>
                <html><head><meta charset="utf-8"><title>%s</title></head>
                <body style="font-family:sans-serif;padding:2em"><h1>%s</h1>
                <p>Placeholder page served by the local venue server.</p></body></html>
                """.formatted(title, title));
    }

    static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }
}
