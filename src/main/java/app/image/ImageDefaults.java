/*
 * A singleton holder whose nested interface exposes one shared tb_2 constant, built with the
 * argument 18.
 */
package app.image;

import com.google.android.gms.internal.measurement.tb_2;

public abstract class ImageDefaults {
    public static final ImageDefaults INSTANCE = new ImageDefaults() {};

    public interface DefaultKeys {
        tb_2 defaultKey = new tb_2(18);
    }
}
