/*
 * Lists membership tiers; UNKNOWN is UserMembership's default.
 */
package com.galsalin.ui

enum class UserTier {
    UNKNOWN,
    NORMAL,
    VIP,
    SVIP,
}
