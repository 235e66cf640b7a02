package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson conversion and null-safe org.json helpers.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Text that is not JSON of the asked type gives null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the text as a JSON object; invalid or empty text gives null.
     */
    public static JSONObject getJsonObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key's value as text, or "" when the object is null or the key is missing.
     */
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return "";
        }
        return jsonObject.optString(key);
    }

    /**
     * Puts the value under the key; a null object or key is ignored.
     */
    public static void put(JSONObject jsonObject, String key, Object value) {
        if (jsonObject == null || key == null) {
            return;
        }
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
