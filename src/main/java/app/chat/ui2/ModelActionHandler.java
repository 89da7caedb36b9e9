/*
 * Draws ChatComposables2.FileTypeLabel for a TemplateDefaultAttachmentState with an a_2 action,
 * and makes the same call for every value of kind.
 */
package app.chat.ui2;

import app.flow.z2_2;
import ff.i0_2;
import vf.a_2;
import vf.p_2;

public final class ModelActionHandler implements p_2 {
    public final int kind;
    public final TemplateDefaultAttachmentState model;
    public final a_2 action;
    /**
     * The third int is not stored; i2 becomes kind.
     */
    public ModelActionHandler(TemplateDefaultAttachmentState templateDefaultAttachmentState, a_2 function0, int i, int i2) {
        this.kind = i2;
        this.model = templateDefaultAttachmentState;
        this.action = function0;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only checked for null. z2_2.a is given 1 whatever its
                // value, and the result returned is i0_2.a.
                int captureCount = z2_2.a(1);
                ChatComposables2.FileTypeLabel(this.model, this.action, composer, captureCount);
                return i0_2.a;
            default:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount2 = z2_2.a(1);
                ChatComposables2.FileTypeLabel(this.model, this.action, composer2, captureCount2);
                return i0_2.a;
        }
    }
}
