/*
 * Sends four unary requests to the nodes v2 service through blocking gRPC stubs. Each request runs
 * on the IO dispatcher, so the suspending caller's thread is not held. Each method builds its
 * request from a NodesRequestProfile, asks stubWithHeaders for a fresh stub and applies a
 * DEADLINE_SECONDS deadline. Only the channel and header provider persist between calls. Nothing
 * catches stub errors, so they reach the caller unchanged.
 */
package com.galsalin.brisanix.client

import pridetra.services.nodes.v2.ApiGrpc
import pridetra.services.nodes.v2.ApiOuterClass

import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.domain.model.SnapshotKey
import pridetra.types.AppOuterClass
import com.galsalin.brisanix.util.SafeLog

import io.grpc.Channel
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.stub.MetadataUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * headersProvider is called once per request with that request's profile. The default returns
 * empty Metadata, which makes stubWithHeaders skip the interceptor.
 */
class NodesGrpcBlockingClient(
	private val channel: Channel,
	private val headersProvider: (NodesRequestProfile) -> Metadata = { Metadata() },
) : NodesGrpcClient {
	override suspend fun getVipZones(profile: NodesRequestProfile): ApiOuterClass.GetVipZones.Response =
		withContext(Dispatchers.IO) {
			val request = ApiOuterClass.GetVipZones.Request.newBuilder()
				.setChannelCode(profile.channel)
				.setVersionInfo(profile.toVersionInfo())
				.build()
			// withDeadlineAfter counts from the moment it is called, so it is applied to each new
			// stub right before the request.
			stubWithHeaders(profile)
				.withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
				.getVipZones(request)
		}

	override suspend fun getNodes(profile: NodesRequestProfile): ApiOuterClass.GetNodes.Response =
		withContext(Dispatchers.IO) {
			// meta is built before the log line so the encoded token length can be logged next to
			// the raw one. Only the lengths are written.
			val meta = profile.toMetaInfo()
			SafeLog.i(
				TAG,
				"[DEBUG] getNodes meta: cid=${profile.deviceId}, tokenRawLen=${profile.token.length}, tokenEncodedLen=${meta.token.length}"
			)
			val request = ApiOuterClass.GetNodes.Request.newBuilder()
				.setSnapshotId(profile.snapshotId)
				.setVersionInfo(profile.toVersionInfo())
				.setMeta(meta)
				.setProtoType(profile.protoType)
				.setChannelCode(profile.channel)
				.setVpnMode(profile.vpnMode)
				.build()
			stubWithHeaders(profile)
				.withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
				.getNodes(request)
		}

	override suspend fun getSnapshotId(profile: NodesRequestProfile): ApiOuterClass.GetSnapshotID.Response =
		withContext(Dispatchers.IO) {
			SafeLog.i(TAG, "[DEBUG] getSnapshotId: cid=${profile.deviceId}, tokenRawLen=${profile.token.length}, channel=${profile.channel}")
			// Unlike getNodes, this request carries profile.token unconverted rather than the
			// hex-to-base64 form from toMetaInfo. It also fixes the platform to Android.
			val request = ApiOuterClass.GetSnapshotID.Request.newBuilder()
				.setPlatform(AppOuterClass.OsType.Android)
				.setAppVersion(profile.appVersion)
				.setDeviceId(profile.deviceId)
				.setClientIp(profile.clientIp)
				.setToken(profile.token)
				.setChannelCode(profile.channel)
				.build()
			stubWithHeaders(profile)
				.withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
				.getSnapshotID(request)
		}

	override suspend fun getNodeUsingSnapshot(profile: NodesRequestProfile, snapshotKey: SnapshotKey): ApiOuterClass.GetNodeUsingSnapshot.Response =
		withContext(Dispatchers.IO) {
			SafeLog.i(TAG, "[DEBUG] getNodeUsingSnapshot: snapshotId=${snapshotKey.snapshotId}, svipSnapshotId=${snapshotKey.svipSnapshotId}")
			val request = ApiOuterClass.GetNodeUsingSnapshot.Request.newBuilder()
				.setSnapshotId(snapshotKey.snapshotId)
				.setSvipSnapshotId(snapshotKey.svipSnapshotId)
				.setToken(profile.token)
				.build()
			stubWithHeaders(profile)
				.withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
				.getNodeUsingSnapshot(request)
		}

	private fun stubWithHeaders(profile: NodesRequestProfile): ApiGrpc.ApiBlockingStub {
		val headers = headersProvider(profile)
		// Logs gRPC header keys only, not values.
		SafeLog.i(TAG, "[DEBUG] grpc headers keys: ${headers.keys().sorted().joinToString(",")}")
		// With no headers, the stub sits on the bare channel. Otherwise an interceptor attaches
		// these headers to every call made through the returned stub.
		return if (headers.keys().isEmpty()) {
			ApiGrpc.newBlockingStub(channel)
		} else {
			val interceptor = MetadataUtils.newAttachHeadersInterceptor(headers)
			ApiGrpc.newBlockingStub(ClientInterceptors.intercept(channel, interceptor))
		}
	}
}
