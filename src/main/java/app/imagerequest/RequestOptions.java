/*
 * Defines Extras keys for decoding options, each with the default it falls back to, and two
 * readers that look up a value on an Options object through RequestValueResolver.resolveFromState.
 * colorSpaceKey and sizeKey have null defaults, so a lookup gives null unless a value was set.
 * RequestOptionsResolver resolves these keys against a request and writes the config and
 * allow-rgb565 entries back.
 */
package app.imagerequest;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import app.image.Extras;
import app.image.RequestValueResolver;
import app.imagedefaults.PrecisionDefaults;
import app.imageutil.ConfigDefaults;

public abstract class RequestOptions {

    public static final Extras.Key precisionKey;
    public static final Extras.Key bitmapConfigKey;
    public static final Extras.Key colorSpaceKey;
    public static final Extras.Key allowConversionKey;
    public static final Extras.Key sizeKey;
    public static final Extras.Key allowHardwareKey;
    public static final Extras.Key allowRgb565Key;

    static {
        precisionKey = new Extras.Key(PrecisionDefaults.DEFAULT);
        bitmapConfigKey = new Extras.Key(ConfigDefaults.DEFAULT_CONFIG);
        colorSpaceKey = new Extras.Key(null);
        allowConversionKey = new Extras.Key(true);
        sizeKey = new Extras.Key(null);
        allowHardwareKey = new Extras.Key(true);
        allowRgb565Key = new Extras.Key(false);
    }

    public static final Bitmap.Config getBitmapConfig(Options options) {
        // The cast assumes the value stored under bitmapConfigKey is a Bitmap.Config; any other
        // type throws ClassCastException.
        return (Bitmap.Config) RequestValueResolver.resolveFromState(options, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(Options options) {
        // Can return null, since colorSpaceKey's default is null.
        return (ColorSpace) RequestValueResolver.resolveFromState(options, colorSpaceKey);
    }
}
