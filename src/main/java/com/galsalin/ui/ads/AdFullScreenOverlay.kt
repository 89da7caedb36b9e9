package com.galsalin.ui.ads

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.AdSelector
import app.ads.AdsManager
import app.ads.ImageLoaderProvider
import coil3.compose.AsyncImage
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdEventType
import com.galsalin.domain.model.AdPosition
import kotlinx.coroutines.delay

// The full-screen ads, written readable from their decompiled twins (ads/fullscreen/AdBannerKt
// showBanner, showPlacement, showAdImage, showAdFrame; AdAppOpenCoroutine, AdInScreenCoroutine,
// AdDismissAction, AdOverlayDismissCoroutine): the app-open ad (SCREEN) once a session when the
// manager turns ready, the in-screen ad (INSCREEN) when the host's route changes.

/** The app-open ad: shown at most once a session, once ads are ready (a signed-in free user). */
@Composable
fun AdAppOpenHost() {
    val context = LocalContext.current
    val adsManager = remember { AdsManager.getInstance(context) }
    if (!adsManager.isAdsEnabled()) return
    val ready by adsManager.readyFlow.collectAsState()
    val ads by adsManager.adsFlow.collectAsState()
    val currentAd = remember { mutableStateOf<Ad?>(null) }
    LaunchedEffect(ready, ads) {
        // Only an empty slot is filled, and only while ready; the flag is set only when an ad is
        // picked, so a run with none leaves the next free to try.
        if (currentAd.value == null && ready) {
            var ad: Ad? = null
            if (adsManager.isAdsEnabled() && !adsManager.appOpenAdShown) {
                ad = AdSelector.selectAd(ads, AdPosition.SCREEN, System.currentTimeMillis() / 1000)
                if (ad != null) adsManager.appOpenAdShown = true
            }
            currentAd.value = ad
        }
    }
    val ad = currentAd.value ?: return
    AdFullScreenOverlay(ad, adsManager) { currentAd.value = null }
}

/**
 * The in-screen ad: when [route] changes (not on the first route) while [enabled] and ready, an
 * INSCREEN ad is shown, unless the manager asks to skip one.
 */
@Composable
fun AdInScreenHost(route: String, enabled: Boolean) {
    val context = LocalContext.current
    val adsManager = remember { AdsManager.getInstance(context) }
    if (!adsManager.isAdsEnabled()) return
    val ready by adsManager.readyFlow.collectAsState()
    val lastRoute: MutableState<String?> = rememberSaveable { mutableStateOf(null) }
    val currentAd = remember { mutableStateOf<Ad?>(null) }
    LaunchedEffect(route, enabled, ready) {
        // The route is recorded before the checks, so a rerun on the same route shows nothing.
        val changed = lastRoute.value != null && route != lastRoute.value
        lastRoute.value = route
        if (changed && enabled && ready && currentAd.value == null) {
            var ad: Ad? = null
            if (adsManager.isAdsEnabled()) {
                if (adsManager.suppressNextInScreenAd) {
                    adsManager.suppressNextInScreenAd = false
                } else {
                    ad = AdSelector.selectAd(adsManager.adsFlow.value, AdPosition.INSCREEN, System.currentTimeMillis() / 1000)
                }
            }
            currentAd.value = ad
        }
    }
    val ad = currentAd.value ?: return
    AdFullScreenOverlay(ad, adsManager) { currentAd.value = null }
}

/**
 * One full-screen ad: the creative from the ad cache, a 3 s countdown, then a close button. Back
 * closes it at any time; a close records DISMISS and sends the events. A creative missing from
 * the cache closes the overlay at once.
 */
@Composable
fun AdFullScreenOverlay(ad: Ad, adsManager: AdsManager, onClose: () -> Unit) {
    val context = LocalContext.current
    val file = remember(ad.resourceId) { adsManager.resourceStore.fileFor(ad.resourceId) }
    if (!file.exists()) {
        LaunchedEffect(ad.id) { onClose() }
        return
    }
    val imageLoader = remember { ImageLoaderProvider.instance.getImageLoader(context) }
    val countdown = remember { mutableIntStateOf(3) }
    LaunchedEffect(ad.id) {
        adsManager.eventSender.recordEvent(ad.id, AdEventType.IMPRESSION)
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue -= 1
        }
    }
    val dismiss = {
        adsManager.eventSender.recordEvent(ad.id, AdEventType.DISMISS)
        adsManager.flushEvents()
        onClose()
    }
    BackHandler(true, dismiss)
    val count = countdown.intValue
    // The dimmed backdrop takes every tap that misses the ad and the close button.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f))
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = file,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxWidth().padding(28.dp).clip(RoundedCornerShape(18.dp))
                .clickable { onAdClick(adsManager, ad, context) },
            contentScale = ContentScale.Fit,
        )
        // The close button takes taps only once the countdown has run out.
        Box(
            Modifier.align(Alignment.TopEnd).statusBarsPadding().padding(16.dp).size(34.dp).clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.45f))
                .then(if (count <= 0) Modifier.clickable(onClick = dismiss) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
            if (count > 0) {
                Text(count.toString(), color = Color.White)
            } else {
                Icon(Icons.Filled.Close, "Close", tint = Color.White)
            }
        }
    }
}
