package app.functions;

import b0.m0_2;

public final class LazyConfig extends AuthScreenContent {
    public final m0_2         measurePolicy;
    public final int                          minSize;
    public final int                          maxSize;
    public final p1.c_2.b_2  alignment;
    public final int                          firstItem;
    public final int                          lastItem;
    public final long                         timeoutMillis;
    public final LazyListState     state;

    /**
     * key and itemProvider go only to the superclass. Other parameters are kept under new names:
     * minIdleSpaceItemIndex as minSize, maxIdleSpaceItemIndex as maxSize,
     * initialFirstVisibleItemIndex as firstItem, maxItemCount as lastItem, and unfilledTimeout as
     * timeoutMillis.
     */
    public LazyConfig(long key, ListContent itemProvider,
                       m0_2 measurePolicy,
                       int minIdleSpaceItemIndex,
                       int maxIdleSpaceItemIndex,
                       p1.c_2.b_2 alignment,
                       int initialFirstVisibleItemIndex,
                       int maxItemCount,
                       long unfilledTimeout,
                       LazyListState state) {
        super(key, itemProvider, measurePolicy);
        this.measurePolicy = measurePolicy;
        this.minSize = minIdleSpaceItemIndex;
        this.maxSize = maxIdleSpaceItemIndex;
        this.alignment = alignment;
        this.firstItem = initialFirstVisibleItemIndex;
        this.lastItem = maxItemCount;
        this.timeoutMillis = unfilledTimeout;
        this.state = state;
    }
}
