/*
 * Holds the timeout, log tag and profile-to-message mappers shared by the nodes client.
 * @file:JvmName fixes the Java class name for these top-level members.
 */
@file:JvmName("NodesGrpcClientKt")

package com.galsalin.brisanix.client

import pridetra.types.AppOuterClass

import com.galsalin.brisanix.codec.GrpcFieldCodec
import com.galsalin.brisanix.nodes.NodesRequestProfile

internal const val DEADLINE_SECONDS = 10L

internal const val TAG = "NodesGrpcClient"

internal fun NodesRequestProfile.toVersionInfo(): AppOuterClass.AppVersionInfo =
	AppOuterClass.AppVersionInfo.newBuilder()
		.setAndroid(true)
		.setIos(false)
		.setMacos(false)
		.setWindows(false)
		.setVersion(appVersion)
		.build()

internal fun NodesRequestProfile.toMetaInfo(): AppOuterClass.MetaInfo =
	AppOuterClass.MetaInfo.newBuilder()
		.setCid(deviceId)
		.setClientIp(clientIp)
		.setRegion(region)
		.setToken(GrpcFieldCodec.hexToBase64(token))
		.setTraceId(traceId)
		.build()
