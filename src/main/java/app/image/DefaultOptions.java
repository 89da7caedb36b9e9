/*
 * Shared parameter keys created with 4, ComponentDefaults.DEFAULT and Boolean.TRUE. A lookup
 * returns the key's defaultValue when no extras map sets it.
 */
package app.image;

import app.components.ComponentDefaults;

public abstract class DefaultOptions {
    public static final ParamFormatter.Key maxParallelism = new ParamFormatter.Key<>(4);
    public static final ParamFormatter.Key decoderFactory = new ParamFormatter.Key<>(ComponentDefaults.DEFAULT);
    public static final ParamFormatter.Key allowHardware = new ParamFormatter.Key<>(Boolean.TRUE);
}
