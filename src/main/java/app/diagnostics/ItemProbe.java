/*
 * Reads items at the given index and always returns null, so its only possible effect is throwing
 * for an out-of-range index.
 */
package app.diagnostics;

import java.util.List;

/**
 * 按索引访问列表项，返回 null。
 */
public final class ItemProbe implements vf.l_2 {

    public final List items;

    public ItemProbe(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        items.get(i);
        return null;
    }
}
