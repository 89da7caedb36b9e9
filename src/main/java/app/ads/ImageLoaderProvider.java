package app.ads;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ImageLoaderProvider {
	public static final ImageLoaderProvider instance = new ImageLoaderProvider();

	public static volatile g6.o_2 imageLoader;

	public final g6.k_2 getImageLoader(Context context) {
		// Throws NullPointerException at once for a null context.
		context.getClass();
		g6.o_2 imageLoader2 = imageLoader;
		// The volatile field lets the fast path skip the lock. The second read under the lock
		// stops two threads from each building a loader.
		if (imageLoader2 == null) {
			synchronized (this) {
				g6.o_2 imageLoader3 = imageLoader;
				if (imageLoader3 == null) {
					// Only the application context goes into the shared loader.
					g6.k_2.a_2 builder = new g6.k_2.a_2(Objects.requireNonNull(context.getApplicationContext()));
					g6.d_2.a_2 componentRegistryBuilder = new g6.d_2.a_2();
					int sdkInt = Build.VERSION.SDK_INT;
					// the animated decoder depends on the API level
					if (sdkInt >= 28) {
						m6.a_2.a_3 factory = new m6.a_2.a_3();
						componentRegistryBuilder.e.add(new g6.c_2(factory, 0));
					} else {
						m6.g_2.a_2 factory2 = new m6.g_2.a_2();
						componentRegistryBuilder.e.add(new g6.c_2(factory2, 0));
					}
					builder.c = componentRegistryBuilder.c();
					g6.o_2 built = builder.a();
					imageLoader3 = built;
					imageLoader = built;
				}
				return imageLoader3;
			}
		}
		return imageLoader2;
	}
}
