/*
 * Fetcher for in-memory bitmaps. fetch wraps the bitmap in a BitmapDrawable using the resources of
 * options.a, turns it into an image with g6.n_2.b, and reports it as unsampled with data source
 * MEMORY. The nested factory casts the request data to Bitmap and pairs it with the request
 * options.
 */
package app.image.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapFetcher implements Fetcher {
    public final Bitmap bitmap;
    public final s6.l_2 options;

    public BitmapFetcher(Bitmap bitmap, s6.l_2 options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Resources resources = options.a.getResources();
        Bitmap bitmap = this.bitmap;
        g6.i image = g6.n_2.b(new BitmapDrawable(resources, bitmap));
        j6.g_2 dataSource = j6.g_2.MEMORY;
        return new ImageFetchResult(image, false, dataSource);
    }

    public static final class BitmapFetcherFactory implements Fetcher.FetcherFactory<Bitmap> {

        @Override
        public final Fetcher create(Object data, s6.l_2 requestOptions) {
            Bitmap bitmap = (Bitmap) data;
            return new BitmapFetcher(bitmap, requestOptions);
        }
    }
}
