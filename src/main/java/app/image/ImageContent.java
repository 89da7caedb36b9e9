/*
 * An image as the loader sees it: its intrinsic size, duration and opacity, and how to draw it on
 * a canvas.
 */
package app.image;

import android.graphics.Canvas;

public interface ImageContent {
    int getIntrinsicWidth();

    int getIntrinsicHeight();

    long getDuration();

    boolean isOpaque();

    void drawTo(Canvas canvas);
}
