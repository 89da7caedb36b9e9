/*
 * Coroutine body that downloads a configuration document from a URL and parses it into a config
 * object. create copies url and loader onto a new instance for each start, invoke starts it, and
 * invokeSuspend does all the work in one step. It has no suspension points, so the blocking HTTP
 * call runs on whatever dispatcher the caller chose and the parsed config is returned as the
 * coroutine's result.
 */
package app.widget;

import com.cymera.chatwidget.api.CymeraConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@DebugMetadata(
        c = "com.cymera.chatwidget.data.remote.ProjectScriptConfigLoader$loadConfig$2",
        f = "ProjectScriptConfigLoader.kt",
        l = {},
        m = "invokeSuspend",
        v = 2
)
final class LoadConfigCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CymeraConfig>, Object> {
    public final String url;
    public final ProjectScriptConfigLoader loader;

    public LoadConfigCoroutine(String url, ProjectScriptConfigLoader loader, Continuation completion) {
        // Arity 2 matches the scope and continuation parameters taken by invoke.
        super(2, completion);
        this.url = url;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadConfigCoroutine(this.url, this.loader, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super CymeraConfig> completion) {
        return ((LoadConfigCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine is resumed with a failed result, this rethrows that failure before
            // any request is made.
            ResultKt.throwOnFailure(result);
            Request request = new Request.Builder().url(this.url).get().build();
            Response response = this.loader.client.newCall(request).execute();
            CymeraConfig config;
            try {
                ResponseBody body = response.body();
                // A parse error from parseConfig is thrown only after closeFinally has closed the
                // response.
                config = ProjectScriptConfigLoader.Companion.parseConfig(body.string());
            } catch (Throwable e) {
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
            return config;
        } catch (Throwable e) {
            // IOExceptions from execute and string() are rethrown unchecked and propagate out of
            // invokeSuspend as the coroutine's failure.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
