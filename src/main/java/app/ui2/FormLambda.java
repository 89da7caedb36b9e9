/*
 * Builds a modifier from the p1.l_2 passed to b, and the constructor that ran sets doRender:
 * (enabled, onClick) gives 0 and (onClick, enabled) gives 1. Branch 0 wraps the modifier with a
 * cached AlphaModifierBlock fed by the state from w.s_2.a, then applies s.r0_2.b with onClick and
 * enabled. Branch 1 reads a color through impl.j and applies a cached q0.f_2 through t1.k_2.c.
 * Each branch opens a group with a0 and closes it with p(false) before it returns.
 */
package app.ui2;

public final class FormLambda implements vf.q_2 {
    public final int doRender;
    public final vf.a_2 onClick;
    public final boolean enabled;


    public FormLambda(boolean enabled, vf.a_2 onClick) {
        this.doRender = 0;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public FormLambda(vf.a_2 onClick, boolean enabled) {
        this.doRender = 1;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object b(Object problemLabels, Object result, Object flags) {
        int doRender = this.doRender;
        p1.l_2 mixedPlans = (p1.l_2) problemLabels;
        b1.p_2 composer = (b1.p_2) result;
        switch (doRender) {
            case 0:
                {
                    b1.s_2 impl = (b1.s_2) composer;
                    impl.a0(-1562741417);
                    Object source = impl.P();
                    Object empty = b1.p_2.a_2.a;
                    // The interaction source is created only while P still returns the sentinel
                    // and is reused after that, so pressedState keeps following the same source.
                    if (source == empty) {
                        source = w.m.a();
                        impl.k0(source);
                    }
                    w.n_2 interactionSource = (w.n_2) source;
                    b1.u1_2 pressedState = w.s_2.a(interactionSource, impl);
                    boolean t_7 = this.enabled;
                    // Uses | rather than || so g, f and c are each called on every pass instead of
                    // stopping at the first true result.
                    boolean group = impl.g(t_7) | impl.f(pressedState) | impl.c(0.72F);
                    Object capture = impl.P();
                    // A new AlphaModifierBlock replaces the stored one only when a checked input
                    // reports a change or nothing is stored yet; note that it takes pressedState
                    // as its state and enabled as its dimmed flag.
                    if (group || capture == empty) {
                        capture = new AlphaModifierBlock(pressedState, t_7);
                        impl.k0(capture);
                    }
                    p1.l_2 clickable = s.r0_2.b(w1.m0_2.a(mixedPlans, (vf.l_2) capture), interactionSource, null, t_7, null, this.onClick, 24);
                    impl.p(false);
                    return clickable;
                }
            default:
                {
                    b1.s_2 impl = (b1.s_2) composer;
                    impl.a0(-196777734);
                    long color = ((q0.p2_2) impl.j(q0.q2_2.a)).a;
                    // Uses the same caching rule as branch 0: color, onClick and enabled are each
                    // checked, and a new q0.f_2 is built only on a change or an empty slot.
                    boolean group = impl.e(color);
                    vf.a_2 resolvedName = this.onClick;
                    group |= impl.f(resolvedName);
                    boolean t_7 = this.enabled;
                    group |= impl.g(t_7);
                    Object capture = impl.P();
                    if (group || capture == b1.p_2.a_2.a) {
                        capture = new q0.f_2(color, resolvedName, t_7);
                        impl.k0(capture);
                    }
                    mixedPlans = t1.k_2.c(mixedPlans, (vf.l_2) capture);
                    impl.p(false);
                    return mixedPlans;
                }
        }
    }
}
