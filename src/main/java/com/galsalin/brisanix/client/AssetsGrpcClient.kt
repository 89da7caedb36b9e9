/*
 * Wraps the assets gRPC service in suspend functions. Each call builds a fresh blocking stub from
 * the channel and attaches whatever headers the provider returns at that moment. It then sets a
 * DEADLINE_SECONDS deadline and runs on Dispatchers.IO, which keeps the blocking call off the
 * caller's thread. getZones, getTags and getApiServers make their calls inline. The other five
 * hand this client to imported call objects passed through callBody, and newStub makes the same
 * stub setup reachable from outside the class.
 */
package com.galsalin.brisanix.client

import pridetra.services.assets.ApiGrpc
import pridetra.services.assets.ApiOuterClass

import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.grpc.client.AdsDownloadLambda
import app.grpc.client.AllAdsLambda
import app.grpc.client.AssetsGetConfigsCoroutine
import app.grpc.client.AssetsGetWebsiteDomainsCoroutine
import app.grpc.client.AssetsReportAdEventsCoroutine
import pridetra.types.Assets


/**
 * Each method returns the service's protobuf response type unchanged, so callers depend on this
 * interface rather than on the generated stub.
 */
interface AssetsGrpcClient {
    suspend fun getZones(): ApiOuterClass.GetZones.Response
    suspend fun getTags(): ApiOuterClass.GetTags.Response
    suspend fun getApiServers(mode: ApiOuterClass.ApiServerMode, appName: String): ApiOuterClass.GetApiServers.Response
    suspend fun getConfigs(): ApiOuterClass.GetConfigs.Response
    suspend fun getWebsiteDomains(): ApiOuterClass.GetWebsiteDomains.Response
    suspend fun getAllAds(lastUpdated: Long, token: String?): ApiOuterClass.GetAllAds.Response
    suspend fun downloadAdsResource(resourceId: String): ApiOuterClass.DownloadAdsResource.Response
    suspend fun reportAdEvents(events: List<Assets.AdEvent>): ApiOuterClass.ReportAdEvents.Response
}

/**
 * headersProvider is invoked on every call, not once, so a provider that reads the session store
 * reflects login changes between calls. The default yields empty metadata and therefore a plain
 * stub.
 */
class AssetsGrpcCoroutineClient(
    private val channel: Channel,
    private val headersProvider: () -> Metadata = { Metadata() },
) : AssetsGrpcClient {
    // The deadline is set per call on a new stub, so each request gets a full DEADLINE_SECONDS
    // window counted from its start.
    override suspend fun getZones(): ApiOuterClass.GetZones.Response = withContext(Dispatchers.IO) {
        stubWithHeaders()
            .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
            .getZones(ApiOuterClass.GetZones.Request.getDefaultInstance())
    }

    override suspend fun getTags(): pridetra.services.assets.ApiOuterClass.GetTags.Response =
        withContext(Dispatchers.IO) {
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .getTags(ApiOuterClass.GetTags.Request.getDefaultInstance())
        }

    override suspend fun getApiServers(
        mode: ApiOuterClass.ApiServerMode,
        appName: String,
    ): pridetra.services.assets.ApiOuterClass.GetApiServers.Response =
        withContext(Dispatchers.IO) {
            // The request carries the given mode and app name, and every other field stays at its
            // protobuf default.
            stubWithHeaders()
                .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                .getApiServers(
                    ApiOuterClass.GetApiServers.Request.newBuilder()
                    .setMode(mode)
                    .setAppname(appName)
                    .build()
                )
        }

    override suspend fun getConfigs(): ApiOuterClass.GetConfigs.Response =
        withContext(Dispatchers.IO, callBody(AssetsGetConfigsCoroutine(this, null)))

    override suspend fun getWebsiteDomains(): ApiOuterClass.GetWebsiteDomains.Response =
        withContext(Dispatchers.IO, callBody(AssetsGetWebsiteDomainsCoroutine(this, null)))

    override suspend fun getAllAds(lastUpdated: Long, token: String?): ApiOuterClass.GetAllAds.Response =
        withContext(Dispatchers.IO, callBody(AllAdsLambda(lastUpdated, this, token, null)))

    override suspend fun downloadAdsResource(resourceId: String): ApiOuterClass.DownloadAdsResource.Response =
        withContext(Dispatchers.IO, callBody(AdsDownloadLambda(this, resourceId, null)))

    override suspend fun reportAdEvents(events: List<Assets.AdEvent>): ApiOuterClass.ReportAdEvents.Response =
        withContext(Dispatchers.IO, callBody(AssetsReportAdEventsCoroutine(this, events, null)))

    companion object {
        /** The stub the compiled call bodies use: this client's headers and a fresh deadline. */
        @JvmStatic
        fun newStub(client: AssetsGrpcCoroutineClient): ApiGrpc.ApiBlockingStub =
            client.stubWithHeaders().withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
    }

    // With no keys, the stub uses the channel directly. If any key is present, the headers are
    // attached to every call made through this stub, for example user-token alone with an empty
    // value from the session provider.
    private fun stubWithHeaders(): ApiGrpc.ApiBlockingStub {
        val headers = headersProvider()
        if (headers.keys().isEmpty()) {
            return ApiGrpc.newBlockingStub(channel)
        }
        val interceptor = MetadataUtils.newAttachHeadersInterceptor(headers)
        return ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
    }
}
