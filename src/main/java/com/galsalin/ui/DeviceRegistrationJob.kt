/*
 * A suspend function over the gateway that registers this device. It formats the Android release,
 * SDK level, manufacturer and model into one system-info string, then sends that string to
 * createDevice along with the two values the job was built with.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import device.DeviceInfoFormatter

internal class DeviceRegistrationJob(
    private val userId: String,
    private val sessionToken: String,
) : suspend (RemoteDataSource) -> Unit {
    override suspend fun invoke(remote: RemoteDataSource) {
        // orEmpty keeps a null Build field from reaching the formatter, and SDK_INT is sent as
        // text (34 becomes "34").
        val systemInfo = DeviceInfoFormatter.formatSystemInfo(
            android.os.Build.VERSION.RELEASE.orEmpty(),
            android.os.Build.VERSION.SDK_INT.toString(),
            android.os.Build.MANUFACTURER.orEmpty(),
            android.os.Build.MODEL.orEmpty(),
        )
        // userId carries the device id and sessionToken the app version; the OS is always android.
        remote.createDevice(
            deviceId = userId,
            version = sessionToken,
            os = "android",
            osVersion = systemInfo,
        )
    }
}
