package app.functions;

import b0.v1_2;

import vf.Function1;

/**
 * Collects list intervals registered by the given builder block.
 */
public final class ItemBuilder extends b0.q_2<ListInterval> implements AppUtils {

    public final v1_2 items = new v1_2<>();

    /**
     * The block runs once inside the constructor, so items already holds every interval it
     * registered when construction returns.
     */
    public ItemBuilder(Function1 block) {
        block.invoke(this);
    }

    /**
     * Intervals are stored by index in the shared container; ContentPainter later looks them up by
     * that index.
     */
    public final void addItem(int index, Function1 key, Function1 contentType, j1.g_2 content) {
        ListInterval item = new ListInterval(key, contentType, content);
        items.a(index, item);
    }
}
