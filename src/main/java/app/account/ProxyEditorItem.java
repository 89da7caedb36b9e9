/*
 * Wraps a call to MembershipScreens.proxyEditor in a (Composer, Integer) callback. The editor's
 * nine arguments are captured at construction and passed unchanged, in the same order, on each
 * invoke.
 */
package app.account;

import app.ui2.FlowListener;
import app.ui2.FlowState;

public final class ProxyEditorItem implements functions.Function2 {
    /**
     * All fields are final, so each invoke redraws the editor with exactly the values captured at
     * construction.
     */
    public final String name;
    public final String title;
    public final boolean enabled;
    public final functions.Function0 onChange;
    public final functions.Function0 onClick;
    public final boolean editable;
    public final FlowState config;
    public final FlowListener type;
    public final functions.Function0 onDismiss;

    public ProxyEditorItem(String name, String title, boolean enabled, functions.Function0 onChange, functions.Function0 onClick, boolean editable, FlowState config, FlowListener type, functions.Function0 onDismiss, int i) {
        this.name = name;
        this.title = title;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
        this.editable = editable;
        this.config = config;
        this.type = type;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        app.flow.Composer composer = (app.flow.Composer) o;
        ((Integer) o1).getClass();
        // The changed flags come from the constant 1, not from the incoming Integer. That Integer
        // is only unboxed, so a null second argument throws NullPointerException.
        int changedFlags = app.flow.ChangedBits.updateChangedFlags(1);
        MembershipScreens.proxyEditor(name, title, enabled, onChange, onClick, editable, config, type, onDismiss, composer, changedFlags);
        return core.Unit.INSTANCE;
    }
}
