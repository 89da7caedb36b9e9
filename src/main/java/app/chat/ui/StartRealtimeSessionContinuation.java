/*
 * Resumption record for the runtime's static startRealtimeSession. It stores the result and label,
 * and on resume calls that method again with the runtime and itself.
 */
package app.chat.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime", f = "CymeraRuntime.kt", l = {1399, 1435}, m = "startRealtimeSession", v = 2)
final class StartRealtimeSessionContinuation extends ContinuationImpl {
    // Holds a UI state alongside result and label, but nothing in this class reads or assigns it.
    public CymeraUiState uiState;
    public Object result;
    public int label;
    public final CymeraRuntime runtime;

    public StartRealtimeSessionContinuation(CymeraRuntime runtime, ContinuationImpl completion) {
        super(completion);
        this.runtime = runtime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return CymeraRuntime.startRealtimeSession(this.runtime, this);
    }
}
