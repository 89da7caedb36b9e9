/*
 * Immutable bundle describing one form submission: a type, a title, the field payload, custom
 * field titles, a callback payload and a message payload. payloadEmpty is derived from payload
 * when the object is built. The maps are stored as given and their references are final.
 */
package app.chat.support;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SubmitState {
    public final LinkedHashMap callbackPayload;
    public final LinkedHashMap customFieldTitle;
    /**
     * Declared as Object but only set from the Map constructor argument.
     */
    public final Object messagePayload;
    public final LinkedHashMap payload;
    /**
     * Computed once in the constructor, so it does not follow later additions to or removals from
     * payload.
     */
    public final boolean payloadEmpty;
    public final String title;
    public final String type;

    public SubmitState(String type, String title, LinkedHashMap payload, LinkedHashMap customFieldTitle, LinkedHashMap callbackPayload, Map messagePayload) {
        this.type = type;
        this.title = title;
        this.payload = payload;
        this.customFieldTitle = customFieldTitle;
        this.callbackPayload = callbackPayload;
        this.messagePayload = messagePayload;
        // Runs after payload is assigned; a null payload throws here.
        this.payloadEmpty = payload.isEmpty();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubmitState) {
                SubmitState submitState = (SubmitState) o;
                // Compares the six constructor fields with equals; payloadEmpty is left out
                // because it derives from payload.
                if (this.type.equals(submitState.type) && this.title.equals(submitState.title) && this.payload.equals(submitState.payload) && this.customFieldTitle.equals(submitState.customFieldTitle) && this.callbackPayload.equals(submitState.callbackPayload) && this.messagePayload.equals(submitState.messagePayload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title into type's hash through the helper, then multiplies by 31 and adds payload,
        // customFieldTitle, callbackPayload and messagePayload in turn, the same fields equals
        // compares.
        return this.messagePayload.hashCode() + ((this.callbackPayload.hashCode() + ((this.customFieldTitle.hashCode() + ((this.payload.hashCode() + f3.a0_2.c(this.type.hashCode() * 31, this.title, 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text labels customFieldTitle as "custom_field_title" and uses the prefix
        // "CollectionSubmitState" rather than the class name.
        StringBuilder builder = f5.a_2.r("CollectionSubmitState(type=", this.type, ", title=", this.title, ", payload=");
        builder.append(this.payload);
        builder.append(", custom_field_title=");
        builder.append(this.customFieldTitle);
        builder.append(", callbackPayload=");
        builder.append(this.callbackPayload);
        builder.append(", messagePayload=");
        builder.append(this.messagePayload);
        builder.append(")");
        return builder.toString();
    }
}
