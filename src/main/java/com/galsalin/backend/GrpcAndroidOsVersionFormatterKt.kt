/*
 * Joins trimmed OS fields, e.g. " 14 ","34","Acme","X1" gives "v:14,s:34,M:Acme,m:X1".
 */
@file:JvmName("GrpcAndroidOsVersionFormatterKt")

package com.galsalin.backend

fun formatGrpcAndroidOsVersion(
    version: String,
    sdk: String,
    manufacturer: String,
    model: String
): String {
    return "v:${version.trim()},s:${sdk.trim()},M:${manufacturer.trim()},m:${model.trim()}"
}
