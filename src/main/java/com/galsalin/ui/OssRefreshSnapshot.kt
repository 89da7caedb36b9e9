package com.galsalin.ui

import app.brisanix.OssConfig
import com.galsalin.backend.GrpcHost

/** Where the OSS config of a refresh came from: GetConfigs, or the built fallback. */
enum class ConfigSource { GRPC, FALLBACK }

/**
 * The outcome of the last GrpcFailoverExecutor.refreshOssHosts, which the developer screen's OSS
 * Discovery page shows: when, from which config, the raw response, the hosts parsed and the error.
 */
data class OssRefreshSnapshot(
    val lastRefreshedAt: Long?,
    val configSource: ConfigSource?,
    val configUsed: OssConfig?,
    val rawApiResponse: String?,
    val parsedHosts: List<GrpcHost>,
    val error: String?,
)
