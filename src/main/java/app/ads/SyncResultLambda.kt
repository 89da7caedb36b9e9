/*
 * Packs a session and ad snapshot into a suspend function run on a RemoteDataSource that fetches
 * the ad sync result.
 */
package app.ads

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs
import com.galsalin.domain.model.AdSyncResult

internal class SyncResultLambda(
    private val slot: AppPrefs.Session?,
    private val settings: AdSnapshot,
) : suspend RemoteDataSource.() -> AdSyncResult {
    /**
     * With no session, a null token is sent.
     */
    override suspend fun invoke(scope: RemoteDataSource): AdSyncResult =
        scope.adsClient.fetchSyncResult(slot?.token, settings.lastUpdated)
}
