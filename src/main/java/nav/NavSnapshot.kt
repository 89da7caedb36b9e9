package nav

/**
 * Immutable navigation snapshot of categories, trending items and banners for a language.
 */
data class NavSnapshot(
    val language: String,
    val categories: List<Any?>,
    val trending: List<Any?>,
    val banners: List<Any?>,
)
