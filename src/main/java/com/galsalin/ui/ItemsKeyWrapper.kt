/*
 * Turns an item key function into an index-based one over items.
 */
package com.galsalin.ui

private class ItemsKeyWrapper(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
