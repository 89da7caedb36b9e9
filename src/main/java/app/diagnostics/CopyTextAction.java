/*
 * Puts a given string on the clipboard and confirms with a two-language toast. Kind 0 labels the
 * copy as a response, and any other kind labels it as a template.
 */
package app.diagnostics;

import android.content.Context;

import nortavik.AnnotatedString;
import app.ui.ToastKt;
import ff.Unit;
import q2.ClipboardManager;
import vf.Function1;

public final class CopyTextAction implements Function1 {
   // Selects which lambda body runs.
   public final int kind;
   public final ClipboardManager clipboard;
   public final Context context;

   public CopyTextAction(ClipboardManager clipboard, Context context, int kind) {
      this.kind = kind;
      this.clipboard = clipboard;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      // Unlike the log copy actions, there is no blank check here: an empty string is still
      // copied, and the toast still reports success.
      String text = (String)value;
      String english;
      String chinese;
      switch(kind) {
      case 0:
         clipboard.setText(new AnnotatedString(text));
         english = "OSS response copied";
         chinese = "OSS 响应已复制";
         break;
      default:
         clipboard.setText(new AnnotatedString(text));
         english = "Template copied";
         chinese = "模板已复制";
         break;
      }

      ToastKt.showToast(context, english, chinese, 0);
      return unit;
   }
}
