/*
 * Packs a set of callbacks into one no-argument function object: kind picks the branch, and source
 * and target are cast in that branch to the callback and the value it reads. Each branch takes one
 * field from the target (a URL, link, id, score or enum step) and either hands it to the callback
 * or writes it to a state holder, then returns the shared unit value. Kinds 0 and 1 feed a URL to
 * a q2.p0_2 action, and the other kinds call a vf.l_2 function or set a b1.u1_2 state. A kind
 * paired with objects of the wrong types fails with ClassCastException only when invoke runs, not
 * at construction.
 */
package app.chat.ui2;

import com.google.android.gms.internal.measurement.tb_2;
import com.cymera.chatwidget.domain.model.MessageItem;

public final class ActionDispatcher implements vf.a_2 {
    /**
     * Branch selector for invoke; values 0 to 10 each pick their own case, and every other value
     * falls to the star-score default.
     */
    public final int kind;
    /**
     * Usually the callback the branch calls, except for kind 6, where it is the overlay state
     * whose imageUrl is read.
     */
    public final Object source;
    /**
     * The value the branch reads from; for kinds 5 and 6 it is the state holder that gets written
     * instead.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Shortcut for kind 1 whose argument order differs from the general constructor: selector
     * becomes target and action becomes source, matching how case 1 casts them.
     */
    public ActionDispatcher(BottomBarState selector, q2.m2_2 action) {
        this.kind = 1;
        this.target = selector;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        Object target = this.target;
        Object source = this.source;
        // kind selects which callback runs with which argument
        switch (kind) {
            case 0: {
                q2.m2_2 action = (q2.m2_2) source;
                DebugLog debugLog = (DebugLog) target;
                int flags = ChatFooterKt.baseFlags;
                ((q2.p0_2) action).a(debugLog.url);
                return unit;
            }
            case 1: {
                BottomBarState bottomBarState = (BottomBarState) target;
                q2.m2_2 action = (q2.m2_2) source;
                int flags = ChatFooterKt.baseFlags;
                String brandUrl = bottomBarState.brandUrl;
                // Links to the widget's own site are not opened.
                if (!dg.n_2.l(brandUrl, "widget-vendor.example", false)) {
                    ((q2.p0_2) action).a(brandUrl);
                }
                return unit;
            }
            case 2: {
                vf.l_2 function1 = (vf.l_2) source;
                CategoryLinksRequest request = (CategoryLinksRequest) target;
                e0.f_2 shape = CategoryLinksContinuation.shape;
                function1.invoke(request.link);
                return unit;
            }
            case 3: {
                ((vf.l_2) source).invoke((String) target);
                return unit;
            }
            case 4: {
                vf.l_2 function1 = (vf.l_2) source;
                CardExpandState state = (CardExpandState) target;
                Object lightStatusColors = ChatScreenKt.lightStatusColors;
                // Steps the card one level: ordinal 0 gives Expanded, and ordinals 1 and 2 both
                // give DetailOpen.
                int ordinal = state.ordinal();
                CardExpandState next;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 ends here, returning null instead of unit and
                            // never calling the callback.
                            tb_2.r();
                            return null;
                        }
                        next = CardExpandState.DetailOpen;
                    } else {
                        next = CardExpandState.DetailOpen;
                    }
                } else {
                    next = CardExpandState.Expanded;
                }
                function1.invoke(next);
                return unit;
            }
            case 5: {
                vf.l_2 function1 = (vf.l_2) source;
                b1.u1_2 mutableState = (b1.u1_2) target;
                // The state is set to TRUE before the callback runs, so the change is already made
                // and is kept even if the callback throws.
                Boolean value = Boolean.TRUE;
                mutableState.setValue(value);
                function1.invoke(value);
                return unit;
            }
            case 6: {
                CustomEntryOverlayState customEntryOverlayState = (CustomEntryOverlayState) source;
                ((b1.u1_2) target).setValue(customEntryOverlayState.imageUrl);
                return unit;
            }
            case 7: {
                vf.l_2 function1 = (vf.l_2) source;
                VideoMessageState videoMessageState = (VideoMessageState) target;
                b1.v4_2 local = ChatComposables2.compositionLocal;
                // Only the url is copied into a new MediaContent.Video; no other VideoMessageState
                // field is passed on.
                function1.invoke(new MediaContent.Video(videoMessageState.url));
                return unit;
            }
            case 8: {
                vf.l_2 function1 = (vf.l_2) source;
                MediaContent mediaContent = (MediaContent) target;
                b1.v4_2 local = ChatComposables2.compositionLocal;
                // Kind 8 forwards the MediaContent object unchanged.
                function1.invoke(mediaContent);
                return unit;
            }
            case 9: {
                vf.l_2 function1 = (vf.l_2) source;
                MessageItem messageItem = (MessageItem) target;
                b1.v4_2 local = ChatComposables2.compositionLocal;
                // The message is reported by its tempId field.
                function1.invoke(messageItem.tempId);
                return unit;
            }
            case 10: {
                vf.l_2 function1 = (vf.l_2) source;
                TemplateDefaultAttachmentState templateDefaultAttachmentState = (TemplateDefaultAttachmentState) target;
                b1.v4_2 local = ChatComposables2.compositionLocal;
                function1.invoke(templateDefaultAttachmentState.url);
                return unit;
            }
            default: {
                vf.l_2 function1 = (vf.l_2) source;
                TemplateEvaluationStarState templateEvaluationStarState = (TemplateEvaluationStarState) target;
                b1.v4_2 local = ChatComposables2.compositionLocal;
                // The score is boxed to Integer because the callback takes an Object.
                function1.invoke(Integer.valueOf(templateEvaluationStarState.score));
                return unit;
            }
        }
    }
}
