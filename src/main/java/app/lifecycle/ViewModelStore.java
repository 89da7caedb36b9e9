/*
 * Holds a view-model map plus keyed and unkeyed closeables, both in insertion order, next to a
 * volatile cleared flag.
 */
package app.lifecycle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ViewModelStore {

	public volatile boolean cleared;

	public final ViewModelMap store = new ViewModelMap();

	public final LinkedHashMap<String, AutoCloseable> keyedCloseables = new LinkedHashMap<String, AutoCloseable>();

	public final LinkedHashSet<AutoCloseable> closeableSet = new LinkedHashSet<AutoCloseable>();

	public static void closeQuietly(AutoCloseable closeable) {
		if (closeable == null) return;
		try {
			// Exceptions from closing are passed to jc.h_2.q instead of thrown; Errors are not
			// caught.
			f5.a_2.s(closeable);
		} catch (Exception e) {
			jc.h_2.q(e);
		}
	}
}
