/*
 * Lazily builds one process-wide image loader with an animated-image decoder and returns that same
 * instance to every caller. With double-checked locking on the volatile field, later calls skip
 * the lock and ignore their context argument.
 */
package app.ads;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ImageLoaderProvider {
	public static final ImageLoaderProvider instance = new ImageLoaderProvider();

	public static volatile coil3.ImageLoader imageLoader;

	public final coil3.ImageLoader getImageLoader(Context context) {
		context.getClass();
		coil3.ImageLoader imageLoader2 = imageLoader;
		if (imageLoader2 == null) {
			synchronized (this) {
				// The field is read again under the lock, so two threads that both saw null build
				// only one loader.
				coil3.ImageLoader imageLoader3 = imageLoader;
				if (imageLoader3 == null) {
					coil3.ImageLoader.Builder builder = new coil3.ImageLoader.Builder(Objects.requireNonNull(context.getApplicationContext()));
					coil3.ComponentRegistry.Builder componentRegistryBuilder = new coil3.ComponentRegistry.Builder();
					int sdkInt = Build.VERSION.SDK_INT;
					// the animated decoder depends on the API level
					if (sdkInt >= 28) {
						// AnimatedImageDecoder uses the platform ImageDecoder, which exists from
						// API 28, so GifDecoder serves older devices.
						coil3.gif.AnimatedImageDecoder.Factory factory = new coil3.gif.AnimatedImageDecoder.Factory();
						componentRegistryBuilder.add(factory);
					} else {
						coil3.gif.GifDecoder.Factory factory2 = new coil3.gif.GifDecoder.Factory();
						componentRegistryBuilder.add(factory2);
					}
					builder.components(componentRegistryBuilder.build());
					coil3.ImageLoader built = builder.build();
					imageLoader3 = built;
					imageLoader = built;
				}
				return imageLoader3;
			}
		}
		return imageLoader2;
	}
}
