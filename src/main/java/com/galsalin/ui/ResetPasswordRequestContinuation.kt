package com.galsalin.ui

import app.brisanix.RemoteDataSource

internal suspend fun resetPasswordRequest(
    remote: RemoteDataSource,
    resetCode: String,
    newPassword: String
) {
    // Any failure from resetPassword reaches the caller unhandled.
    remote.userApi.resetPassword(resetCode, newPassword)
}
