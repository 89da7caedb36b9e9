/*
 * Immutable category value: id, name, logo and an optional logo resource id.
 */
package com.galsalin.domain.model

data class NavigationCategory(
    val id: Int,
    val name: String,
    val logo: String,
    val logoResourceId: String = ""
)
