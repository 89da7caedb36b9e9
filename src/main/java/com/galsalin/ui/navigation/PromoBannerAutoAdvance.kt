package com.galsalin.ui.navigation

import kotlinx.coroutines.delay

private suspend fun promoBannerAutoAdvance(images: List<String>, pageIndex: b1.u1_2<Int>) {
    // Returns early on zero or one image, which also avoids modulo by zero.
    if (images.size <= 1) return
    // Move to the next banner every 10 seconds, wrapping around at the end.
    while (true) {
        delay(10000L)
        pageIndex.value = (pageIndex.value + 1) % images.size
    }
}
