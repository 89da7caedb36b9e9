/*
 * Fetcher for Drawables. A non-vector drawable goes to g6.n_2.b as it is. A VectorDrawable is
 * first drawn into a bitmap by w6.e_2.a and wrapped in a BitmapDrawable with the resources of
 * options.a. The result is marked sampled only in the vector case and always has data source
 * MEMORY. The factory casts the request data to Drawable.
 */
package app.image.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import w6.t_2;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final s6.l_2 options;

    public DrawableFetcher(Drawable drawable, s6.l_2 options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object fetch() {
        Bitmap.Config[] configs = t_2.a;
        Drawable drawable = this.drawable;
        boolean isVector = drawable instanceof VectorDrawable;
        // Vector drawables are drawn into a bitmap first and reported as sampled.
        if (isVector) {
            s6.l_2 options = this.options;
            // The last argument is true only when options.d is t6.c_2.INEXACT. The bitmap config
            // comes from s6.g_2.a, and options.b and options.c are passed through as they are.
            Bitmap bitmap = w6.e_2.a(drawable, s6.g_2.a(options), options.b, options.c, options.d == t6.c_2.INEXACT);
            Resources resources = options.a.getResources();
            drawable = new BitmapDrawable(resources, bitmap);
        }
        g6.i image = g6.n_2.b(drawable);
        j6.g_2 dataSource = j6.g_2.MEMORY;
        return new ImageFetchResult(image, isVector, dataSource);
    }

    public static final class DrawableFetcherFactory implements Fetcher.FetcherFactory<Drawable> {

        @Override
        public final Fetcher create(Object data, s6.l_2 requestOptions) {
            Drawable drawable = (Drawable) data;
            return new DrawableFetcher(drawable, requestOptions);
        }
    }
}
