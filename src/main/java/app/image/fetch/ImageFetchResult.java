/*
 * Value holder for a fetch that produced an image: it carries the image, whether it was sampled
 * and the data source. equals, hashCode and toString are built from these three fields.
 */
package app.image.fetch;

import text.HashUtils;

public final class ImageFetchResult implements FetchResult {
    public final g6.i image;
    public final boolean isSampled;
    public final j6.g_2 dataSource;

    public ImageFetchResult(g6.i image, boolean isSampled, j6.g_2 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageFetchResult) {
                ImageFetchResult result = (ImageFetchResult) other;
                // The image is compared with equals and the data source by reference, so two
                // results match only when they share the same data source constant.
                if (image.equals(result.image) && isSampled == result.isSampled && dataSource == result.dataSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal results hash the same.
        int hash = HashUtils.combine(image.hashCode() * 31, isSampled, 31);
        return dataSource.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + image + ", isSampled=" + isSampled + ", dataSource=" + dataSource + ")";
    }
}
