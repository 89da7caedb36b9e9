/*
 * Turns an ImageRequest and a target Size into decoding Options, falling back to ARGB_8888 when
 * the requested bitmap config can't be used. resolveRequest copies the request's context, scale,
 * precision, file system and three cache policies, merges the default extras with the request's
 * own, and rewrites the config and allow-rgb565 entries only when the computed values differ from
 * the resolved ones. disableHardware later swaps a hardware config for ARGB_8888 when the
 * dispatcher reports no support, and otherwise returns the Options it was given. Both methods
 * share one HardwareChecker created with the resolver.
 */
package app.imagerequest;

import android.content.Context;
import android.graphics.Bitmap;

import app.collections.ArrayUtils;
import app.image.Extras;
import app.image.ImageLoader;
import app.image.RequestValueResolver;
import app.imagesize.Precision;
import app.imagesize.Scale;
import app.imagesize.Size;
import app.imageutil.BitmapUtils;
import app.imageutil.ConfigDefaults;
import app.imageutil.HardwareChecker;
import app.imageutil.HardwareCheckers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.FileSystem;

public final class RequestOptionsResolver {
    public final ImageLoader imageLoader;
    /**
     * Created once per resolver; resolveRequest calls isAllowed for each size, and disableHardware
     * calls isSupported.
     */
    public final HardwareChecker dispatcher = HardwareCheckers.create();

    public RequestOptionsResolver(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The returned Options always has a null disk cache key, and only the config and
     * allow-rgb565 extras may differ from the request's merged extras.
     */
    public final Options resolveRequest(ImageRequest imageRequest, Size size) {
        Context context = imageRequest.context;
        Scale scale = imageRequest.scale;
        Precision precision = imageRequest.precision;
        FileSystem fileSystem = imageRequest.fileSystem;
        CachePolicy cachePolicy = imageRequest.memoryCachePolicy;
        CachePolicy cachePolicy2 = imageRequest.diskCachePolicy;
        CachePolicy cachePolicy3 = imageRequest.networkCachePolicy;
        Extras.Key key = RequestOptions.bitmapConfigKey;
        Extras.Key key2 = RequestOptions.allowRgb565Key;
        Extras.Key key3 = RequestKeys.transformationsKey;
        Bitmap.Config config = (Bitmap.Config) RequestValueResolver.resolveFromRequest(imageRequest, key);
        boolean booleanValue = ((Boolean) RequestValueResolver.resolveFromRequest(imageRequest, key2)).booleanValue();
        // transformationsKey and allowRgb565Key here come from different classes;
        // allowRgb565Key is RequestOptions' key, which defaults to false.
        List list = (List) RequestValueResolver.resolveFromRequest(imageRequest, key3);
        // With transformations, only the supported configs are kept.
        boolean configSupported = list.isEmpty()
                || ArrayUtils.contains(ConfigDefaults.SUPPORTED_CONFIGS, (Bitmap.Config) RequestValueResolver.resolveFromRequest(imageRequest, key));
        // False when the config is hardware and either allowHardwareKey resolves to false or the
        // dispatcher rejects this size.
        boolean hardwareAllowed = !(BitmapUtils.isHardware((Bitmap.Config) RequestValueResolver.resolveFromRequest(imageRequest, key))
                && (BitmapUtils.isHardware((Bitmap.Config) RequestValueResolver.resolveFromRequest(imageRequest, key))
                        && !((Boolean) RequestValueResolver.resolveFromRequest(imageRequest, RequestOptions.allowHardwareKey)).booleanValue()
                        || !this.dispatcher.isAllowed(size)));
        // Example: a hardware config with allowHardwareKey false makes hardwareAllowed false, so
        // config becomes ARGB_8888; a non-hardware config with no transformations is kept as
        // requested.
        if (!configSupported || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888;
        }
        // True only when the allow-rgb565 value is set, no transformations apply and the final
        // config is not ALPHA_8.
        boolean z = booleanValue && ((List) RequestValueResolver.resolveFromRequest(imageRequest, key3)).isEmpty() && config != Bitmap.Config.ALPHA_8;

        Map map = imageRequest.defaults.extras.map;
        Map map2 = imageRequest.extras.map;
        // Request extras are put after the defaults, so on a shared key the request's own value
        // wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        Extras.Builder builder = new Extras.Builder(linkedHashMap);
        Bitmap.Config config2 = (Bitmap.Config) RequestValueResolver.resolveFromRequest(imageRequest, key);
        Map map3 = builder.map;
        // Only a config that differs from the resolved one is written; the remove branch drops the
        // entry instead of storing null.
        if (config != config2) {
            if (config != null) {
                map3.put(key, config);
            } else {
                map3.remove(key);
            }
        }
        // Written only when the computed flag differs; for example, a request for rgb565 with a
        // transformation gives z false, so false is stored over the resolved true.
        if (z != ((Boolean) RequestValueResolver.resolveFromRequest(imageRequest, key2)).booleanValue()) {
            map3.put(key2, Boolean.valueOf(z));
        }
        return new Options(context, size, scale, precision, null, fileSystem, cachePolicy, cachePolicy2, cachePolicy3, builder.build());
    }

    public final Options disableHardware(Options options) {
        boolean z;
        Extras extras = options.extras;
        Extras.Key key = RequestOptions.bitmapConfigKey;
        // Only a hardware config on a device where isSupported is false causes a change; z records
        // whether the extras were rebuilt.
        if (BitmapUtils.isHardware((Bitmap.Config) RequestValueResolver.resolveFromState(options, key))
                && !this.dispatcher.isSupported()) {
            Extras.Builder builder = new Extras.Builder(extras);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Map map = builder.map;
            if (config != null) {
                map.put(key, config);
            } else {
                map.remove(key);
            }
            extras = builder.build();
            z = true;
        } else {
            z = false;
        }
        // With no change, the original object is returned rather than a copy.
        if (!z) {
            return options;
        }
        Context context = options.context;
        Size size = options.size;
        Scale scale = options.scale;
        Precision precision = options.precision;
        String str = options.diskCacheKey;
        FileSystem fileSystem = options.fileSystem;
        CachePolicy cachePolicy = options.memoryCachePolicy;
        CachePolicy cachePolicy2 = options.diskCachePolicy;
        CachePolicy cachePolicy3 = options.networkCachePolicy;
        // Every field except extras, including the disk cache key, is carried over unchanged.
        return new Options(context, size, scale, precision, str, fileSystem, cachePolicy, cachePolicy2, cachePolicy3, extras);
    }
}
