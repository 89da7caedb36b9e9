/*
 * Declares where a crash session's files live: fatal, native, open-session, native-crash, metadata
 * and session directories, plus its data store.
 */
package app.process;

import java.io.File;

import crash.SessionDataStore;

public interface SessionFileProvider {
    public File getFatalDir();
    public File getNativeDir();
    public File getOpenSessionsDir();
    public File getNativeCrashDir();
    public File getMetadataDir();
    public File getSessionDir();
    public SessionDataStore getSessionStore();
}
