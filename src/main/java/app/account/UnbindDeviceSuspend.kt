/*
 * Unbinds one device by passing the session token and the device id to deviceApi.unbindDevice.
 */
package app.account

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs

internal class UnbindDeviceSuspend(
    private val binding: AppPrefs.Session,
    private val deviceId: String,
) : suspend (RemoteDataSource) -> Unit {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ) = receiver.deviceApi.unbindDevice(binding.token, deviceId)
}
