/*
 * Holds the device, app, asset and routing values for a nodes request. Only deviceId, appVersion
 * and token are required.
 */
package com.galsalin.brisanix.nodes

import pridetra.types.AppOuterClass.Channel
import pridetra.types.AppOuterClass.ProtoType
import pridetra.types.AppOuterClass.VpnMode

/**
 * Optional strings default to empty and assetsVersion defaults to 0. The enums default to HOME,
 * AllProto and ChinaToOversea; copy() derives variants.
 */
data class NodesRequestProfile(
    val deviceId: String,
    val appVersion: String,
    val token: String,
    val appId: String = "",
    val installer: String = "",
    val deviceArch: String = "",
    val deviceName: String = "",
    val osVersion: String = "",
    val osSdk: String = "",
    val manufacturer: String = "",
    val model: String = "",
    val assetsVersion: Long = 0L,
    val assetsHash: String = "",
    val snapshotId: String = "",
    val clientIp: String = "",
    val region: String = "",
    val traceId: String = "",
    val channel: Channel = Channel.HOME,
    val protoType: ProtoType = ProtoType.AllProto,
    val vpnMode: VpnMode = VpnMode.ChinaToOversea,
)
