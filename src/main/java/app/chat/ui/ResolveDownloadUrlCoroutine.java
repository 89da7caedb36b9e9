/*
 * Turns a file URL into a swap-object result, as a one-shot suspend lambda run by the runtime. The
 * URL's host selects API version "v1" or "v2" from the DownloadHosts sets, and an unknown host
 * yields null with no network call. For a known host, one request item (file id, version, path
 * without its leading slash) goes to the chat manager's swapObjects, and the first result whose
 * fileId equals the captured id is returned, or null if none does.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.chat.DownloadHosts;
import app.widget.SwapObjectRequestItem;
import app.widget.SwapObjectResultItem;

import java.net.URL;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$resolveDownloadFileUrl$1$result$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class ResolveDownloadUrlCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SwapObjectResultItem>, Object> {
   // Used both in the request item and to pick the matching result.
   final String $fileId;
   final String $url;
   final CymeraRuntime this$0;

   ResolveDownloadUrlCoroutine(CymeraRuntime runtime, String fileId, String url, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$fileId = fileId;
      this.$url = url;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ResolveDownloadUrlCoroutine(this.this$0, this.$fileId, this.$url, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((ResolveDownloadUrlCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         ChatManager chatManager = this.this$0.chatManager;
         String fileId = this.$fileId;
         String url = this.$url;
         // A malformed URL throws MalformedURLException here, which reaches the caller unchanged
         // through rethrow.
         URL parsedUrl = new URL(url);
         String host = parsedUrl.getHost();
         String path = parsedUrl.getPath();
         String version;
         // V1_HOSTS is checked first, so a host listed in both sets gets "v1".
         if (DownloadHosts.V1_HOSTS.contains(host)) {
            version = "v1";
         } else if (DownloadHosts.V2_HOSTS.contains(host)) {
            version = "v2";
         } else {
            version = "";
         }
         int length = version.length();
         Object found = null;
         // An empty version marks an unlisted host: the result is null and swapObjects is never
         // called.
         if (length == 0) {
            return null;
         }
         // removePrefix strips one leading slash only: path "/files/a.png" is sent as
         // "files/a.png", and a URL with no path sends "".
         Iterator iterator = chatManager.api.swapObjects(CollectionsKt.listOf(new SwapObjectRequestItem(fileId, version, StringsKt.removePrefix(path, "/")))).iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            // Results for other file ids are skipped, and the first match ends the search.
            if (((SwapObjectResultItem) item).fileId.equals(fileId)) {
               found = item;
               break;
            }
         }
         // found stays null when no result matches, so the lambda yields null just as for an
         // unknown host.
         return (SwapObjectResultItem) found;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions such as MalformedURLException propagate unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
