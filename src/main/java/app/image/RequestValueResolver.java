/*
 * Looks up the value of a parameter key through a chain of extras maps and falls back to the key's
 * defaultValue.
 */
package app.image;

import app.imagerequest.ImageRequest;
import app.imagerequest.Options;

public abstract class RequestValueResolver {
    public static final Object resolveFromRequest(ImageRequest request, ParamFormatter.Key key) {
        Object value = request.extras.values.get(key);
        // A null entry counts as unset. The request's own extras come first, then
        // request.defaults.extras, then defaultValue. resolveFromState skips the middle step.
        if (value == null) {
            Object value1 = request.defaults.extras.values.get(key);
            return value1 == null ? key.defaultValue : value1;
        }
        return value;
    }

    public static final Object resolveFromState(Options options, ParamFormatter.Key key) {
        Object value = options.extras.values.get(key);
        return value == null ? key.defaultValue : value;
    }
}
