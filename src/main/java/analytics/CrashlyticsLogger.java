/*
 * Sends diagnostics straight to the Firebase Crashlytics singleton, fetched once in the
 * constructor; a null user id is passed on as an empty string.
 */
package analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import telemetry.DiagnosticsSink;

public final class CrashlyticsLogger implements DiagnosticsSink {
    public final FirebaseCrashlytics crashlytics;
    public CrashlyticsLogger(boolean debug) {
        this.crashlytics = FirebaseCrashlytics.getInstance();
    }

    @Override
    public void setUserId(String id) { crashlytics.setUserId(id == null ? "" : id); }

    @Override
    public void setCustomKey(String key, String value) {
        // Throws NullPointerException on a null value before anything reaches Crashlytics.
        value.getClass();
        crashlytics.setCustomKey(key, value);
    }

    @Override
    public void log(String message) { crashlytics.log(message); }

    @Override
    public void recordException(String message, Throwable throwable) {
        throwable.getClass();
        FirebaseCrashlytics cl = this.crashlytics;
        // The message goes into the Crashlytics log first, so it accompanies the recorded
        // exception.
        cl.log(message);
        cl.recordException(throwable);
    }
}
