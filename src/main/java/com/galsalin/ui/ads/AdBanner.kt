package com.galsalin.ui.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.AdSelector
import app.ads.AdUrls
import app.ads.AdsManager
import app.ads.ImageLoaderProvider
import coil3.compose.AsyncImage
import com.galsalin.domain.model.Ad
import com.galsalin.domain.model.AdEventType
import com.galsalin.domain.model.AdPosition

// The in-screen banner of a position (HOME, SELECT), written readable from its decompiled twin
// (ads/fullscreen/AdOverlayKt.AdHost, AdVisibilityCheck, AdImpressionLogger, AdClickAction,
// AdCacheLambda). Nothing shows while ads are off or the manager is not ready (a signed-in free
// user; VIP tiers see none).

@Composable
fun AdBanner(position: AdPosition, modifier: Modifier = Modifier, aspectRatio: Float = 3.2f) {
    val context = LocalContext.current
    val adsManager = remember { AdsManager.getInstance(context) }
    if (!adsManager.isAdsEnabled()) return
    val ready by adsManager.readyFlow.collectAsState()
    if (!ready) return
    val ads by adsManager.adsFlow.collectAsState()
    val adState = remember(position) {
        mutableStateOf(AdSelector.selectAd(ads, position, System.currentTimeMillis() / 1000))
    }
    // When the list changes, the shown ad stays while it is still listed for this position and
    // active; otherwise another is picked.
    LaunchedEffect(ads, position) {
        val now = System.currentTimeMillis() / 1000
        val current = adState.value
        if (current == null || ads.none { it.id == current.id && it.position == position && AdSelector.isActiveAt(it, now) }) {
            adState.value = AdSelector.selectAd(ads, position, now)
        }
    }
    val ad = adState.value ?: return
    val imageLoader = remember { ImageLoaderProvider.instance.getImageLoader(context) }
    val file = remember(ad.resourceId) { adsManager.resourceStore.fileFor(ad.resourceId) }
    LaunchedEffect(ad.id) {
        adsManager.eventSender.recordEvent(ad.id, AdEventType.IMPRESSION)
    }
    AsyncImage(
        model = file,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.fillMaxWidth().aspectRatio(aspectRatio).clip(RoundedCornerShape(14.dp))
            .clickable { onAdClick(adsManager, ad, context) },
        contentScale = ContentScale.Crop,
    )
}

/** Records the click, then opens the ad's link (OPENURL ads only). */
internal fun onAdClick(adsManager: AdsManager, ad: Ad, context: Context) {
    adsManager.eventSender.recordEvent(ad.id, AdEventType.CLICK)
    AdUrls.resolveActionUrl(ad)?.let { openUrl(context, it) }
}

/** A failure to start the browser is swallowed. */
fun openUrl(context: Context, url: String) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
