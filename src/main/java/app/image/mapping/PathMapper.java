/*
 * Turns an okio Path into mapped image data by passing its string form to UrlUtil.fileUrl.
 * Arguments of any other type fail the cast.
 */
package app.image.mapping;

import app.image.MappedData;
import app.image.UrlUtil;
import app.imagerequest.Options;

import okio.Path;

public final class PathMapper implements Mapper<Path, MappedData> {
    @Override
    public final MappedData map(Object obj, Options options) {
        return UrlUtil.fileUrl(((Path) obj).toString());
    }
}
