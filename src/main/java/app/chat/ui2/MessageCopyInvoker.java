package app.chat.ui2;

import dg.n_2;
import ff.i0_2;
import vf.a_2;
import vf.p_2;

/**
 * Zero-argument action that passes a copy of message, with text as its comment, to action along
 * with status.
 */
public final class MessageCopyInvoker implements a_2 {
    public final p_2 action;
    public final TemplateEvalutionState message;
    public final String text;
    public final int status;

    public MessageCopyInvoker(p_2 function2, TemplateEvalutionState templateEvalutionState, String str, int i) {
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
        str.getClass();
        // The stored comment is what Q(200, str) returns, not str itself.
        String comment = n_2.Q(200, str);
        String templateId = templateEvalutionState.templateId;
        String messageId = templateEvalutionState.messageId;
        String title = templateEvalutionState.title;
        String content = templateEvalutionState.content;
        String label = templateEvalutionState.label;
        String value = templateEvalutionState.value;
        boolean submitted = templateEvalutionState.submitted;
        // Only templateId and messageId are null-checked. title, content, label and value may pass
        // through as null.
        templateId.getClass();
        messageId.getClass();
        // Copy of the message carrying the entered comment
        TemplateEvalutionState copy = new TemplateEvalutionState(templateId, messageId, title, content, label, value, submitted, comment);
        // action always receives the copy, never the original message.
        this.action.invoke(copy, Integer.valueOf(this.status));
        return i0_2.a;
    }
}
