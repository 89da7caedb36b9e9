/*
 * Value-compared record of a device's identity, operating system and hardware make and model.
 */
package com.galsalin.brisanix

data class UserDeviceSnapshot(
    val id: String,
    val name: String,
    val osName: String,
    val osVersion: String,
    val manufacturer: String,
    val model: String,
)
