/*
 * Maps a NodesRequestProfile into the protobuf AppInfo and AppState messages. toAppInfo nests the
 * device and Android OS fields under Dev and the app identity under App. toAppState packs the
 * asset and node snapshot values together with fixed preferences. Both are file-private
 * extensions, and each builds a new message from the profile's current values.
 */
@file:JvmName("NodesBinaryMetadataProviderKt")

package com.galsalin.brisanix.nodes

import pridetra.types.AppOuterClass.AppInfo
import pridetra.types.AppOuterClass.AppState

/**
 * The single appVersion string fills all four version slots (main, view, port and core), and the
 * flavor is always DEFAULT.
 */
private fun NodesRequestProfile.toAppInfo(): AppInfo = AppInfo.newBuilder()
    .setDev(
        AppInfo.Dev.newBuilder()
            .setId(deviceId)
            .setArch(deviceArch)
            .setName(deviceName)
            .setAndroid(
                AppInfo.Dev.Android.newBuilder()
                    .setVersion(osVersion)
                    .setSdk(osSdk)
                    .setManufacturer(manufacturer)
                    .setModel(model)
                    .build()
            )
            .build()
    )
    .setApp(
        AppInfo.App.newBuilder()
            .setVersion(
                AppInfo.App.Version.newBuilder()
                    .setMain(appVersion)
                    .setView(appVersion)
                    .setPort(appVersion)
                    .setCore(appVersion)
                    .build()
            )
            .setAndroid(
                AppInfo.App.Android.newBuilder()
                    .setId(appId)
                    .setInstaller(installer)
                    .setFlavor(AppInfo.App.Android.Flavor.DEFAULT)
                    .build()
            )
            .build()
    )
    .build()

/**
 * Only the assets and snapshot fields come from the profile. The routing rule is always AUTO, and
 * debugUi and captcha are always false.
 */
private fun NodesRequestProfile.toAppState(): AppState = AppState.newBuilder()
    .setAssets(
        AppState.Assets.newBuilder()
            .setVersion(assetsVersion)
            .setHash(assetsHash)
            .build()
    )
    .setConfs(
        AppState.Confs.newBuilder()
            .setNodeSnapshotId(snapshotId)
            .build()
    )
    .setPrefs(
        AppState.Prefs.newBuilder()
            .setRoutingRule(AppState.Prefs.RoutingRule.AUTO)
            .setDebugUi(false)
            .setCaptcha(false)
            .build()
    )
    .build()
