/*
 * Turns an item-based content-type function into a lookup by index into items.
 */
package com.galsalin.ui

private class ItemsContentTypeWrapper(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
