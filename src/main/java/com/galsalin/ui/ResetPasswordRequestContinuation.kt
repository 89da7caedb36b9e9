/*
 * Hands the reset code and new password to the gateway's user client and lets any failure
 * propagate.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource

internal suspend fun resetPasswordRequest(
    remote: RemoteDataSource,
    resetCode: String,
    newPassword: String
) {
    remote.userClient.updatePasswordByResetId(resetCode, newPassword)
}
