/*
 * Stores five arguments, a flags value and a kind, so that a later invoke can repeat one of eight
 * composable calls: cases 0 to 6 plus the default. invoke casts the five Object fields back to the
 * types its target expects and passes the composer through. Last it passes b1.z2_2.a(flags | 1),
 * then returns the shared unit value. Which field feeds which parameter differs per branch, so the
 * constructor and the kind value have to agree.
 */
package app.account;

import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.cymera.chatwidget.domain.model.MessageItem;

import java.util.List;

import app.draw.a9_2;
import app.draw.p6_2;
import app.draw.x4_2;

import app.chat.ui2.g6_2;
import app.chat.ui2.n6_2;

/** Restart lambda that re-invokes one of several composables, chosen by {@link #kind}. */
public final class ScreenContentLambda implements vf.p_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final int kind;

    /**
     * The general form: kind is an argument, so any branch can be selected. Note that fourth is
     * taken first in the parameter list.
     */
    public ScreenContentLambda(Object fourth, Object first, Object second, Object third, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Same as the first constructor but ordered second, fourth, first, third, with fifth typed as
     * vf.l_2. When the fifth argument's static type is vf.l_2, Java overload resolution picks this
     * more specific form.
     */
    public ScreenContentLambda(Object second, Object fourth, Object first, Object third, vf.l_2 fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes kind 0. The arguments reach PingTargetRow as title, list, selection, action and
     * callback, matching this parameter order apart from the field names.
     */
    public ScreenContentLambda(String fourth, List second, String first, vf.a_2 third, vf.l_2 fifth, int flags) {
        this.kind = 0;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes kind 4. second stays an untyped Object and reaches xe.d3_2.j without a cast.
     */
    public ScreenContentLambda(ue.g_2 first, Object second, String fourth, xe.e3_2 third, vf.l_2 fifth, int flags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Fixes kind 6 for g6_2.D, which receives the message item, the n6_2 value, the vf.r_2 value,
     * the string and the p1.l_2 value in that order.
     */
    public ScreenContentLambda(MessageItem first, n6_2 second, vf.r_2 third, String fourth, p1.l_2 fifth, int flags) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // Every branch sets bit 0 of the stored flags before calling b1.z2_2.a. For example,
        // stored flags 6 become 7, while 7 stays 7.
        switch (this.kind) {
            case 0: {
                String title = (String) this.fourth;
                List second = (List) this.second;
                String selected = (String) this.first;
                vf.a_2 onClick = (vf.a_2) this.third;
                vf.l_2 invalidate = (vf.l_2) this.fifth;
                b1.p_2 composer1 = (b1.p_2) composer;
                RalsavoScreens.PingTargetRow(title, second, selected, onClick, invalidate, composer1, b1.z2_2.a(this.flags | 1));
                break;
            }
            // Kinds 1, 2, 3 and 5 are never fixed by a dedicated constructor; they come only from
            // the two constructors that take kind as an argument.
            case 1: {
                List second = (List) this.second;
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.fourth;
                a7.h_2 navController = (a7.h_2) this.first;
                vf.a_2 sheetContent = (vf.a_2) this.third;
                vf.l_2 onNavigateToEpisode = (vf.l_2) this.fifth;
                b1.p_2 composer2 = (b1.p_2) composer;
                NavigationScreens.TrendingSection(second, navigationViewModel, navController, sheetContent, onNavigateToEpisode, composer2, b1.z2_2.a(this.flags | 1));
                break;
            }
            case 2: {
                q.t1_2 transition = (q.t1_2) this.fourth;
                q.t1_2.d_2 animation = (q.t1_2.d_2) this.first;
                q.i0_2 animationSpec = (q.i0_2) this.fifth;
                b1.p_2 composer3 = (b1.p_2) composer;
                int updatedFlags = b1.z2_2.a(this.flags | 1);
                // second and third are forwarded to q.d2_2.a as plain Objects, between the cast
                // animation value and the cast spec.
                q.d2_2.a(transition, animation, this.second, this.third, animationSpec, composer3, updatedFlags);
                break;
            }
            case 3: {
                x0.g1_2 state2 = (x0.g1_2) this.fourth;
                x4_2 output = (x4_2) this.first;
                p6_2 focusedMessages = (p6_2) this.second;
                a9_2 inputState = (a9_2) this.third;
                j1.g_2 content = (j1.g_2) this.fifth;
                b1.p_2 composer4 = (b1.p_2) composer;
                x0.q2_2.a(state2, output, focusedMessages, inputState, content, composer4, b1.z2_2.a(this.flags | 1));
                break;
            }
            case 4: {
                ue.g_2 label = (ue.g_2) this.first;
                String style = (String) this.fourth;
                xe.e3_2 onValueChange = (xe.e3_2) this.third;
                vf.l_2 options = (vf.l_2) this.fifth;
                b1.p_2 composer5 = (b1.p_2) composer;
                int updatedFlags = b1.z2_2.a(this.flags | 1);
                xe.d3_2.j(label, this.second, style, onValueChange, options, composer5, updatedFlags);
                break;
            }
            // Unlike kind 4, the icon comes from second and the value string from fourth, so the
            // field roles are not shared between these two branches.
            case 5: {
                ue.g_2 icon = (ue.g_2) this.second;
                String value = (String) this.fourth;
                String style2 = (String) this.first;
                xe.e3_2 onValueChange2 = (xe.e3_2) this.third;
                vf.l_2 finalizeContext = (vf.l_2) this.fifth;
                b1.p_2 composer6 = (b1.p_2) composer;
                xe.d3_2.l(icon, value, style2, onValueChange2, finalizeContext, composer6, b1.z2_2.a(this.flags | 1));
                break;
            }
            case 6: {
                MessageItem message = (MessageItem) this.first;
                n6_2 onCustomerConfirmed = (n6_2) this.second;
                vf.r_2 state4 = (vf.r_2) this.third;
                String onCacheReplayReary = (String) this.fourth;
                p1.l_2 sendMessage = (p1.l_2) this.fifth;
                b1.p_2 composer7 = (b1.p_2) composer;
                g6_2.D(message, onCustomerConfirmed, state4, onCacheReplayReary, sendMessage, composer7, b1.z2_2.a(this.flags | 1));
                break;
            }
            // Any kind not listed, such as 7 or a negative value, ends here. The fields are cast
            // for y.e0_2.b, and a ClassCastException follows if they hold other types.
            default: {
                p1.l_2 layoutModifier = (p1.l_2) this.fourth;
                y.c_2.e_2 horizontalArrangement = (y.c_2.e_2) this.first;
                y.c_2.l_2 verticalArrangement = (y.c_2.l_2) this.second;
                y.k0_2 overflow = (y.k0_2) this.third;
                j1.g_2 content = (j1.g_2) this.fifth;
                b1.p_2 composer8 = (b1.p_2) composer;
                y.e0_2.b(layoutModifier, horizontalArrangement, verticalArrangement, overflow, content, composer8, b1.z2_2.a(this.flags | 1));
                break;
            }
        }
        return ff.i0_2.a;
    }
}
