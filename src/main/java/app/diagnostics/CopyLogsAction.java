/*
 * Copies the currently filtered log list to the clipboard as one text block and shows a
 * two-language toast reporting the outcome. Kind 0 works on gRPC log entries filtered by a
 * LogFilter; any other kind works on connection requests filtered by a ConnectionEntry. Entries,
 * query and filter are all read from state at the moment of the call, so the copied text matches
 * whatever the filters select when the action fires.
 */
package app.diagnostics;

import android.content.Context;

import java.util.List;

import nortavik.AnnotatedString;
import app.ui.ToastKt;
import app.flow.MutableState;
import app.flow.State;
import dg.StringsKt;
import ff.Unit;
import gf.CollectionsKt;
import q2.ClipboardManager;
import vf.Function0;

public final class CopyLogsAction implements Function0 {
   // Selects which lambda body runs.
   public final int kind;
   public final Context context;
   public final ClipboardManager clipboard;
   /**
    * Read fresh on each invoke; its value is cast to a List, whose element type must suit the
    * chosen kind.
    */
   public final State entries;
   public final MutableState query;
   /**
    * Holds a LogFilter when kind is 0 and a ConnectionEntry otherwise; invoke's cast fails on a
    * mismatch.
    */
   public final MutableState filter;

   public CopyLogsAction(Context context, ClipboardManager clipboard, State entries, MutableState query, MutableState filter, int kind) {
      this.kind = kind;
      this.context = context;
      this.clipboard = clipboard;
      this.entries = entries;
      this.query = query;
      this.filter = filter;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      String text;
      String english;
      String chinese;
      switch(kind) {
      case 0:
         // Entries are joined with a blank line between them. An empty filtered list yields an
         // empty string, and the blank check below treats that as nothing to copy.
         text = CollectionsKt.joinToString(ConfigScreensKt.filterLogEntries((List)entries.getValue(), (String)query.getValue(), (LogFilter)filter.getValue()),
               "\n\n", null, null, new EntryFormatter(4), 30);
         if (StringsKt.isBlank(text)) {
            english = "No gRPC logs to copy";
            chinese = "没有可复制的 gRPC 日志";
         } else {
            clipboard.setText(new AnnotatedString(text));
            english = "gRPC logs copied";
            chinese = "gRPC 日志已复制";
         }
         ToastKt.showToast(context, english, chinese, 0);
         return unit;
      default:
         text = CollectionsKt.joinToString(ConfigScreensKt.filterRequests((List)entries.getValue(), (String)query.getValue(), (ConnectionEntry)filter.getValue()),
               "\n\n", null, null, new ContextEntryFormatter(context, 0), 30);
         if (StringsKt.isBlank(text)) {
            english = "No connection logs to copy";
            chinese = "没有可复制的连接日志";
         } else {
            clipboard.setText(new AnnotatedString(text));
            english = "Connection logs copied";
            chinese = "连接日志已复制";
         }
         ToastKt.showToast(context, english, chinese, 0);
         return unit;
      }
   }
}
