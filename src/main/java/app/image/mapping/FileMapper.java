/*
 * Turns a File into mapped image data by passing its path string to UrlUtil.fileUrl. Any other
 * argument type fails the cast.
 */
package app.image.mapping;

import app.image.MappedData;
import app.image.UrlUtil;
import app.imagerequest.Options;

import java.io.File;

public final class FileMapper implements Mapper<File, MappedData> {
    @Override
    public final MappedData map(Object obj, Options options) {
        return UrlUtil.fileUrl(((File) obj).getPath());
    }
}
