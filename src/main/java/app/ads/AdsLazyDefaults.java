package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily initialized on first use. */
public abstract class AdsLazyDefaults {

	/**
	 * The initializer (ads shown: true) runs on the first access of value, not at class load.
	 */
	public static final Lazy<Boolean> value = LazyKt.lazy(() -> Boolean.TRUE);
}
