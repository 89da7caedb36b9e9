/*
 * Builds a copy of a TemplateEvalutionState that carries the user's text, cut to 200 characters,
 * as its comment. It then passes that copy and a fixed status to the stored two-argument action.
 * The original message object is only read.
 */
package app.chat.ui2;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageCopyInvoker implements Function0 {
    public final Function2 action;
    public final TemplateEvalutionState message;
    public final String text;
    public final int status;

    /**
     * status is fixed at construction and passed to action as an Integer on every invoke.
     */
    public MessageCopyInvoker(Function2 function2, TemplateEvalutionState templateEvalutionState, String str, int i) {
        this.action = function2;
        this.message = templateEvalutionState;
        this.text = str;
        this.status = i;
    }

    @Override // vf.a_2
    public final Object invoke() {
        TemplateEvalutionState templateEvalutionState = this.message;
        templateEvalutionState.getClass();
        String str = this.text;
        // Both message and text must be non-null; otherwise getClass throws NullPointerException
        // before any getter runs.
        str.getClass();
        // The stored comment is str cut to its first 200 characters.
        String comment = StringsKt.take(str, 200);
        String templateId = templateEvalutionState.getSequenceId();
        String messageId = templateEvalutionState.getSessionId();
        String title = templateEvalutionState.getFlowId();
        String content = templateEvalutionState.getStepLogId();
        String label = templateEvalutionState.getInviteEvaluationId();
        String value = templateEvalutionState.getInviteEvaluationOrderId();
        boolean submitted = templateEvalutionState.getSubmitted();
        // Only templateId and messageId are checked for null; the other getter results reach the
        // copy even when they are null.
        templateId.getClass();
        messageId.getClass();
        // Copy of the message carrying the entered comment
        TemplateEvalutionState copy = new TemplateEvalutionState(templateId, messageId, title, content, label, value, submitted, comment);
        this.action.invoke(copy, Integer.valueOf(this.status));
        return Unit.INSTANCE;
    }
}
