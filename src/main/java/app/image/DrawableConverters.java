/*
 * Converts between the image model and Android drawables, and unwraps an object instead of
 * wrapping it where it can. A DrawableImage gives back its own drawable, and a BitmapDrawable
 * gives a BitmapImage of its bitmap. Anything else is wrapped in an adapter.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableConverters {
    public static final Drawable toDrawable(ImageContent image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            // Passing the resources lets BitmapDrawable scale the bitmap to the display density.
            Bitmap bitmap = ((BitmapImage) image).bitmap;
            return new BitmapDrawable(resources, bitmap);
        }
        return new ImageDrawable(image);
    }

    public static final ImageContent toImage(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return new BitmapImage(bitmap);
        }
        return new DrawableImage(drawable);
    }
}
