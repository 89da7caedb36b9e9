/*
 * A suspendable block, run in a CoroutineScope, that sets collapseState to
 * CardExpandState.Collapsed when the captured ChatUiState has showReceptionInfo set in its
 * widgetInfo and ChatScreenKt.hasPositiveAmount returns true for it. create copies both captured
 * values into a fresh instance bound to the new continuation. invoke builds that instance, runs
 * invokeSuspend once and returns Unit. invokeSuspend makes the check and returns Unit without ever
 * suspending.
 */
package app.chat.ui2;

import app.chat.ui.ChatUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.cymera.chatwidget.ui.ChatPageKt$ChatPage$1$1", f = "ChatPage.kt", l = {}, m = "invokeSuspend", v = 2)
final class ChatPageCollapseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final b1.u1_2 collapseState;
    public final ChatUiState uiState;

    public ChatPageCollapseCoroutine(ChatUiState chatUiState, b1.u1_2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.uiState = chatUiState;
        this.collapseState = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ChatPageCollapseCoroutine(this.uiState, this.collapseState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ChatPageCollapseCoroutine coroutine = (ChatPageCollapseCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming value is a failed Result, so the check below runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        ChatUiState state = this.uiState;
        // Both conditions must hold. Otherwise collapseState keeps the value it already had; this
        // block never sets any other CardExpandState value.
        if (state.widgetInfo.showReceptionInfo && ChatScreenKt.hasPositiveAmount(state)) {
            this.collapseState.setValue(CardExpandState.Collapsed);
        }
        return Unit.INSTANCE;
    }
}
