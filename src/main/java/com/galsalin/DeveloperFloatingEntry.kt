package com.galsalin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The developer-mode button that floats over the pages: a bug icon the user can drag anywhere
 * inside [maxWidth] x [maxHeight]; a tap opens the developer page.
 */
@Composable
internal fun DeveloperFloatingEntry(modifier: Modifier, maxWidth: Dp, maxHeight: Dp, onClick: () -> Unit) {
    val density = LocalDensity.current
    val size = 48.dp
    val maxX = with(density) { (maxWidth - size).toPx() }.coerceAtLeast(0f)
    val maxY = with(density) { (maxHeight - size).toPx() }.coerceAtLeast(0f)
    var x by remember { mutableStateOf(maxX) }
    var y by remember { mutableStateOf(maxY / 2) }
    Box(
        modifier
            .offset { IntOffset(x.coerceIn(0f, maxX).roundToInt(), y.coerceIn(0f, maxY).roundToInt()) }
            .size(size)
            .clip(CircleShape)
            .background(Color(0xCC202124))
            .pointerInput(maxX, maxY) {
                detectDragGestures { change, drag ->
                    change.consume()
                    x = (x + drag.x).coerceIn(0f, maxX)
                    y = (y + drag.y).coerceIn(0f, maxY)
                }
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.BugReport, contentDescription = "Developer mode", modifier = Modifier.size(24.dp), tint = Color.White)
    }
}
