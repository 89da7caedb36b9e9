/*
 * Holds horizontal offsets for mobile and desktop, both defaulting to zero.
 */
package com.cymera.chatwidget.api

data class PositionHorizontal(
    val mobile: Int = 0,
    val desktop: Int = 0
)
