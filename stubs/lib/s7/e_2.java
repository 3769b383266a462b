// Stand-in for an obfuscated Firebase library class (Firebase not available).
package s7;

import android.util.JsonWriter;

import java.io.Writer;

public class e_2 {
    public final JsonWriter b;

    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
    }

    public e_2 h(Object value) {
        return this;
    }

    public void j() {
    }
}
