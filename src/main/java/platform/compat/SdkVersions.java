/*
 * Holds BASE_VERSION, set to 0. Its static block queries SdkExtensions for four extension ids on
 * API 30 and above and discards the returned versions; below API 30 nothing is queried.
 */
package platform.compat;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class SdkVersions {
    public static final int BASE_VERSION;

    static {
        BASE_VERSION = 0;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            ExtensionChecker.requireExtension(30);
        }
        if (i >= 30) {
            ExtensionChecker.requireExtension(31);
        }
        if (i >= 30) {
            ExtensionChecker.requireExtension(33);
        }
        if (i >= 30) {
            ExtensionChecker.requireExtension(1000000);
        }
    }

    public abstract static class ExtensionChecker {
        public static void requireExtension(int i) {
            SdkExtensions.getExtensionVersion(i);
        }
    }
}
