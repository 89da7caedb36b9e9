/*
 * Enumerates two secret tap kinds, one for the version and one for the user ID.
 */
package com.galsalin.ui.account

/**
 * 秘密点击类型
 */
private enum class SecretTapType {
    VERSION,
    USER_ID,
}
