/*
 * Checks whether the current filters leave any log entries, then either warns with a two-language
 * toast or passes a suggested file name to the exporter. Kind 0 filters gRPC log entries by a
 * LogFilter, and any other kind filters connection requests by a ConnectionEntry. It uses the same
 * filter functions as the copy action, so both agree on what counts as empty.
 */
package app.diagnostics;

import android.content.Context;

import java.util.List;

import app.ui.ToastKt;
import app.flow.MutableState;
import app.flow.State;
import ff.Unit;
import vf.Function0;

public final class ExportLogsAction2 implements Function0 {
   // Selects which lambda body runs.
   public final int kind;
   public final Context context;
   public final c.q_2 exporter;
   public final State entries;
   public final MutableState query;
   public final MutableState filter;

   public ExportLogsAction2(Context context, c.q_2 exporter, State entries, MutableState query, MutableState filter, int kind) {
      this.kind = kind;
      this.context = context;
      this.exporter = exporter;
      this.entries = entries;
      this.query = query;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         if (ConfigScreensKt.filterLogEntries((List)entries.getValue(), (String)query.getValue(), (LogFilter)filter.getValue()).isEmpty()) {
            ToastKt.showToast(context, "No gRPC logs to export", "没有可导出的 gRPC 日志", 0);
         } else {
            // Only the file name is handed over; the filtering above serves solely as the
            // emptiness check.
            exporter.a("examplevpn-grpc-logs.txt", null);
         }
         return unit;
      default:
         if (ConfigScreensKt.filterRequests((List)entries.getValue(), (String)query.getValue(), (ConnectionEntry)filter.getValue()).isEmpty()) {
            ToastKt.showToast(context, "No connection logs to export", "没有可导出的连接日志", 0);
         } else {
            exporter.a("examplevpn-connection-logs.txt", null);
         }
         return unit;
      }
   }
}
