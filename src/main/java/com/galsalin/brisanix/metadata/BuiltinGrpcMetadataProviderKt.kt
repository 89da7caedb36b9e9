/*
 * Shared default for the skip-cache header, used by both profile and provider.
 */
package com.galsalin.brisanix.metadata

internal const val SKIP_CACHE_DISABLED: String = "0"
