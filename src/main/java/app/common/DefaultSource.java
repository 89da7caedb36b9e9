/*
 * AppSource implementation that gets a PageStorage from PageStorage.Companion.create() for each
 * instance; the constructor then builds a list of the powers of two from 1 to 128.
 */
package app.common;

import storage.PageStorage;

import collections.CollectionUtils;

public final class DefaultSource implements AppSource {
    public final PageStorage delegate = PageStorage.Companion.create();

    public DefaultSource() {
        CollectionUtils.listOf(new Integer[]{Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(4), Integer.valueOf(8), Integer.valueOf(16), Integer.valueOf(32), Integer.valueOf(64), Integer.valueOf(128)});
    }
}
