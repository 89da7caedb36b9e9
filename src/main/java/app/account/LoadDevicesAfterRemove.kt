/*
 * Reloads the session's device list by its token. RemoveDeviceAndRefresh runs this under a timeout
 * once an unbind has succeeded.
 */
package app.account

import app.brisanix.RemoteDataSource
import app.brisanix.UserDeviceSnapshot
import app.prefs.AppPrefs

internal class LoadDevicesAfterRemove(
    private val binding: AppPrefs.Session,
) : suspend (RemoteDataSource) -> List<UserDeviceSnapshot> {
    override suspend fun invoke(
        receiver: RemoteDataSource,
    ): List<UserDeviceSnapshot> = receiver.getUserDevices(binding.token)
}
