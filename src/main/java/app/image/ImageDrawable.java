/*
 * An Android Drawable that wraps an ImageContent. Drawing and intrinsic size are passed through to
 * the image, while alpha and color filter calls have no effect.
 */
package app.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ImageDrawable extends Drawable {
    public final ImageContent image;

    public ImageDrawable(ImageContent image) {
        this.image = image;
    }

    @Override
    public final void draw(Canvas canvas) {
        image.drawTo(canvas);
    }

    @Override
    public final int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, and it is reported whatever image.isOpaque() returns.
        return 0;
    }

    @Override
    public final void setAlpha(int alpha) {}

    @Override
    public final void setColorFilter(ColorFilter filter) {}
}
