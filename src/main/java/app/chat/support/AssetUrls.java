package app.chat.support;

import java.util.Locale;
import java.util.Set;

public abstract class AssetUrls {
    /**
     * Only lower-case extensions are listed, and callers lower-case before the lookup. Extensions
     * outside this set, gif for example, are never resized.
     */
    public static final Set imageExtensions = gf.l_2.z(new String[]{"png", "jpg", "jpeg", "tiff", "avif"});

    /** Rewrites known storage hosts to their CDN hosts and forces HTTPS. */
    public static final String toCdnUrl(String url) {
        String result;
        // The branches are tested in order, and only the first matching host is rewritten.
        if (dg.n_2.t(url, "assets.vendor.example", 0, false, 6) > -1) {
            result = dg.n_2.E(url, "assets.vendor.example", "assets-cdn.vendor.example");
        } else if (dg.n_2.t(url, "ads-bucket.oss-ap-southeast-1.storage.example", 0, false, 6) > -1) {
            result = dg.n_2.E(url, "ads-bucket.oss-ap-southeast-1.storage.example", "assets-cdn.vendor.example");
        } else if (dg.n_2.t(url, "ads-bucket.oss-accelerate.storage.example", 0, false, 6) > -1) {
            result = dg.n_2.E(url, "ads-bucket.oss-accelerate.storage.example", "assets-cdn.vendor.example");
        } else if (dg.n_2.t(url, "static-bucket.oss-accelerate.storage.example", 0, false, 6) > -1) {
            result = dg.n_2.E(url, "static-bucket.oss-accelerate.storage.example", "static.vendor.example");
        } else {
            result = dg.n_2.t(url, "static-bucket.oss-ap-southeast-1.storage.example", 0, false, 6) > -1
                ? dg.n_2.E(url, "static-bucket.oss-ap-southeast-1.storage.example", "static.vendor.example")
                : url;
        }
        // The scheme change runs on every URL, including URLs that no branch matched.
        return dg.n_2.E(result, "http://", "https://");
    }

    /** Uses a width of 280 when bit 4 of {@code mask} is set. */
    public static String resizeThumbnail$default(int width, String url, int mask) {
        // Any other mask keeps the caller's width. Height is always 0 here, so thumbnails are
        // limited by width only.
        if ((mask & 4) != 0) {
            width = 280;
        }
        return resizeImageUrl(0, url, width);
    }

    /** Appends an image resize process to image URLs that are neither already processed nor blob URLs. */
    public static final String resizeImageUrl(int height, String url, int width) {
        String extension;
        url.getClass();
        // URLs that already carry an "x-oss" process, and blob URLs, are returned untouched, with
        // no CDN or scheme rewrite.
        if (dg.n_2.t(url, "x-oss", 0, false, 6) <= -1 && dg.n_2.t(url, "blob", 0, false, 6) != 0) {
            extension = "";
            if (url.length() != 0) {
                // Takes the alphanumeric run after a dot that is followed by '?', '#' or the end.
                // For example, ".../photo.JPG?v=2" gives "jpg".
                dg.i match = dg.l_2.a(new dg.l_2("\\.([a-zA-Z0-9]+)(?=(\\?|#|$))"), url);
                if (match != null) {
                    String group = (String) ((dg.j_2) match.a()).get(1);
                    if (group != null) {
                        extension = group.toLowerCase(Locale.ROOT);
                        extension.getClass();
                    }
                }
            }
            // Non-image URLs and URLs with no extension still get the CDN and scheme rewrite, but
            // no resize.
            if (!imageExtensions.contains(extension)) {
                return toCdnUrl(url);
            }
            String cdnUrl = toCdnUrl(dg.n_2.E(url, "static-bucket.oss-accelerate.storage.example", "static.vendor.example"));
            // Height and width are added only when positive. With height 0 and width 280, the
            // process is "x-oss-process=image/resize,w_280". With both 0, the bare resize process
            // is appended.
            String process = height > 0 ? f3.a0_2.g(height, "x-oss-process=image/resize,h_") : "x-oss-process=image/resize";
            if (width > 0) {
                process = process + ",w_" + width;
            }
            // Uses '&' when the URL already has a query, and otherwise starts a new one with '?'.
            return pd.d_2.o(cdnUrl, dg.n_2.l(cdnUrl, "?", false) ? "&" : "?", process);
        } else {
            return url;
        }
    }
}
