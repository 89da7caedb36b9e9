/*
 * An inline value class that gives brand ids their own type, distinct from plain strings.
 */
package com.galsalin.domain.brand

@JvmInline
value class BrandId(val value: String)
