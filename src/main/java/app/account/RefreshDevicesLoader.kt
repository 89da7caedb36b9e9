/*
 * Fetches the device list for the session token with the same getUserDevices call that
 * LoadDevicesAfterRemove makes.
 */
package app.account

import app.brisanix.RemoteDataSource
import app.brisanix.UserDeviceSnapshot
import app.prefs.AppPrefs

internal class RefreshDevicesLoader(
    private val binding: AppPrefs.Session,
) : suspend (RemoteDataSource) -> List<UserDeviceSnapshot> {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): List<UserDeviceSnapshot> = receiver.getUserDevices(binding.token)
}
