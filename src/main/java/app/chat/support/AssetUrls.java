/*
 * Normalises asset URLs before they are shown. toCdnUrl swaps one of five known storage hosts for
 * a CDN host and upgrades http to https. resizeImageUrl adds an image resize query to image links
 * after that same rewrite. resizeThumbnail$default fills in a default width and delegates to
 * resizeImageUrl. imageExtensions is the only shared state, and it is read to decide whether a URL
 * gets the resize query.
 */
package app.chat.support;

import java.util.Locale;
import java.util.Set;

public abstract class AssetUrls {
    /**
     * Lower-case extensions that receive a resize query; a URL with any other extension, or with
     * none, only gets the host rewrite.
     */
    public static final Set imageExtensions = kotlin.collections.SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "tiff", "avif"});

    /** Rewrites known storage hosts to their CDN hosts and forces HTTPS. */
    public static final String toCdnUrl(String url) {
        // Hosts are tested in this order and only the first one found is replaced, including every
        // occurrence of it.
        String result;
        if (url.indexOf("assets.vendor.example") > -1) {
            result = url.replace("assets.vendor.example", "assets-cdn.vendor.example");
        } else if (url.indexOf("ads-bucket.oss-ap-southeast-1.storage.example") > -1) {
            result = url.replace("ads-bucket.oss-ap-southeast-1.storage.example", "assets-cdn.vendor.example");
        } else if (url.indexOf("ads-bucket.oss-accelerate.storage.example") > -1) {
            result = url.replace("ads-bucket.oss-accelerate.storage.example", "assets-cdn.vendor.example");
        } else if (url.indexOf("static-bucket.oss-accelerate.storage.example") > -1) {
            result = url.replace("static-bucket.oss-accelerate.storage.example", "static.vendor.example");
        } else {
            result = url.indexOf("static-bucket.oss-ap-southeast-1.storage.example") > -1
                ? url.replace("static-bucket.oss-ap-southeast-1.storage.example", "static.vendor.example")
                : url;
        }
        return result.replace("http://", "https://");
    }

    /** Uses a width of 280 when bit 4 of {@code mask} is set. */
    public static String resizeThumbnail$default(int width, String url, int mask) {
        // Only bit 4 of the mask is tested; height is always passed as 0, so only the width limits
        // the resize.
        if ((mask & 4) != 0) {
            width = 280;
        }
        return resizeImageUrl(0, url, width);
    }

    /** Appends an image resize process to image URLs that are neither already processed nor blob URLs. */
    public static final String resizeImageUrl(int height, String url, int width) {
        String extension;
        url.getClass();
        // URLs that already contain "x-oss" or start with "blob" are returned as given, without
        // even the host rewrite.
        if (url.indexOf("x-oss") <= -1 && url.indexOf("blob") != 0) {
            extension = "";
            if (url.length() != 0) {
                kotlin.text.MatchResult match = new kotlin.text.Regex("\\.([a-zA-Z0-9]+)(?=(\\?|#|$))").find(url, 0);
                if (match != null) {
                    String group = match.getGroupValues().get(1);
                    if (group != null) {
                        extension = group.toLowerCase(Locale.ROOT);
                        extension.getClass();
                    }
                }
            }
            // Non-image URLs still go through the CDN host rewrite.
            if (!imageExtensions.contains(extension)) {
                return toCdnUrl(url);
            }
            String cdnUrl = toCdnUrl(url.replace("static-bucket.oss-accelerate.storage.example", "static.vendor.example"));
            // A zero or negative height or width leaves that dimension out; with both at 0 the
            // process is just "x-oss-process=image/resize".
            String process = height > 0 ? "x-oss-process=image/resize,h_" + height : "x-oss-process=image/resize";
            if (width > 0) {
                process = process + ",w_" + width;
            }
            return cdnUrl + (cdnUrl.contains("?") ? "&" : "?") + process;
        } else {
            return url;
        }
    }
}
