/*
 * Encodes a String for a URL query using UTF-8; for example, "a b&c" becomes "a+b%26c".
 */
package app.chat.ui2;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class UrlEncoding {
    public static final String encode(String str) {
        try {
            String strEncode = URLEncoder.encode(str, StandardCharsets.UTF_8.name());
            strEncode.getClass();
            return strEncode;
        } catch (Throwable th) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw so that the method compiles.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
