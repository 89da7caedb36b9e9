/*
 * Draws and scrolls a horizontally tiled pattern. Variant 0, built with an image, repeats that
 * image across the draw area at a tile width scaled from the area's height. Variant 1, built with
 * a time state, shifts a graphics layer by a fraction of the same tile width that repeats every
 * 90000 time units, so the tiles appear to move continuously.
 */
package app.home;

import app.flow.u4_2;

import ff.Unit;

import java.util.List;

import vf.Function1;

import w1.e1_2;
import w1.n0_2;
import w1.p0_2;

import xf.a_2;

import y1.f_2;

public final class PatternDrawLambda implements Function1 {
    public final int clKey;
    public final Object clState;
    public final float patternScale;
    public final float patternWidth;

    public PatternDrawLambda(u4_2 state, float patternScale, float patternWidth) {
        this.clKey = 1;
        this.clState = state;
        this.patternScale = patternScale;
        this.patternWidth = patternWidth;
    }

    public PatternDrawLambda(float patternScale, float patternWidth, p0_2 image) {
        this.clKey = 0;
        this.patternScale = patternScale;
        this.patternWidth = patternWidth;
        this.clState = image;
    }

    @Override
    public final Object invoke(Object obj) {
        int key = this.clKey;
        Unit unit = Unit.INSTANCE;
        float width = this.patternWidth;
        float scale = this.patternScale;
        Object state = this.clState;
        switch (key) {
            case 0: {
                p0_2 image = (p0_2) state;
                f_2 drawScope = (f_2) obj;
                List list = HomeComponents.GradientSvip;
                // The float in the low 32 bits of drawScope.e() is scaled by width/scale. For
                // example, a value of 40 with scale 20 and width 100 gives 200 before a_2.b turns
                // it into an int.
                int tileWidth = a_2.b(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / scale * width);
                int tileHeight = a_2.b(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
                // A tile width of 0 or less would keep x from advancing, so nothing is drawn then.
                // The loop runs one tile past the high-half float, so the row still reaches the
                // far edge while it is shifted.
                if (tileWidth > 0) {
                    // Repeats the image horizontally across the full width.
                    for (int x = 0; x < Float.intBitsToFloat((int) (drawScope.e() >> 32)) + tileWidth; x += tileWidth) {
                        // The offset packs x into the high 32 bits with 0 in the low bits; the
                        // size packs tileWidth high and tileHeight low.
                        f_2.k0(drawScope, image, 0L, (long) x << 32 | 0 & 0xffffffffL,
                                (long) tileWidth << 32 | tileHeight & 0xffffffffL, 0.58F, null, 0, 966);
                    }
                }

                return unit;
            }
            default: {
                u4_2 timeState = (u4_2) state;
                n0_2 layerScope = (n0_2) obj;
                List list = HomeComponents.GradientSvip;
                // The time value modulo 90000 gives a progress in the range (-1, 0]; for example,
                // 45000 yields -0.5, and 90000 wraps back to 0.
                float progress = -(((Number) timeState.getValue()).longValue() % 90000L / 90000.0F);
                e1_2 layer = (e1_2) layerScope;
                // Uses the same width/scale ratio as the tile width, times the low-half float of
                // layer.G, scaled by progress.
                layer.p(width / scale * Float.intBitsToFloat((int) (0xffffffffL & layer.G)) * progress);

                return unit;
            }
        }
    }
}
