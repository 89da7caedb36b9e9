/*
 * Coroutine that runs when the outbound group list may have changed. If hasChanged is set and the
 * list held in outboundGroups is not empty, it logs the list size with a summary of the current
 * group and then calls the callback stored in onOutboundsChanged with true. Both states are read
 * when the coroutine runs, so the latest list and callback are used rather than those present at
 * construction.
 */
package app.vpn;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.log.Logger;
import app.ralsavo.OutboundGroup2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$43$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class OutboundGroupsObserver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // hasChanged and currentOutbound are fixed at construction; create passes them unchanged to
    // each new instance.
    public final boolean hasChanged;
    public final OutboundGroup2 currentOutbound;
    public final MutableState onOutboundsChanged;
    public final MutableState outboundGroups;

    public OutboundGroupsObserver(boolean hasChanged, OutboundGroup2 currentOutbound, MutableState outboundGroups, MutableState onOutboundsChanged, Continuation completion) {
        super(2, completion);
        this.hasChanged = hasChanged;
        this.currentOutbound = currentOutbound;
        this.outboundGroups = outboundGroups;
        this.onOutboundsChanged = onOutboundsChanged;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OutboundGroupsObserver(this.hasChanged, this.currentOutbound, this.outboundGroups, this.onOutboundsChanged, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OutboundGroupsObserver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With hasChanged false nothing happens at all, not even logging.
        if (this.hasChanged) {
            boolean enabled = MainScreenKt.enabled;
            // An empty list is skipped, so the callback never fires for a list with no groups.
            if (!((List) outboundGroups.getValue()).isEmpty()) {
                int size = ((List) outboundGroups.getValue()).size();
                OutboundGroup2 current = currentOutbound;
                // Example: with three groups and a null current outbound, the log line reads
                // "outboundGroups changed size=3 current=none".
                Logger.debug("HomeHealth", "outboundGroups changed size=" + size + " current=" + (current != null ? MainScreenKt.formatGroupSummary(current) : "none"));
                ((Function1) onOutboundsChanged.getValue()).invoke(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
