/*
 * Coroutine body that loads a remembered login id into a state. It asks the BlockstoreClient held
 * by AppPrefs for the bytes under remembered_login_id. On a returned Task it attaches a success
 * listener and a second listener, both built from the setter and the store. If the call throws
 * instead, it sets the state from AppPrefs.storedLoginId.
 */
package app.vpn;

import com.google.android.gms.auth.blockstore.BlockstoreClient;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.tasks.Task;

import app.prefs.AppPrefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$7$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class RememberedLoginRetriever extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppPrefs $authStore;
    public final b1.u1_2 $loginId$delegate;

    public RememberedLoginRetriever(AppPrefs appPrefs, b1.u1_2 loginIdState, Continuation continuation) {
        super(2, continuation);
        this.$authStore = appPrefs;
        this.$loginId$delegate = loginIdState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RememberedLoginRetriever retriever = new RememberedLoginRetriever(this.$authStore, this.$loginId$delegate, continuation);
        return retriever;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RememberedLoginRetriever) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Mode 1 makes the setter take Strings and write only those passing its check, so
        // otherwise the state keeps its old value.
        ValueStateSetter loginIdSetter = new ValueStateSetter(this.$loginId$delegate, 1);
        AppPrefs authStore = this.$authStore;
        // Requests only the remembered_login_id key.
        RetrieveBytesRequest request = new RetrieveBytesRequest.Builder().setKeys(gf.r_2.y("remembered_login_id"))
                .build();
        Object retrieval;
        // Any Throwable from retrieveBytes, including from reading blockstoreClient, is kept as a
        // failure value rather than thrown, so the coroutine does not fail here.
        try {
            retrieval = ((BlockstoreClient) authStore.blockstoreClient.getValue()).retrieveBytes(request);
        } catch (Throwable e) {
            retrieval = new ff.t_2.a_2(e);
        }
        // Listeners are attached only when a Task came back, and this method returns without
        // waiting for them.
        if (!(retrieval instanceof ff.t_2.a_2)) {
            Task task = (Task) retrieval;
            b1.c3_2 onSuccess = new b1.c3_2(3, authStore, loginIdSetter);
            be.b_2 successListener = new be.b_2(onSuccess, 7);
            eb.q_2 taskImpl = (eb.q_2) task;
            bb.t2_2 executor = eb.j_2.a;
            taskImpl.b(executor, successListener);
            taskImpl.a(executor, new b6.i(4, loginIdSetter, authStore));
        }
        // Fall back to the locally stored login id when the Block Store call fails.
        if (ff.t_2.a(retrieval) != null) {
            // A failure value means no listeners were attached, so the locally stored id is the
            // only source here; it still goes through the setter's check.
            loginIdSetter.invoke(authStore.storedLoginId());
        }
        return Unit.INSTANCE;
    }
}
