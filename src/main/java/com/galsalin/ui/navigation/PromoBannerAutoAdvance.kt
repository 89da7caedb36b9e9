package com.galsalin.ui.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun promoBannerAutoAdvance(images: List<String>, pageIndex: MutableState<Int>) {
    // Returns early on zero or one image, which also avoids modulo by zero.
    if (images.size <= 1) return
    // Move to the next banner every 10 seconds, wrapping around at the end.
    while (true) {
        delay(10000L)
        pageIndex.value = (pageIndex.value + 1) % images.size
    }
}
