/*
 * Groups dashboard callbacks: six take no arguments, and the routing rule callback receives a
 * String.
 */
package com.galsalin.ui.home

data class HomeDashboardActions(
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onRetryReconnect: () -> Unit,
    val onOpenNodePage: () -> Unit,
    val onOpenAccountPage: () -> Unit,
    val onOpenProductPage: () -> Unit,
    val onRoutingRuleChange: (String) -> Unit
)
