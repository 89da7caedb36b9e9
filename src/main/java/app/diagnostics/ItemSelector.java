/*
 * Turns an index into the list element at that position and returns whatever the stored
 * DiagnosticsFormatter produces for it; an out-of-range index throws before the formatter runs.
 */
package app.diagnostics;

import java.util.List;

/**
 * 将索引映射为 items[index] 并交给选择器。
 */
public final class ItemSelector implements vf.l_2 {

    public final DiagnosticsFormatter selector;
    public final List items;

    public ItemSelector(DiagnosticsFormatter selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object entry = items.get(i);
        return selector.invoke(entry);
    }
}
