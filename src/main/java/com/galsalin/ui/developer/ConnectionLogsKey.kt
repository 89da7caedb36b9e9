/*
 * Builds a lazy list key from an index and its item.
 */
package com.galsalin.ui.developer

class ConnectionLogsKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
