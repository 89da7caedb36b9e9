/*
 * Per-brand settings: an identifier, a display name, the default connection mode and feature
 * flags.
 */
package com.galsalin.domain.brand

import com.galsalin.domain.model.ConnectMode

interface BrandConfig {
    val brandId: BrandId
    val displayName: String
    val defaultConnectMode: ConnectMode
    val flags: FeatureFlags
}
