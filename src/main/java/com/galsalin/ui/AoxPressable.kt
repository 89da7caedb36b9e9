/*
 * Adds a click modifier that signals a press by dimming the element instead of drawing a ripple,
 * with one interaction source feeding both the click handler and the press state.
 */
package com.galsalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.aoxPressable(
    enabled: Boolean = true,
    pressedAlpha: Float = 0.72f,
    onClick: () -> Unit,
): Modifier = composed {
    // remember keeps the same source across recompositions, so clickable reports presses to the
    // source that isPressed reads.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    graphicsLayer {
        // A disabled element stays fully opaque; an enabled one drops to 0.72 alpha while pressed
        // with the default value.
        alpha = if (enabled && isPressed) pressedAlpha else 1f
    }.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
