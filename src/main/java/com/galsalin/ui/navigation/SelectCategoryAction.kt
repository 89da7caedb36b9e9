/*
 * Fetches a category's links and caches them when the list is non-empty. It shows them, even when
 * empty, only if that category is still selected.
 */
package com.galsalin.ui.navigation

import com.galsalin.domain.model.NavigationLinkMode

private suspend fun NavigationViewModel.selectCategoryAction(
    categoryId: Int,
    mode: NavigationLinkMode,
) {
    val fetched = fetchCategoryLinks(categoryId, mode)
    if (fetched.isNotEmpty()) linksCache[categoryId] = fetched
    if (selectedCategoryId.value == categoryId) {
        categoryLinks.value = fetched
    }
}
