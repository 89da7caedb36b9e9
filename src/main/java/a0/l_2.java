package a0;

public final class l_2 implements vf.r_2 {
    public final vf.q_2 content;

    public l_2(vf.q_2 content) {
        this.content = content;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2, Object o3) {
        d_2 itemScope = (d_2) o;
        ((Integer) o1).intValue();
        b1.p_2 composer = (b1.p_2) o2;
        int changed = (Integer) o3;
        // mark the item scope as changed (4) or unchanged (2) when not yet known
        if ((changed & 6) == 0) {
            changed |= ((b1.s_2) composer).f(itemScope) ? 4 : 2;
        }
        // Execution is skipped only when the masked bits equal exactly 0x82, that is, bit 1 set
        // and bits 0 and 7 clear.
        boolean shouldExecute = (changed & 0x83) != 130;
        int forceFlag = changed & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forceFlag, shouldExecute)) {
            // Only bits 1 to 3 of the flags are passed on to content.
            Integer scopeChanged = changed & 0xe;
            content.b(itemScope, composerImpl, scopeChanged);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
