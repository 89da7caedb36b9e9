/*
 * Function2 that calls ImageContentKt.ImageMessageWithStatus again with the seven captured values,
 * the composer it is handed and two flag ints, then returns Unit.INSTANCE.
 */
package app.chat.ui2;

import app.flow.ChangedBits;
import app.flow.Composer;
import app.functions.Function0;
import app.functions.Function2;
import app.types.Unit;
import app.ui.compose.Modifier2;
import app.ui.scale.ContentScale;

/**
 * Icon state updater.
 */
public final class IconStateUpdater implements Function2 {
    /**
     * The captured values are forwarded in declaration order. Only flags is adjusted before the
     * call, and elevation2 goes through unchanged as the last argument.
     */
    public final String modifier3;
    public final Modifier2 size;
    public final float elevation;
    public final float padding;
    public final long shape;
    public final ContentScale shape2;
    public final Function0 contentDescription;
    public final int flags;
    public final int elevation2;

    public IconStateUpdater(String modifier3, Modifier2 size, float elevation, float padding, long shape, ContentScale shape2, Function0 contentDescription, int flags, int elevation2) {
        this.modifier3 = modifier3;
        this.size = size;
        this.elevation = elevation;
        this.padding = padding;
        this.shape = shape;
        this.shape2 = shape2;
        this.contentDescription = contentDescription;
        this.flags = flags;
        this.elevation2 = elevation2;
    }

    @Override
    public final Object invoke(Object c, Object $changed) {
        Composer composer = (Composer) c;
        ((Integer) $changed).getClass();
        // Bit 0 is forced on, so flags of 48 becomes update(49).
        int updatedFlags = ChangedBits.update(flags | 1);
        ImageContentKt.ImageMessageWithStatus(modifier3, size, elevation, padding, shape, shape2, contentDescription, composer, updatedFlags, elevation2);
        return Unit.INSTANCE;
    }
}
