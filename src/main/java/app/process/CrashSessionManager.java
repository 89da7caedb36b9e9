/*
 * Reports whether crash data exists for the current or a given session, supplies per-session file
 * locations, and prepares native-crash session records.
 */
package app.process;

import crash.NativeSessionInfo;

public interface CrashSessionManager {
    boolean hasCrashDataForCurrentSession();
    boolean hasCrashDataForSession(String sessionId);
    SessionFileProvider getSessionFileProvider(String sessionId);
    void prepareNativeSession(String sessionId, String generator,
                              long startedAtSeconds, NativeSessionInfo sessionData);
}
