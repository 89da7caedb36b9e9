package com.galsalin.ui.developer

class GrpcLogsContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // All items share the default content type.
    override fun invoke(index: Int): Any? {
        // Reading the item keeps an out-of-range index throwing, like the key lookup.
        items[index]
        return null
    }
}
