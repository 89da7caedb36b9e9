/*
 * Internal enum naming two tap kinds, Version and UserId, visible only within this module.
 */
package com.galsalin.ui.account

internal enum class AoxSecretTapType {
    Version,
    UserId,
}
