package com.galsalin.ui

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
