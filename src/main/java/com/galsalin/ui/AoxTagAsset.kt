/*
 * Private to this file: an Int resource id with Dp width and height.
 */
package com.galsalin.ui

import androidx.compose.ui.unit.Dp

private data class AoxTagAsset(
    val drawableRes: Int,
    val width: Dp,
    val height: Dp
)
