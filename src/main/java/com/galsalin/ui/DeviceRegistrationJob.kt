package com.galsalin.ui

import app.brisanix.RemoteDataSource
import device.DeviceInfoFormatter

internal class DeviceRegistrationJob(
    private val userId: String,
    private val sessionToken: String,
) : suspend RemoteDataSource.() -> Unit {
    override suspend fun invoke(remote: RemoteDataSource) {
        // orEmpty turns a missing Build string into "". SDK_INT is sent as decimal text, for
        // example 34 becomes "34".
        val systemInfo = DeviceInfoFormatter.formatSystemInfo(
            android.os.Build.VERSION.RELEASE.orEmpty(),
            android.os.Build.VERSION.SDK_INT.toString(),
            android.os.Build.MANUFACTURER.orEmpty(),
            android.os.Build.MODEL.orEmpty(),
        )
        // The platform value comes from remote.appInfoKey, not from the Build fields above.
        remote.deviceApi.registerDevice(
            userId = userId,
            platform = remote.appInfoKey,
            token = sessionToken,
            systemInfo = systemInfo,
        )
    }
}
