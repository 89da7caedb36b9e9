/*
 * Fetches a category's links and caches them only when the list is non-empty. It shows them only
 * if that category is still selected and no links are displayed yet.
 */
package com.galsalin.ui.navigation

import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLinkMode

private suspend fun NavigationViewModel.prefetchCategory(
    category: NavigationCategory,
    mode: NavigationLinkMode,
) {
    val fetched = fetchCategoryLinks(category.id, mode)
    if (fetched.isNotEmpty()) linksCache[category.id] = fetched
    if (selectedCategoryId.value == category.id && categoryLinks.value.isEmpty()) {
        categoryLinks.value = fetched
    }
}
