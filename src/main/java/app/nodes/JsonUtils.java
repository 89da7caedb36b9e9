package app.nodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The JSON helpers NodeCache calls (only those). */
final class JsonUtils {
    private JsonUtils() {}

    /** The objects of an array in order; a null array gives none, non-object entries are skipped. */
    static Iterable<JSONObject> objects(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) out.add(item);
        }
        return out;
    }

    /** The string under key, or null when it is absent or JSON null. */
    static String optStringOrNull(String key, JSONObject object) {
        return object.isNull(key) ? null : object.optString(key);
    }

    /** The strings of an array in order; a null array gives an empty list. */
    static List<String> stringList(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) out.add(array.optString(i));
        return out;
    }

    /** Localized names keyed by language id: {"1": "..."} becomes {1: "..."}. */
    static Map<Integer, String> intKeyedStrings(Iterator<String> keys, JSONObject object) {
        Map<Integer, String> out = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            out.put(Integer.parseInt(key), object.optString(key));
        }
        return out;
    }

    static JSONObject toJsonObject(Map<?, ?> map) throws JSONException {
        JSONObject out = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) out.put(String.valueOf(entry.getKey()), entry.getValue());
        return out;
    }
}
