/*
 * Returns null from every session directory and store getter of SessionFileProvider, shared
 * through the single instance field, and also offers log helpers that write under one fixed tag
 * only when canLog allows the level.
 */
package app.process;

import android.util.Log;

import java.io.File;

import crash.SessionDataStore;

public final class NullSessionFileProvider implements SessionFileProvider {
    public static final NullSessionFileProvider instance = new NullSessionFileProvider();
    @Override
    public final File getFatalDir() {
        return null;
    }
    @Override
    public final File getNativeDir() {
        return null;
    }
    // Warnings and above are always logged; lower levels only when the tag allows it.
    public boolean canLog(int level) {
        // Levels follow the android.util.Log constants 2 verbose, 3 debug, 4 info and 5 warn, so
        // level 5 always passes the first test while level 3 passes only if isLoggable allows it
        // for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }
    public void debug(String message) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }
    @Override
    public final File getOpenSessionsDir() {
        return null;
    }
    @Override
    public final SessionDataStore getSessionStore() {
        return null;
    }
    public void verbose(String message) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }
    /**
     * The exception goes to Log.w, so its stack trace is logged along with the message.
     */
    public void warn(String message, Exception e) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, e);
        }
    }
    @Override
    public final File getNativeCrashDir() {
        return null;
    }
    @Override
    public final File getMetadataDir() {
        return null;
    }
    @Override
    public final File getSessionDir() {
        return null;
    }
}
