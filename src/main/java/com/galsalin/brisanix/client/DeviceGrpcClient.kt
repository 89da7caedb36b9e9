/*
 * Declares the device calls as suspend functions, which DeviceGrpcBlockingClient implements over
 * gRPC. In createDevice, callers may omit androidFlavor and clientIp, which default to null and an
 * empty string.
 */
package com.galsalin.brisanix.client

import pridetra.services.device.ApiOuterClass
import pridetra.types.AppOuterClass

/** Transport contract for device management calls. */
interface DeviceGrpcClient {
    suspend fun getUserDevices(token: String): ApiOuterClass.GetUserDevices.Response
    suspend fun unbindDevice(token: String, devId: String)
    suspend fun createDevice(
        deviceId: String,
        androidFlavor: AppOuterClass.Channel? = null,
        version: String,
        os: String,
        osVersion: String,
        clientIp: String = ""
    )
}
