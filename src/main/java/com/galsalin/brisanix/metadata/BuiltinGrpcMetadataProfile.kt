/*
 * Carries the raw header values one call needs; skip-cache defaults to the disabled value.
 */
package com.galsalin.brisanix.metadata

data class BuiltinGrpcMetadataProfile(
    val deviceId: String,
    val language: String,
    val os: String,
    val osVersion: String,
    val appVersion: String,
    val source: String,
    val appId: String,
    val skipCache: String = SKIP_CACHE_DISABLED,
)
