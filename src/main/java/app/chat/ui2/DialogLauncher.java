/*
 * Captures the arguments of one ChatComposables2.TransitionOverlay call and replays them each time
 * it is invoked with a b1.p_2 and an Integer, returning i0_2.a.
 */
package app.chat.ui2;

import app.flow.z2_2;
import ff.i0_2;
import p1.l_2;
import vf.a_2;
import vf.p_2;

public final class DialogLauncher implements p_2 {
    public final String title;
    public final l_2 icon;
    public final float width;
    public final float height;
    public final a_2 onSubmit;
    public final a_2 onCancel;
    public final int flags;

    /**
     * The arguments are kept in call order; flags is the int that is later combined with 1.
     */
    public DialogLauncher(String str, l_2 modifier, float f, float f2, a_2 function0, a_2 function02, int i) {
        this.title = str;
        this.icon = modifier;
        this.width = f;
        this.height = f2;
        this.onSubmit = function0;
        this.onCancel = function02;
        this.flags = i;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of flags is always set before z2_2.a is called: flags 4 becomes 5, and flags 5
        // stays 5. The Integer passed in is only checked for null.
        ChatComposables2.TransitionOverlay(this.title, this.icon, this.width, this.height, this.onSubmit, this.onCancel, composer, z2_2.a(this.flags | 1));
        return i0_2.a;
    }
}
