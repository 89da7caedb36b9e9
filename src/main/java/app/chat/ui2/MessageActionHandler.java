/*
 * A single callback type whose kind picks one of two actions over five untyped captured arguments.
 * Kind 0 hands a task to a new UploadSelectionCoroutine through gg.g_2.c. Every other kind reads
 * four state holders and may call the event dispatcher. Both paths return ff.i0_2.a.
 */
package app.chat.ui2;

import android.content.Context;
import android.net.Uri;

public final class MessageActionHandler implements vf.l_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * arg0 to arg4 must hold the types the chosen kind casts them to, or invoke throws
     * ClassCastException.
     */
    public MessageActionHandler(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                gg.d0_2 scope = (gg.d0_2) this.arg0;
                Context context = (Context) this.arg1;
                Uri uri = (Uri) this.arg2;
                MediaType2 mediaType = (MediaType2) this.arg3;
                app.chat.ui.ChatController controller = (app.chat.ui.ChatController) this.arg4;
                app.chat.support.LocalUploadTask task = (app.chat.support.LocalUploadTask) object;
                // getClass throws NullPointerException on a null task before gg.g_2.c is called.
                task.getClass();
                ng.c_2 dispatcher = gg.u0_2.a;
                gg.g_2.c(
                        scope,
                        ng.b_2.u,
                        new UploadSelectionCoroutine(context, uri, mediaType, controller, task, null),
                        2
                );
                return ff.i0_2.a;
            }
            default: {
                v1.d_2 action = (v1.d_2) object;
                b1.u4_2 boundsState = (b1.u1_2) this.arg0;
                b1.u4_2 pinState = (b1.u1_2) this.arg1;
                b1.u4_2 heightState = (b1.u1_2) this.arg2;
                b1.u4_2 offsetState = (b1.u1_2) this.arg3;
                u1.n_2 eventDispatcher = (u1.n_2) this.arg4;
                Object sentinel = ChatScreenKt.lightStatusColors;
                v1.e_2 layoutInfo = (v1.e_2) boundsState.getValue();
                boolean isPinned = (boolean) pinState.getValue();
                // This runs only when pinState is true and boundsState holds a value. Then
                // heightState being true, or layoutInfo.a rejecting the offset combined with
                // action.a, leads to c(8, false, true).
                if (isPinned && layoutInfo != null) {
                    boolean isUserInteractingWithList = (boolean) heightState.getValue();
                    if (isUserInteractingWithList || !layoutInfo.a(v1.d_2.f(((v1.d_2) offsetState.getValue()).a, action.a))) {
                        ((u1.v_2) eventDispatcher).c(8, false, true);
                    }
                }
                return ff.i0_2.a;
            }
        }
    }
}
