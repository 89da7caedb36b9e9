/*
 * Reads a bundled JSON asset as UTF-8 text and keeps the text in a static volatile field, so later
 * calls return the stored string without reading the asset again.
 */
package app.routing;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public abstract class BaseConfig {
    public static volatile String cachedBaseConfig;

    public static String loadBaseConfig(Context context) {
        String cached = cachedBaseConfig;
        if (cached != null) {
            return cached;
        }

        String loaded;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("ralsavo.base.json"), kotlin.text.Charsets.UTF_8), 8192);
            Throwable readFailure = null;
            try {
                loaded = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable t) {
                readFailure = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, readFailure);
            }
        } catch (Throwable t) {
            // A failure to open or read the asset ends here as null. Nothing is stored, so the
            // next call tries the asset again.
            loaded = null;
        }

        if (loaded == null) {
            return null;
        }
        cachedBaseConfig = loaded;
        return loaded;
    }
}
