package app.image.mapping;

import android.content.Context;
import android.content.res.Resources;

import app.image.MappedData;
import app.image.UrlUtil;
import app.imagerequest.Options;

public final class ResourceIdMapper implements Mapper<Integer, MappedData> {
    @Override
    public final MappedData map(Object obj, Options options) {
        int intValue = ((Number) obj).intValue();
        Context context = options.context;
        // Looking up the entry name checks that the id exists. An unknown id throws
        // NotFoundException, and that ends in null rather than a URI.
        try {
            if (context.getResources().getResourceEntryName(intValue) == null) {
                return null;
            }
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return UrlUtil.parse("android.resource://" + context.getPackageName() + '/' + intValue);
    }
}
