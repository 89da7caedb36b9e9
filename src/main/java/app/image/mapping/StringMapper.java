/*
 * Parses the string as it is through UrlUtil.parse to get mapped image data. A non-string argument
 * fails the cast.
 */
package app.image.mapping;

import app.image.MappedData;
import app.image.UrlUtil;
import app.imagerequest.Options;

public final class StringMapper implements Mapper<String, MappedData> {
    @Override
    public final MappedData map(Object obj, Options options) {
        return UrlUtil.parse((String) obj);
    }
}
