/*
 * One class serves three composable bodies, and the constructor that ran decides which one. Each
 * constructor fixes variant to 0, 1 or 2 and stores its arguments in shared fields typed Object or
 * handler. invoke casts those fields back to the exact types that constructor took, then calls the
 * matching function: a link list section, a notification detail, or z0.o_2.b. Because variant and
 * the stored types are always set together, each case's casts match what was stored. A new
 * constructor needs an unused variant and a case whose casts mirror its parameter types.
 */
package app.navigation;

import app.notification.popup.InboxNotificationItem;
import app.notification.popup.InboxScreenKt;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import java.util.List;

public final class ForwardingContent implements vf.p_2 {
    /**
     * Set only by the constructor that was called, and used by invoke to pick the switch case.
     */
    public final int variant;
    /**
     * subject, detail, secondary and the two handlers hold different kinds of values in each
     * variant. The casts in each case show what each field holds there.
     */
    public final Object subject;
    public final boolean flag;
    public final Object detail;
    public final vf.a_2 callback;
    public final Object secondary;
    public final ff.h_2 firstHandler;
    public final ff.h_2 secondHandler;

    public ForwardingContent(InboxNotificationItem subject, String detail, boolean flag, vf.a_2 callback,
            vf.a_2 secondary, vf.a_2 firstHandler, vf.a_2 secondHandler, int flags) {
        variant = 1;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
        this.callback = callback;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    public ForwardingContent(boolean flag, vf.a_2 callback, p1.l_2 subject, z0.x_2 detail, p1.c_2 secondary,
            vf.q_2 firstHandler, j1.g_2 secondHandler, int flags) {
        variant = 2;
        this.flag = flag;
        this.callback = callback;
        this.subject = subject;
        this.detail = detail;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    public ForwardingContent(List subject, boolean flag, a7.h_2 detail, vf.a_2 callback, vf.a_2 secondary,
            vf.l_2 firstHandler, vf.l_2 secondHandler, int flags) {
        variant = 0;
        this.subject = subject;
        this.flag = flag;
        this.detail = detail;
        this.callback = callback;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    List links = (List) this.subject;
                    a7.h_2 navigator = (a7.h_2) this.detail;
                    vf.a_2 secondCallback = (vf.a_2) this.secondary;
                    vf.l_2 firstHandler = (vf.l_2) this.firstHandler;
                    vf.l_2 secondHandler = (vf.l_2) this.secondHandler;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = z2_2.a(1);
                    NavigationScreens.LinkListSection(links, flag, navigator, callback, secondCallback, firstHandler,
                            secondHandler, composer, changed);
                    break;
                }
            case 1:
                {
                    InboxNotificationItem item = (InboxNotificationItem) this.subject;
                    String text = (String) this.detail;
                    vf.a_2 secondCallback = (vf.a_2) this.secondary;
                    vf.a_2 firstHandler = (vf.a_2) this.firstHandler;
                    vf.a_2 secondHandler = (vf.a_2) this.secondHandler;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = z2_2.a(1);
                    InboxScreenKt.NotificationDetail(item, text, flag, callback, secondCallback, firstHandler,
                            secondHandler, composer, changed);
                    break;
                }
            default:
                {
                    p1.l_2 modifier = (p1.l_2) this.subject;
                    z0.x_2 state = (z0.x_2) this.detail;
                    p1.c_2 alignment = (p1.c_2) this.secondary;
                    vf.q_2 content = (vf.q_2) this.firstHandler;
                    j1.g_2 composableContent = (j1.g_2) this.secondHandler;
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // This variant passes a different constant to z2_2.a than the other two. Its
                    // call also puts flag and callback first rather than in the middle.
                    int changed = z2_2.a(1572865);
                    z0.o_2.b(flag, callback, modifier, state, alignment, content, composableContent, composer, changed);
                    break;
                }
        }
        // All three cases break to here, so each returns the same i0_2.a value whatever the
        // variant.
        return i0_2.a;
    }
}
