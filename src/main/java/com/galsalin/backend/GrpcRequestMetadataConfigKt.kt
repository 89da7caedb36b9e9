/*
 * Builds the two gRPC metadata providers from device, OS and app details. Device, OS, source, app
 * id and app version values are computed once when the config is created. The language is read
 * from AppPrefs on every call to the built-in provider, so a language change applies without
 * rebuilding. The brand code is fixed to "aox", so the source is always "aoxlite" and the stable
 * app name is "PrideTra".
 */
@file:JvmName("GrpcRequestMetadataConfigKt")

package com.galsalin.backend

import android.content.Context
import android.os.Build
import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile
import com.galsalin.prefs.AppPrefs

private const val GRPC_APP_NAME_AOX = "PrideTra"

private const val GRPC_APP_NAME_GALSALIN = "GalsaLin"

private const val BRAND_ID_AOX = "aox"

private const val BRAND_ID_GALSALIN = "galsalin"

private const val GRPC_METADATA_OS_ANDROID = "android"

private const val GRPC_METADATA_LANGUAGE_ENGLISH = "en"

private const val GRPC_METADATA_LANGUAGE_CHINESE = "zhs"

fun createGrpcRequestMetadataConfig(
    context: Context,
    deviceId: String,
    installer: String
): GrpcRequestMetadataConfig {
    val appContext = context.applicationContext
    val prefs = AppPrefs(appContext)
    val packageName = appContext.packageName
    val osVersionName = Build.VERSION.RELEASE.orEmpty()
    val osVersionCode = Build.VERSION.SDK_INT.toString()
    val manufacturer = Build.MANUFACTURER.orEmpty()
    val model = Build.MODEL.orEmpty()
    // For example, release "14", SDK 34, "Acme", "X1" gives "v:14,s:34,M:Acme,m:X1".
    val osVersion = formatGrpcAndroidOsVersion(osVersionName, osVersionCode, manufacturer, model)
    val source = resolveGrpcMetadataSource()
    val appId = resolveGrpcMetadataAppId()
    // The app version is a fixed string and is not read from the package info.
    val appVersion = "10.0.0"

    // The hostId argument is sent as the token, and null becomes "". The first supported ABI is
    // read on each call, and deviceName is trimmed so an empty manufacturer or model leaves no
    // stray space.
    return GrpcRequestMetadataConfig(
        requestProfileProvider = { hostId ->
            NodesRequestProfile(
                deviceId = deviceId,
                appVersion = appVersion,
                token = hostId.orEmpty(),
                appId = packageName,
                installer = installer,
                deviceArch = Build.SUPPORTED_ABIS.firstOrNull().orEmpty(),
                deviceName = "$manufacturer $model".trim(),
                osVersion = osVersionName,
                osSdk = osVersionCode,
                manufacturer = manufacturer,
                model = model
            )
        },
        builtinMetadataProfileProvider = {
            BuiltinGrpcMetadataProfile(
                deviceId = deviceId,
                language = prefs.getAppLanguageCode().toGrpcMetadataLanguage(),
                os = GRPC_METADATA_OS_ANDROID,
                osVersion = osVersion,
                appVersion = appVersion,
                source = source,
                appId = appId
            )
        }
    )
}

private fun String?.toGrpcMetadataLanguage(): String {
    // Only "zh", in any case, maps to "zhs"; null, "zh-CN" and every other code map to "en".
    return if (equals("zh", ignoreCase = true)) GRPC_METADATA_LANGUAGE_CHINESE else GRPC_METADATA_LANGUAGE_ENGLISH
}

/**
 * Always "aox", so the callers below only ever take their aox branch.
 */
fun resolveGrpcStableAppCode(): String {
    return BRAND_ID_AOX
}

fun resolveGrpcStableAppName(): String {
    // An unrecognised code falls back to the code itself as the name.
    return when (resolveGrpcStableAppCode()) {
        BRAND_ID_AOX -> GRPC_APP_NAME_AOX
        BRAND_ID_GALSALIN -> GRPC_APP_NAME_GALSALIN
        else -> resolveGrpcStableAppCode()
    }
}

private fun resolveGrpcMetadataSource(): String {
    // A brand other than the two known ones would get "pending".
    return when (resolveGrpcStableAppCode()) {
        BRAND_ID_AOX -> "aoxlite"
        BRAND_ID_GALSALIN -> "galsalin_android"
        else -> "pending"
    }
}

private fun resolveGrpcMetadataAppId(): String {
    // Every branch returns "0", so the brand does not change the app id.
    return when (resolveGrpcStableAppCode()) {
        BRAND_ID_AOX -> "0"
        BRAND_ID_GALSALIN -> "0"
        else -> "0"
    }
}
