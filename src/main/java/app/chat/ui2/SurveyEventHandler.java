/*
 * Forwards a UI submission to ChatController. Kind 0 sends a form tagged "survey" and kind 1 a
 * form tagged "offline", both built from a Map and a String. Any other kind reads a
 * TemplateEvalutionState plus an Integer and calls submitTemplateEvaluation.
 */
package app.chat.ui2;

import app.chat.ui.ChatController;
import ff.i0_2;
import java.util.Map;
import vf.p_2;

public final class SurveyEventHandler implements p_2 {
    public final int kind;
    public final ChatController controller;
    public SurveyEventHandler(ChatController chatController, int i) {
        this.kind = i;
        this.controller = chatController;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        i0_2 unit = i0_2.a;
        ChatController chatController = this.controller;
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                String str = (String) obj2;
                map.getClass();
                str.getClass();
                // The String argument goes before the Map, the reverse of their order in invoke.
                chatController.submitForm("survey", str, map);
                return unit;
            case 1:
                Map map2 = (Map) obj;
                String str2 = (String) obj2;
                map2.getClass();
                str2.getClass();
                chatController.submitForm("offline", str2, map2);
                return unit;
            default:
                TemplateEvalutionState templateEvalutionState = (TemplateEvalutionState) obj;
                // Here the two arguments are a TemplateEvalutionState and an Integer, not a Map
                // and a String. A null Integer throws NullPointerException on unboxing.
                int iIntValue = ((Integer) obj2).intValue();
                templateEvalutionState.getClass();
                String str3 = templateEvalutionState.templateId;
                String str4 = templateEvalutionState.messageId;
                String str5 = templateEvalutionState.title;
                String str6 = templateEvalutionState.content;
                String str7 = templateEvalutionState.comment;
                // The int leads the call, followed by the template's fields in a fixed order, with
                // label and value after comment.
                chatController.submitTemplateEvaluation(iIntValue, str3, str4, str5, str6, str7, templateEvalutionState.label, templateEvalutionState.value);
                return unit;
        }
    }
}
