/*
 * A supplier that returns CollectionUtils.snapshotOf for the stored factory each time it is
 * invoked. Both kind branches make the same call, so every kind gives the same result.
 */
package app.image;

import app.collections.CollectionUtils;
import app.components.Component;

import app.lambdas.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final Component.Factory source;

    public LazyValueProvider(Component.Factory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectionUtils.snapshotOf(source);
            default:
                return CollectionUtils.snapshotOf(source);
        }
    }
}
