/*
 * Runs one of four developer-screen actions chosen by kind: refreshing a host snapshot, copying
 * one gRPC log entry, copying the config text, or starting a config export. The handler and
 * payload fields are untyped and are cast per branch, so each constructor must pair them as that
 * branch expects. The two typed constructors fix kind at 0 and 1, while the general one lets
 * callers pick 2 or higher.
 */
package app.diagnostics;

import android.content.Context;
import android.widget.Toast;

import com.galsalin.brisanix.util.GrpcLogEntry;

import nortavik.AnnotatedString;
import app.ui.ToastKt;
import app.flow.MutableState;
import app.flow.State;
import dg.StringsKt;
import ff.Unit;
import q2.ClipboardManager;
import vf.Function0;

public final class DeveloperActionRunner implements Function0 {
   // Selects which lambda body runs.
   public final int kind;
   public final Context context;
   public final Object handler;
   public final Object payload;

   /**
    * For kind 2, handler must be a ClipboardManager; for higher kinds it must be a c.q_2. In both
    * cases payload must be a state holding a nullable String.
    */
   public DeveloperActionRunner(Context context, Object handler, MutableState payload, int kind) {
      this.kind = kind;
      this.context = context;
      this.handler = handler;
      this.payload = payload;
   }

   public DeveloperActionRunner(Function0 handler, Context context, MutableState payload) {
      this.kind = 0;
      this.handler = handler;
      this.context = context;
      this.payload = payload;
   }

   public DeveloperActionRunner(ClipboardManager handler, GrpcLogEntry payload, Context context) {
      this.kind = 1;
      this.handler = handler;
      this.payload = payload;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         Function0 loader = (Function0)handler;
         MutableState snapshot = (MutableState)payload;
         // The loader is called directly, and its result replaces the snapshot state before the
         // toast appears.
         snapshot.setValue((GrpcHostSnapshot)loader.invoke());
         ToastKt.showToast(context, "Host snapshot refreshed", "主机快照已刷新", 0);
         return unit;
      }
      case 1: {
         ClipboardManager clipboard = (ClipboardManager)handler;
         GrpcLogEntry entry = (GrpcLogEntry)payload;
         AnnotatedString text = new AnnotatedString(ConfigScreensKt.formatLogEntry(entry));
         clipboard.setText(text);
         // Unlike the other branches, this shows a single-language platform toast.
         Toast.makeText(context, "Log copied", 0).show();
         return unit;
      }
      case 2: {
         ClipboardManager clipboard = (ClipboardManager)handler;
         State config = (MutableState)payload;
         String value = (String)config.getValue();
         String english;
         String chinese;
         // A null or blank config leaves the clipboard unchanged and shows the empty message
         // instead.
         if (value != null && !StringsKt.isBlank(value)) {
            AnnotatedString text = new AnnotatedString(value);
            clipboard.setText(text);
            english = "Config copied";
            chinese = "配置已复制";
         } else {
            english = "No config to copy";
            chinese = "没有可复制的配置";
         }
         ToastKt.showToast(context, english, chinese, 0);
         return unit;
      }
      default: {
         c.q_2 launcher = (c.q_2)handler;
         State config = (MutableState)payload;
         String value = (String)config.getValue();
         if (value != null && !StringsKt.isBlank(value)) {
            // Only a suggested file name is passed here; no config text is written in this method.
            launcher.a("examplevpn-ralsavo-config.json", null);
         } else {
            ToastKt.showToast(context, "No config to export", "没有可导出的配置", 0);
         }
         return unit;
      }
      }
   }
}
