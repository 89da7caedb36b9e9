package com.galsalin.ui

import androidx.compose.runtime.staticCompositionLocalOf

/** The Pricing tab's page where the screen over the router provides one (MainScreen's pricing page). */
val LocalAoxPricingTab = staticCompositionLocalOf<(() -> Unit)?> { null }

internal fun handleAoxPrimaryTabClick(
    tab: AoxPrimaryTab,
    currentTab: AoxPrimaryTab,
    onOpenHome: () -> Unit,
    onOpenNodePage: () -> Unit,
    onOpenPricing: () -> Unit,
    onOpenAccount: (() -> Unit)? = null
) {
    // Reselecting the current tab runs no callback.
    if (tab == currentTab) return
    when (tab) {
        AoxPrimaryTab.Home -> onOpenHome()
        AoxPrimaryTab.Navigation -> onOpenNodePage()
        AoxPrimaryTab.Pricing -> onOpenPricing()
        // With the default null, Account clicks do nothing.
        AoxPrimaryTab.Account -> onOpenAccount?.invoke()
    }
}
