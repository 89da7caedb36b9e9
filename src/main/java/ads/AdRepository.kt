/*
 * Fetches ads through the gRPC assets client and turns each protobuf ad into a domain Ad. syncAds
 * asks for the ads of one instance since lastWriteAt and maps their position and action enums to
 * domain values. It returns the list together with the server's lastUpdated and upToDate values.
 * downloadAdResource returns the raw resource bytes for an instance. The class keeps no state of
 * its own beyond the client.
 */
package ads

import pridetra.types.Assets
import com.galsalin.brisanix.client.AssetsGrpcClient
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdAction
import com.galsalin.domain.model.AdPosition
import com.galsalin.domain.model.AdSyncResult

class AdRepository(
    private val api: AssetsGrpcClient
) {

    suspend fun syncAds(instanceId: String, lastWriteAt: Long): AdSyncResult {

        // The client takes lastWriteAt first and instanceId second, the reverse of this method's
        // parameter order.
        val response = api.getAllAds(lastWriteAt, instanceId)
        val ads = response.adListList.map { ad ->
            Ad(
                id = ad.id,

                resourceId = ad.resourceId,
                resourceMimeType = ad.resourceMimeType,
                resourceSha256 = ad.resourceSha256Checksum,

                position = when (ad.position) {
                    Assets.AdPosition.ADS_POSITION_HOME -> AdPosition.HOME
                    Assets.AdPosition.ADS_POSITION_SELECT -> AdPosition.SELECT
                    Assets.AdPosition.ADS_POSITION_SCREEN -> AdPosition.SCREEN
                    Assets.AdPosition.ADS_POSITION_INSCREEN -> AdPosition.INSCREEN
                    // Both the unspecified value and UNRECOGNIZED become UNSPECIFIED, so a
                    // position value this code does not know still maps cleanly instead of
                    // failing.
                    Assets.AdPosition.ADS_POSITION_UNSPECIFIED,
                    Assets.AdPosition.UNRECOGNIZED -> AdPosition.UNSPECIFIED
                },
                action = when (ad.action) {
                    Assets.AdActionType.ADS_ACTION_TYPE_OPENURL -> AdAction.OPENURL
                    Assets.AdActionType.ADS_ACTION_TYPE_DEEPLINK -> AdAction.DEEPLINK
                    Assets.AdActionType.ADS_ACTION_TYPE_OPENWEBVIEW -> AdAction.OPENWEBVIEW
                    // Likewise, unknown or unset action types fall back to NONE.
                    Assets.AdActionType.ADS_ACTION_TYPE_NONE,
                    Assets.AdActionType.UNRECOGNIZED -> AdAction.NONE
                },
                actionUrl = ad.actionUrl,

                startTime = ad.startTime,
                endTime = ad.endTime,

                weightage = ad.weightage,
            )
        }

        return AdSyncResult(
            ads = ads,
            lastUpdated = response.lastUpdated,
            upToDate = response.upToDate,
        )
    }

    /**
     * Downloads ad bytes.
     */
    suspend fun downloadAdResource(instanceId: String): ByteArray {
        val response = api.downloadAdsResource(instanceId)
        // The protobuf ByteString is copied into a new ByteArray, so the caller owns the result.
        return response.data.toByteArray()
    }
}
