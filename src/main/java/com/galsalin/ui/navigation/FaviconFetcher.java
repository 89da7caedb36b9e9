/*
 * Fetches an icon for host inside a coroutine body that returns a Compose ImageBitmap or null. It
 * downloads up to five candidate URLs in a fixed order and keeps the candidate whose shorter side
 * is largest, stopping early once one reaches 128 pixels. If the winning image has transparency,
 * it is trimmed to its visible pixels and re-centred on a padded square PNG. The bytes are then
 * saved to imageCache under cacheKey, and the bitmap returned is the one loaded back from that
 * cache.
 */
package com.galsalin.ui.navigation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import app.ads.ImageStore;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.ui.navigation.NavigationPortalScreenKt$rememberFaviconImage$state$2$1$bmp$1", f = "NavigationPortalScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class FaviconFetcher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ImageBitmap>, Object> {
    public final ImageStore imageCache;
    public final String cacheKey;
    public final String host;

    public FaviconFetcher(String host, ImageStore imageCache, String cacheKey, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.imageCache = imageCache;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance carrying the same host, cache and key; the value argument
        // is dropped.
        return new FaviconFetcher(host, imageCache, cacheKey, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ImageBitmap> continuation) {
        return ((FaviconFetcher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        ResultKt.throwOnFailure(result);
        byte[] bestBytes = null;
        int bestSize = 0;
        // Order matters: ties keep the earlier URL, because only a strictly larger size replaces
        // the current best.
        for (String urlString : (List<String>) CollectionsKt.listOf("https://www.google.com/s2/favicons?domain=" + this.host + "&sz=256", "https://" + this.host + "/apple-touch-icon.png", "https://" + this.host + "/apple-touch-icon-precomposed.png", "https://favicon.yandex.net/favicon?domain=" + this.host + "&sz=64", "https://" + this.host + "/favicon.ico")) {
            Object fetched;
            try {
                URLConnection urlConnection = new URL(urlString).openConnection();
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                // Each attempt has its own 8-second connect and read timeouts; for example, five
                // candidates that all stall at connect cost about 40 seconds.
                httpURLConnection.setConnectTimeout(8000);
                httpURLConnection.setReadTimeout(8000);
                httpURLConnection.setInstanceFollowRedirects(true);
                try {
                    int responseCode = httpURLConnection.getResponseCode();
                    // Only 2xx responses count; any other status yields no bytes and the loop
                    // moves on to the next URL.
                    if (200 <= responseCode && responseCode < 300) {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        byte[] body;
                        try {
                            body = ByteStreamsKt.readBytes(inputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        // An empty body is treated the same as a missing one.
                        fetched = body.length == 0 ? null : body;
                    } else {
                        fetched = null;
                    }
                } finally {
                    httpURLConnection.disconnect();
                }
            } catch (Throwable th) {
                // Any throwable, such as a malformed URL, an I/O error or a failed cast above,
                // becomes a failure that is turned into null below, so one bad candidate does not
                // end the loop.
                fetched = new Result.Failure(th);
            }
            if (fetched instanceof Result.Failure) {
                fetched = null;
            }
            byte[] bytes = (byte[]) fetched;
            if (bytes != null) {
                // keep the largest candidate; one of at least 128px is good enough
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding reads the dimensions without allocating pixels. Bytes that
                // cannot be decoded leave a non-positive width or height, giving size 0, which
                // never beats the starting best of 0.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int outWidth = options.outWidth;
                // Size is the shorter side: 256x64 gives 64, and 180x180 gives 180.
                int size = (outWidth <= 0 || options.outHeight <= 0) ? 0 : Math.min(outWidth, options.outHeight);
                if (size > bestSize) {
                    bestBytes = bytes;
                    // With a 16-pixel icon from the first URL and a 180-pixel one from the second,
                    // the second replaces the first and ends the search; the remaining URLs are
                    // not fetched.
                    if (size >= 128) {
                        break;
                    }
                    bestSize = size;
                } else {
                    continue;
                }
            }
        }
        if (bestBytes != null) {
            // If the full decode fails, the downloaded bytes are still saved unchanged.
            Bitmap decoded = BitmapFactory.decodeByteArray(bestBytes, 0, bestBytes.length);
            if (decoded != null) {
                int width = decoded.getWidth();
                int height = decoded.getHeight();
                // Opaque images skip trimming and keep their original bytes.
                if (width > 0 && height > 0 && decoded.hasAlpha()) {
                    // trim the transparent border and re-center on a padded square
                    int[] pixels = new int[width * height];
                    decoded.getPixels(pixels, 0, width, 0, 0, width, height);
                    int minX = width;
                    int minY = height;
                    int maxX = -1;
                    int maxY = -1;
                    for (int y = 0; y < height; y++) {
                        int rowStart = y * width;
                        for (int x = 0; x < width; x++) {
                            // Pixels with alpha above 16 count as visible; fainter ones are
                            // trimmed away like fully transparent ones.
                            if ((pixels[rowStart + x] >>> 24) > 16) {
                                minX = Math.min(minX, x);
                                maxX = Math.max(maxX, x);
                                minY = Math.min(minY, y);
                                maxY = Math.max(maxY, y);
                            }
                        }
                    }
                    // An image with no visible pixel leaves maxX at -1, so it is saved untouched.
                    if (maxX >= minX && maxY >= minY) {
                        int cropWidth = (maxX - minX) + 1;
                        int cropHeight = (maxY - minY) + 1;
                        // Re-encoding is skipped when the visible box already spans the whole
                        // image.
                        if (minX != 0 || minY != 0 || cropWidth != width || cropHeight != height) {
                            int side = Math.max(cropWidth, cropHeight);
                            // Each edge gets 8% of the side, truncated: a 100x60 visible box gives
                            // side 100, a 116x116 canvas, and a draw position of (8, 28).
                            int padding = ((int) (side * 0.08f)) * 2;
                            Bitmap output = Bitmap.createBitmap(side + padding, side + padding, Bitmap.Config.ARGB_8888);
                            new Canvas(output).drawBitmap(Bitmap.createBitmap(decoded, minX, minY, cropWidth, cropHeight), (output.getWidth() - cropWidth) / 2.0f, (output.getHeight() - cropHeight) / 2.0f, null);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] byteArray;
                            try {
                                // PNG keeps the transparent margin, and the quality value is
                                // ignored for this lossless format.
                                output.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                                byteArray = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(byteArrayOutputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(byteArrayOutputStream, null);
                            bestBytes = byteArray;
                        }
                    }
                }
            }
            // Only a successful save leads to a result. The bitmap is reloaded from the cache
            // rather than decoded here, and a failed save or reload returns null.
            if (this.imageCache.save(this.cacheKey, "", bestBytes)) {
                Bitmap cached = this.imageCache.loadBitmap(this.cacheKey);
                return cached != null ? AndroidImageBitmap_androidKt.asImageBitmap(cached) : null;
            }
        }
        return null;
    }
}
