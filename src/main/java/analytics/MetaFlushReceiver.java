/*
 * Reads the flushed-event count and result from a Facebook SDK flush broadcast and records them in
 * FlushReporter; when EventLog2 debugging is on, it also logs a readable description.
 */
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Result;

import java.io.Serializable;

/**
 * Reports the outcome of each Meta app-events flush to [FlushReporter].
 */
public final class MetaFlushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // A flush report that throws must not take the receiver down.
        try {
            int flushed = intent.getIntExtra("com.facebook.sdk.APP_EVENTS_NUM_EVENTS_FLUSHED", -1);
            Serializable rawResult = intent.getSerializableExtra("com.facebook.sdk.APP_EVENTS_FLUSH_RESULT");
            String result;
            // A missing result becomes "UNKNOWN_ERROR", which FlushReporter counts as dropped.
            if (rawResult == null || (result = rawResult.toString()) == null) {
                result = "UNKNOWN_ERROR";
            }
            analytics.FlushReporter.recordFlush(result, flushed, (String) EventLog2.suffixProvider.invoke());
            if (EventLog2.debugEnabled) {
                EventLog2.logEntry("meta", "flush",
                        analytics.FlushReporter.describeFlush(flushed, result), true);
            }
        } catch (Throwable e) {
            // Any failure here, including a failed cast of the phase value, is caught so onReceive
            // returns normally; the failure is not reported anywhere.
            new Result.Failure(e);
        }
    }
}
