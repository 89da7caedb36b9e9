/*
 * Writes messages to Android logcat and to DiagnosticLog, but only while debugEnabled is set. Each
 * message is trimmed and cut to 8000 characters before it reaches either sink. debug and info skip
 * logcat when logcatEnabled is false, while error writes to logcat regardless. Exceptions from the
 * Log calls are caught, so a logcat failure does not stop the DiagnosticLog append.
 */
package app.log;

import android.util.Log;

import com.galsalin.brisanix.util.DiagnosticLogLevel;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class Logger {
    /**
     * volatile, so a flag changed on one thread is seen by logging calls on other threads.
     */
    public static volatile boolean debugEnabled;
    public static volatile boolean logcatEnabled = true;

    public static void debug(String tag, String message) {
        message.getClass();
        if (debugEnabled) {
            String text = StringsKt.take(StringsKt.trim((CharSequence) message).toString(), 8000);
            if (logcatEnabled) {
                try {
                    Log.d(tag, text);
                } catch (Throwable throwable) {
                    // The exception is wrapped in a Result failure value that is discarded, which
                    // only suppresses it.
                    ResultKt.createFailure(throwable);
                }
            }
            DiagnosticLog.append(DiagnosticLogLevel.DEBUG, tag, text);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        if (throwable != null) {
            // The stack trace is appended before trimming and truncation, so a long trace is cut
            // to fit within the 8000-character limit together with the message.
            message = message + "\n" + ExceptionsKt.stackTraceToString(throwable);
        }
        if (debugEnabled) {
            String text = StringsKt.take(StringsKt.trim((CharSequence) message).toString(), 8000);
            try {
                if (throwable == null) {
                    Log.e(tag, text);
                } else {
                    Log.e(tag, text, throwable);
                }
            } catch (Throwable logFailure) {
                ResultKt.createFailure(logFailure);
            }
            DiagnosticLog.append(DiagnosticLogLevel.ERROR, tag, text);
        }
    }

    public static void info(String tag, String message) {
        tag.getClass();
        message.getClass();
        if (debugEnabled) {
            String text = StringsKt.take(StringsKt.trim((CharSequence) message).toString(), 8000);
            if (logcatEnabled) {
                try {
                    Log.i(tag, text);
                } catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
            }
            DiagnosticLog.append(DiagnosticLogLevel.INFO, tag, text);
        }
    }
}
