/*
 * Turns an Android Uri into mapped image data by parsing its string form with UrlUtil.parse.
 */
package app.image.mapping;

import android.net.Uri;

import app.image.MappedData;
import app.image.UrlUtil;
import app.imagerequest.Options;

public final class UriMapper implements Mapper<Uri, MappedData> {
    @Override
    public final MappedData map(Object obj, Options options) {
        return UrlUtil.parse(((Uri) obj).toString());
    }
}
