package app.membership

/** The membership tiers the settings store keeps; UNKNOWN is the default. */
enum class SubscriptionTier { UNKNOWN, NONE, TRIAL, PREMIUM }

/** What is left of a membership window, as AppPrefs loads and saves it. */
data class RemainingTime(
    val tier: SubscriptionTier = SubscriptionTier.UNKNOWN,
    val days: Int = 0,
    val hours: Int = 0,
    val minutes: Int = 0,
    val beginAtUnixSeconds: Long = 0L,
    val expireAtUnixSeconds: Long = 0L,
)
