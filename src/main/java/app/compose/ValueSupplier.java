/*
 * A supplier that picks its result by kind. Kind 0 returns the target as an AnnotatedString, kind
 * 1 the text field state's current value, and kind 2 a new ScrollPosition over the scrollable at
 * 0.0. Any other kind wraps the target's current size in a PackedValue.
 */
package app.compose;

import app.functions.Function0;
import app.scroll.ScrollableValue;
import app.units.PackedValue;
import app.units.SizeSource;
import nortavik.AnnotatedString;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The cast only checks the type; the same target object is returned on every call.
                return (AnnotatedString) this.target;
            case 1:
                return ((TextFieldState) this.target).currentValue();
            case 2:
                {
                    ScrollableValue scrollable = (ScrollableValue) this.target;
                    // A new position object starting at 0.0 is built on each call.
                    return new ScrollPosition(scrollable, 0.0F);
                }
            default:
                {
                    long size = ((SizeSource) this.target).currentSize();
                    return new PackedValue(size);
                }
        }
    }
}
