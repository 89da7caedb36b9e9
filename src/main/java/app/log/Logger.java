package app.log;

import android.util.Log;

import dg.n_2;

import ff.f_2;
import ff.t_2;

import pd.StringFormat;

public final class Logger {
    /**
     * Off by default: nothing reaches logcat or DiagnosticLog until this is set.
     */
    public static volatile boolean enabled;
    public static volatile boolean logcatEnabled = true;

    public static void debug(String tag, String message) {
        // Only the message is null-checked here. A null tag fails later in DiagnosticLog.append.
        message.getClass();
        if (enabled) {
            String text = n_2.Q(8000, n_2.W(message).toString());
            if (logcatEnabled) {
                try {
                    // A failing Log call is swallowed, and the text still goes to DiagnosticLog.
                    Log.d(tag, text);
                } catch (Throwable throwable) {
                    new t_2.a_2(throwable);
                }
            }
            DiagnosticLog.append(LogLevel.DEBUG, tag, text);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        if (throwable != null) {
            // The throwable text is appended before the enabled check, so it is built even when
            // logging is off.
            message = StringFormat.o(message, "\n", f_2.b(throwable));
        }
        if (enabled) {
            String text = n_2.Q(8000, n_2.W(message).toString());
            try {
                // Unlike debug and info, error messages go to logcat whatever logcatEnabled is set
                // to.
                if (throwable == null) {
                    Log.e(tag, text);
                } else {
                    Log.e(tag, text, throwable);
                }
            } catch (Throwable logFailure) {
                new t_2.a_2(logFailure);
            }
            DiagnosticLog.append(LogLevel.ERROR, tag, text);
        }
    }

    public static void info(String tag, String message) {
        tag.getClass();
        message.getClass();
        if (enabled) {
            String text = n_2.Q(8000, n_2.W(message).toString());
            if (logcatEnabled) {
                try {
                    Log.i(tag, text);
                } catch (Throwable throwable) {
                    new t_2.a_2(throwable);
                }
            }
            DiagnosticLog.append(LogLevel.INFO, tag, text);
        }
    }
}
