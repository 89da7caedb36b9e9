package app.ads;

import app.functions.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily initialized on first use. */
public abstract class AdsLazyDefaults {

	/**
	 * The AppInitializer runs on the first access of value, not at class load.
	 */
	public static final Lazy value = LazyKt.lazy(new AppInitializer(1));
}
