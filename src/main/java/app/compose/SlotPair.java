/*
 * Immutable pair of a LayoutState and an annotated-string range, both set at construction.
 */
package app.compose;

import nortavik.AnnotatedString;

public final class SlotPair {
    public final LayoutState slot;
    public final AnnotatedString.Range cacheKey;

    public SlotPair(LayoutState slot, AnnotatedString.Range cacheKey) {
        this.slot = slot;
        this.cacheKey = cacheKey;
    }
}
