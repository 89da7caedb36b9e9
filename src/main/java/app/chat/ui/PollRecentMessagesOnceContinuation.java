/*
 * Resumption record for the runtime's pollRecentMessagesOnce. It keeps the last result and a
 * label, and on resume re-enters that method with itself as the continuation.
 */
package app.chat.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime", f = "CymeraRuntime.kt", l = {1727}, m = "pollRecentMessagesOnce$chatwidget_sdk", v = 2)
final class PollRecentMessagesOnceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CymeraRuntime runtime;

    public PollRecentMessagesOnceContinuation(CymeraRuntime runtime, ContinuationImpl completion) {
        super(completion);
        this.runtime = runtime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before handing this object back to pollRecentMessagesOnce,
        // which is where the meaning of label is kept.
        this.label |= 0x80000000;
        return this.runtime.pollRecentMessagesOnce(this);
    }
}
