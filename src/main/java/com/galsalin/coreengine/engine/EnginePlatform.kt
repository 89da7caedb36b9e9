/*
 * Callbacks the engine uses to reach the host platform: opening the tun device, logging, mapping
 * between app uids and package names, Wi-Fi state, system certificates and notifications.
 */
package com.galsalin.coreengine.engine

import java.net.UnknownHostException

interface EnginePlatform {
    @Throws(UnknownHostException::class)
    fun openTun(request: TunRequest): Int

    fun writeLog(message: String)

    /**
     * The boolean hooks default to false and autoDetectInterfaceControl defaults to a no-op, so
     * implementers override only what they support.
     */
    fun usePlatformAutoDetectInterfaceControl(): Boolean = false

    fun autoDetectInterfaceControl(fd: Int) {}

    fun useProcFS(): Boolean = false

    fun packageNameByUid(uid: Int): String

    fun uidByPackageName(packageName: String): Int

    fun underNetworkExtension(): Boolean = false

    fun includeAllNetworks(): Boolean = false

    fun readWIFIState(): WifiState

    fun systemCertificates(): List<String>

    fun sendNotification(title: String, body: String)
}
