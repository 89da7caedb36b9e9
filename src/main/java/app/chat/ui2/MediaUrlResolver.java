/*
 * Turns a media value that may hold an object with url fields into a plain URL, and leaves any
 * other value as it was.
 */
package app.chat.ui2;

public abstract class MediaUrlResolver {
    public static final String resolveUrl(String url) {
        String trimmed = dg.n_2.W(url).toString();
        // Only text that passes both brace checks is parsed. Any other input, and any input whose
        // parse throws, comes back as the original, unprocessed url.
        if (dg.n_2.J(trimmed, "{", false) && dg.n_2.o(trimmed, "}", false)) {
            vg.a0_2 obj;
            try {
                obj = vg.l_2.g(se.a_2.a.c(trimmed));
            } catch (Exception unused) {
                return url;
            }
            vg.j_2 fileElement = (vg.j_2) obj.get("file_url");
            if (fileElement != null) {
                String s = vg.l_2.h(fileElement).a();
                if (s != null) {
                    return s;
                }
            }
            // file_url wins when it is present and its value is not null. Otherwise url is used,
            // and if url is missing too the result is "".
            vg.j_2 urlElement = (vg.j_2) obj.get("url");
            return urlElement != null ? vg.l_2.h(urlElement).a() : "";
        }
        return url;
    }
}
