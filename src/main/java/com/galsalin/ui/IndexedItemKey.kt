package com.galsalin.ui

// Maps an item index to the key of the item at that index.
class IndexedItemKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws. Lazy lists require the returned keys to be unique.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
