package nav

import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink

/**
 * Immutable navigation snapshot of categories, trending items and banners for a language.
 */
data class NavSnapshot(
    val language: String,
    val categories: List<NavigationCategory>,
    val trending: List<NavigationLink>,
    val banners: List<NavigationLink>,
    val portalId: String = "",
)
