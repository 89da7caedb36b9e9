/*
 * Supplies a fixed brand configuration whose id, display name, default connect mode and feature
 * flags are all set in code.
 */
package com.galsalin.brand

import com.galsalin.domain.brand.BrandConfig
import com.galsalin.domain.brand.BrandId
import com.galsalin.domain.brand.FeatureFlags
import com.galsalin.domain.model.ConnectMode

// 主应用品牌配置提供者。
object AppBrandConfigProvider {
    /**
     * Each call returns a new anonymous instance, not a shared one.
     */
    fun get(): BrandConfig {
        return object : BrandConfig {
            override val brandId: BrandId = BrandId("aox")
            override val displayName: String = "PrideTra"
            override val defaultConnectMode: ConnectMode = ConnectMode.GLOBAL
            override val flags: FeatureFlags = FeatureFlags(
                true,
                false,
                false,
            )
        }
    }
}
