package com.galsalin.brisanix

import pridetra.types.AppOuterClass
import pridetra.types.UserOuterClass

/**
 * The token is passed in because the User message does not carry it. A userId or email that is
 * only whitespace becomes an empty string.
 */
fun UserOuterClass.User.toSnapshot(token: String): UserProfileSnapshot {
    return UserProfileSnapshot(
        userId = userId.ifBlank { "" },
        token = token,
        email = email.ifBlank { "" },
        emailVerified = emailverified,
        vipTypeValue = vipTypeValue,
        vipBeginTime = vipBeginTime,
        vipExpireTime = vipExpireTime,
        beginTime = beginTime,
        expireTime = expireTime,
    )
}

internal fun AppOuterClass.AppInfo.Dev.toSnapshot(): UserDeviceSnapshot {
    // A null case is matched together with OS_NOT_SET, so a device with no OS set gets empty name
    // and version strings.
    val osName = when (osCase) {
        AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> "Android"
        AppOuterClass.AppInfo.Dev.OsCase.IOS -> "iOS"
        AppOuterClass.AppInfo.Dev.OsCase.MACOS -> "macOS"
        AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> "Windows"
        AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
    }
    val osVersion = when (osCase) {
        AppOuterClass.AppInfo.Dev.OsCase.ANDROID -> android.version
        AppOuterClass.AppInfo.Dev.OsCase.IOS -> ios.version
        AppOuterClass.AppInfo.Dev.OsCase.MACOS -> macos.version
        AppOuterClass.AppInfo.Dev.OsCase.WINDOWS -> windows.version
        AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET, null -> ""
    }
    // Manufacturer and model are read only from the Android variant. Other platforms get empty
    // strings.
    return UserDeviceSnapshot(
        id = id,
        name = name,
        osName = osName,
        osVersion = osVersion,
        manufacturer = if (osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) android.manufacturer else "",
        model = if (osCase == AppOuterClass.AppInfo.Dev.OsCase.ANDROID) android.model else "",
    )
}
