/*
 * Converts loosely typed values into kotlinx JSON elements and exposes message items as small
 * maps. toMessageMap produces plain key-value maps whose values can then be fed to toJsonValue.
 * toJsonValue recurses through maps, iterables and object arrays until every leaf becomes a
 * primitive.
 */
package app.chat.ui;

import com.cymera.chatwidget.domain.model.MessageItem;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class JsonBridge {
    /**
     * Fixed set of nine key names, built once when the class loads; lookups against it are exact
     * and case-sensitive.
     */
    public static final Set<String> reservedKeys;

    static {
        reservedKeys = ArraysKt.toSet(new String[]{"IconPopup", "setDemoData", "message_chatOpen", "beforePostMessage_enabledCollect", "beforePostMessage_requiredCollect", "beforeRetrySendMessage_enabledCollect", "beforeRetrySendMessage_requiredCollect", "beforeSendPasteFile_enabledCollect", "collectionFromBtn"});
    }

    public static final Map<String, Object> toMessageMap(MessageItem item) {
        // Keys appear in the order mid, msg_type, message, and a null field stays a null value in
        // the map.
        return MapsKt.mapOf(new Pair[]{new Pair("mid", item.mid), new Pair("msg_type", item.msgType), new Pair("message", item.message)});
    }

    public static final JsonElement toJsonValue(Object value) {
        if(value == null) {
            // null becomes an empty-string primitive rather than JSON null, so a missing value
            // serializes as "".
            return JsonElementKt.JsonPrimitive("");
        }
        if((value instanceof JsonElement)) {
            // Existing JSON elements pass through unchanged, which lets callers mix prebuilt JSON
            // into maps and lists.
            return ((JsonElement)value);
        }
        int index = 0;
        if((value instanceof Boolean)) {
            return JsonElementKt.JsonPrimitive(((Boolean)value));
        }
        if((value instanceof Number)) {
            return JsonElementKt.JsonPrimitive(((Number)value));
        }
        // Map entries become object fields keyed by key.toString(). Entries with a null key are
        // dropped, and a later key whose string form repeats an earlier one overwrites it. For
        // example, {1: true, null: 5} becomes {"1":true}.
        if((value instanceof Map)) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            Iterator entries = ((Map)value).entrySet().iterator();
            while(entries.hasNext()) {
                Object next = entries.next();
                Object key = ((Map.Entry)next).getKey();
                Object entryValue = ((Map.Entry)next).getValue();
                if(key != null) {
                    builder.put(key.toString(), JsonBridge.toJsonValue(entryValue));
                }
            }
            return builder.build();
        }
        // Each element is converted recursively; for example, the list [1, null, "a"] becomes
        // [1,"","a"].
        if((value instanceof Iterable)) {
            Iterable iterable = (Iterable)value;
            ArrayList elements = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator items = iterable.iterator();
            while(items.hasNext()) {
                Object item = items.next();
                ((Collection)elements).add(JsonBridge.toJsonValue(item));
            }
            return new JsonArray(((List)elements));
        }
        // Only reference-type arrays match here. A primitive array such as int[] is not an
        // Object[], so it falls through to the toString branch.
        if((value instanceof Object[])) {
            ArrayList elements = new ArrayList(((Object[])value).length);
            Object[] items = (Object[])value;
            int length = items.length;
            while(index < length) {
                ((Collection)elements).add(JsonBridge.toJsonValue(items[index]));
                ++index;
            }
            return new JsonArray(((List)elements));
        }
        // Strings and any other type end here as string primitives holding their toString() value.
        return JsonElementKt.JsonPrimitive(value.toString());
    }
}
