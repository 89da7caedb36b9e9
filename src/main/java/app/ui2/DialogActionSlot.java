/*
 * Holds the arguments for one of two screen sections and, when invoked with a composer and a
 * changed value, passes them to the matching render function. The constructor used fixes kind.
 * Kind then decides how the shared Object slots first, second, subtitle, onClick, onLongClick,
 * onDismiss and style are cast back in invoke, and which function receives them. Kind 0 calls
 * AuthScreenKt.AuthContent; any other kind calls ConfigScreensKt.renderGeneratedConfigSection. No
 * field changes after construction.
 */
package app.ui2;

import app.auth.AuthVariant;
import app.diagnostics.ConfigScreensKt;

public final class DialogActionSlot implements vf.p_2 {
    /**
     * Selects the invoke branch: the first constructor sets 0 and the second sets 1. invoke treats
     * any value other than 0 like 1.
     */
    public final int kind;
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final boolean visible;
    public final String title;
    public final Object subtitle;
    public final vf.l_2 onChange;
    public final vf.p_2 content;
    public final ff.h_2 onClick;
    public final ff.h_2 onLongClick;
    public final ff.h_2 onDismiss;
    public final Object style;

    /**
     * Kind 0 constructor: first holds the AuthVariant, second the AuthMode and style the p1.l_2
     * modifier, so the casts in case 0 of invoke succeed.
     */
    public DialogActionSlot(AuthVariant variant, boolean enabled, AuthMode mode, boolean visible, String title,
            String subtitle, vf.l_2 onChange, vf.p_2 content, vf.q_2 onClick, vf.p_2 onLongClick, vf.q_2 onDismiss,
            p1.l_2 modifier, int flags) {
        this.kind = 0;
        this.first = variant;
        this.enabled = enabled;
        this.second = mode;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.style = modifier;
    }

    /**
     * Kind 1 constructor: first, second, subtitle, onLongClick and onClick hold vf.a_2 callbacks,
     * onDismiss holds a vf.l_2 and style holds an s.m3_2, matching the casts in the default branch
     * of invoke.
     */
    public DialogActionSlot(String title, boolean enabled, boolean visible, vf.a_2 first, vf.a_2 second,
            vf.a_2 subtitle, vf.a_2 onLongClick, vf.l_2 onChange, vf.a_2 onClick, vf.l_2 onDismiss,
            s.m3_2 style, vf.p_2 content, int flags) {
        this.kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.first = first;
        this.second = second;
        this.subtitle = subtitle;
        this.onLongClick = onLongClick;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch's casts are only valid for the constructor that set kind. A slot of another
        // type raises ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                AuthVariant variant = (AuthVariant) this.first;
                AuthMode mode = (AuthMode) this.second;
                String subtitleText = (String) this.subtitle;
                vf.q_2 clickHandler = (vf.q_2) this.onClick;
                vf.p_2 longClickHandler = (vf.p_2) this.onLongClick;
                vf.q_2 dismissHandler = (vf.q_2) this.onDismiss;
                p1.l_2 modifier = (p1.l_2) this.style;
                b1.p_2 composer = (b1.p_2) composerObject;
                ((Integer) changedObject).getClass();
                int changed = b1.z2_2.a(55);
                AuthScreenKt.AuthContent(
                        variant,
                        this.enabled,
                        mode,
                        this.visible,
                        this.title,
                        subtitleText,
                        this.onChange,
                        this.content,
                        clickHandler,
                        longClickHandler,
                        dismissHandler,
                        modifier,
                        composer,
                        changed
                );
                return ff.i0_2.a;
            default:
                vf.a_2 firstAction = (vf.a_2) this.first;
                vf.a_2 secondAction = (vf.a_2) this.second;
                vf.a_2 subtitleAction = (vf.a_2) this.subtitle;
                vf.a_2 longClickAction = (vf.a_2) this.onLongClick;
                vf.a_2 clickAction = (vf.a_2) this.onClick;
                vf.l_2 dismissAction = (vf.l_2) this.onDismiss;
                s.m3_2 scrollState = (s.m3_2) this.style;
                b1.p_2 configComposer = (b1.p_2) composerObject;
                ((Integer) changedObject).getClass();
                int configChanged = b1.z2_2.a(1);
                ConfigScreensKt.renderGeneratedConfigSection(
                        this.title,
                        this.enabled,
                        this.visible,
                        firstAction,
                        secondAction,
                        subtitleAction,
                        longClickAction,
                        this.onChange,
                        clickAction,
                        dismissAction,
                        scrollState,
                        this.content,
                        configComposer,
                        configChanged
                );
                return ff.i0_2.a;
        }
    }
}
