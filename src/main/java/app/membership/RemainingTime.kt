package app.membership

/**
 * The membership the settings store keeps, by the names app.prefs.AppPrefs uses: the same tiers
 * (same order) and remaining time as com.galsalin.ui's, which both stores write under one key.
 */
typealias SubscriptionTier = com.galsalin.ui.UserTier
typealias RemainingTime = com.galsalin.ui.UserMembership
