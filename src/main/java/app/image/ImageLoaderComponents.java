package app.image;

import android.content.Context;

import app.functions.AppInitializer;
import app.functions.TaskInvoker;
import app.imagerequest.CachePolicy;
import app.imagerequest.ImageRequest;

import app.collections.EmptyLists;

import app.context.CoroutineContext;

import app.core.LazyKt;
import app.core.LazyValue;

import okio.FileSystem;

import app.lambdas.Function1;

import app.size.Precision;
import app.size.Scale;
import app.size.SizeResolver;

/**
 * Builder that turns an application context and the default request options into a
 * RealImageLoader. build copies the defaults, adds the freshly built parameter registry, creates
 * two lazy values and supplies an empty ComponentRegistry when no event listener is set. It passes
 * all of this to RealImageLoader.Config, and each call creates new Defaults, lazy and Config
 * objects.
 */
public interface ImageLoaderComponents {
    final class Builder {
        public final Context context;
        public final ImageRequest.Defaults options;
        public ComponentRegistry eventListener;
        public final ParamFormatter.Builder registryBuilder;

        public Builder(Context context) {
            // Only the application context is kept, so a shorter-lived Context passed in is not
            // retained through this field or the config built from it.
            this.context = context.getApplicationContext();
            // options is always the shared DEFAULT instance here. build only reads its fields and
            // never changes it.
            options = ImageRequest.Defaults.DEFAULT;
            eventListener = null;
            registryBuilder = new ParamFormatter.Builder();
        }

        public final RealImageLoader build() {
            // Built first because the copied Defaults takes it as its final argument.
            ParamFormatter registry = registryBuilder.build();
            ImageRequest.Defaults defaults = options;
            FileSystem fileSystem = defaults.fileSystem;
            CoroutineContext coroutineContext1 = defaults.interceptorContext;
            CoroutineContext coroutineContext2 = defaults.fetcherContext;
            CoroutineContext coroutineContext3 = defaults.decoderContext;
            CachePolicy cachePolicy1 = defaults.memoryCachePolicy;
            CachePolicy cachePolicy2 = defaults.diskCachePolicy;
            CachePolicy cachePolicy3 = defaults.networkCachePolicy;
            Function1 fn1 = defaults.placeholderFactory;
            Function1 fn2 = defaults.errorFactory;
            Function1 fn3 = defaults.fallbackFactory;
            SizeResolver sizeResolver = defaults.sizeResolver;
            Scale scale = defaults.scale;
            Precision precision = defaults.precision;
            // The first thirteen values come unchanged from options, and the last one is the
            // registry built above.
            ImageRequest.Defaults requestDefaults = new ImageRequest.Defaults(fileSystem, coroutineContext1, coroutineContext2, coroutineContext3, cachePolicy1, cachePolicy2, cachePolicy3, fn1, fn2, fn3, sizeResolver, scale, precision, registry);
            LazyValue lazyA = LazyKt.lazy(new TaskInvoker(this, 11));
            LazyValue lazyB = LazyKt.lazy(new AppInitializer(20));
            ComponentRegistry listener = eventListener;
            // When no listener has been set, a ComponentRegistry of five empty lists is used
            // instead, so the loader always gets a non-null registry.
            if (listener == null) {
                EmptyLists empty = EmptyLists.EMPTY;
                listener = new ComponentRegistry(empty, empty, empty, empty, empty);
            }
            Context appContext = context;
            RealImageLoader.Config config = new RealImageLoader.Config(appContext, requestDefaults, lazyA, lazyB, listener);
            return new RealImageLoader(config);
        }
    }
}
