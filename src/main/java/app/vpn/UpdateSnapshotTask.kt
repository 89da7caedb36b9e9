/*
 * Requests version info from the given remote source with the version tag 10.3.8, this app's
 * package name and the device's supported ABIs. If the ABI array is null, an empty list is sent.
 */
package app.vpn

import android.content.Context
import android.os.Build
import app.brisanix.RemoteDataSource
import app.brisanix.AndroidAppUpdateSnapshot

private class UpdateSnapshotTask(
    private val context: Context,
    private val sourceTag: String,
) {
    suspend fun run(source: RemoteDataSource): AndroidAppUpdateSnapshot =
        source.getVersionInfo(
            versionTag = "10.3.8",
            packageName = context.packageName,
            supportedAbis = Build.SUPPORTED_ABIS?.toList().orEmpty(),
        )

}
