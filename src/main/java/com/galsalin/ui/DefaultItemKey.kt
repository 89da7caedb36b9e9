package com.galsalin.ui

// Default content type of a lazy list item: none.
object DefaultItemKey : (Any?) -> Nothing? {
    /**
     * Returning null for every item puts all items under one shared content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
