/*
 * Holds colors, an optional item shape, paddings, an item size and two flags as one immutable
 * value.
 */
package com.galsalin.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only selectedColor and unselectedColor lack defaults, so every construction must pass both;
 * itemShape may be null.
 */
data class AoxPrimaryBottomNavStyle(
    val backgroundColor: Color = Color.White,
    val selectedColor: Color,
    val unselectedColor: Color,
    val itemShape: Shape? = RoundedCornerShape(12.dp),
    val itemPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    val rowPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
    val usePressable: Boolean = true,
    val itemSize: Dp = 22.dp,
    val clipItem: Boolean = true
)
