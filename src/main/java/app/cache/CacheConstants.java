/*
 * Holds one static l_2 that m.b produces from LazyDefaultsProvider(22).
 */
package app.cache;

import app.ui2.LazyDefaultsProvider;

import ff.l_2;
import ff.m;

public abstract class CacheConstants {
    public static final l_2 lazyHolder = m.b(new LazyDefaultsProvider(22));
}
