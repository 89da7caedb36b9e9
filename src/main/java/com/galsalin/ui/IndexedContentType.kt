package com.galsalin.ui

// Maps an item index to the content type of the item at that index.
class IndexedContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any?{
    /**
     * An index outside items throws. Items with equal content types can reuse each other's
     * layouts.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
