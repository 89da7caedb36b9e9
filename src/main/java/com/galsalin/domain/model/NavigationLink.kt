/*
 * Immutable link record; equality compares all eight fields, and both resource ids are optional.
 */
package com.galsalin.domain.model

data class NavigationLink(
    val id: Int,
    val name: String,
    val description: String,
    val url: String,
    val logo: String,
    val banner: String,
    val logoResourceId: String = "",
    val bannerResourceId: String = ""
) {
}
