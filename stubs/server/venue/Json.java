// Stand-in for the venue server (a local replacement for development and tests): Gson helpers.
package venue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replies are built as the app's own DTO classes, so their JSON has exactly the shape the app
 * parses. Request bodies are read into the app's request classes and their private fields read
 * by name; a renamed field fails loudly instead of silently reading null.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Pattern RELATIVE_TIME = Pattern.compile("now(?:([+-]\\d+)([smhd]))?");

    private Json() {
    }

    /** A DTO of the given type from name/value pairs; null values are left out. */
    static <T> T dto(Class<T> type, Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                object.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
            }
        }
        return dto(type, object);
    }

    /** A DTO from a JSON object, refusing any member the DTO class does not declare. */
    static <T> T dto(Class<T> type, JsonObject object) {
        Set<String> known = jsonNames(type);
        for (String name : object.keySet()) {
            if (!known.contains(name)) {
                throw new IllegalStateException(type.getSimpleName() + " declares no field '" + name + "'");
            }
        }
        return GSON.fromJson(object, type);
    }

    static JsonObject tree(Object value) {
        return GSON.toJsonTree(value).getAsJsonObject();
    }

    static <T> T copy(T value, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }

    static <T> List<T> list(JsonElement array, Class<T> type) {
        if (array == null || array.isJsonNull()) {
            return new java.util.ArrayList<>();
        }
        List<T> parsed = GSON.fromJson(array, TypeToken.getParameterized(List.class, type).getType());
        return new java.util.ArrayList<>(parsed);
    }

    /** Reads a declared field (private or not) of a DTO by its Java name. */
    static Object field(Object dto, String name) {
        for (Class<?> c = dto.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(dto);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(dto.getClass().getSimpleName() + " has no field '" + name + "'");
    }

    static String string(Object dto, String name) {
        Object value = field(dto, name);
        return value == null ? null : value.toString();
    }

    /**
     * Replaces seed strings "now", "now+30m", "now-2d" (units s, m, h, d) with epoch milliseconds,
     * so the seed's times stay current whenever the server starts.
     */
    static JsonElement resolveTimes(JsonElement element, long now) {
        if (element.isJsonObject()) {
            JsonObject result = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                result.add(e.getKey(), resolveTimes(e.getValue(), now));
            }
            return result;
        }
        if (element.isJsonArray()) {
            JsonArray result = new JsonArray();
            element.getAsJsonArray().forEach(e -> result.add(resolveTimes(e, now)));
            return result;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_TIME.matcher(element.getAsString());
            if (m.matches()) {
                long offset = 0;
                if (m.group(1) != null) {
                    long unit = switch (m.group(2)) {
                        case "s" -> 1_000L;
                        case "m" -> 60_000L;
                        case "h" -> 3_600_000L;
                        default -> 86_400_000L;
                    };
                    offset = Long.parseLong(m.group(1)) * unit;
                }
                return new JsonPrimitive(now + offset);
            }
        }
        return element;
    }

    private static Set<String> jsonNames(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                names.add(sn != null ? sn.value() : f.getName());
                if (sn != null) {
                    names.addAll(List.of(sn.alternate()));
                }
            }
        }
        return names;
    }
}
