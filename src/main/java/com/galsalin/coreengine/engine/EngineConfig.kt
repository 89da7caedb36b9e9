/*
 * Bundles JSON configuration text with a memory-limit flag, which defaults to on.
 */
package com.galsalin.coreengine.engine

data class EngineConfig(
    val configJson: String,
    val enforceMemoryLimit: Boolean = true
)
