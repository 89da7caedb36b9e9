/*
 * Renders h6.b_2.b for a captured file and cache against the modifier given on each call.
 * $r8$classId chooses which n2.f_2.a_2 constant is passed: a for 0, b for any other value. Both
 * branches fill in missing change bits for the modifier, use those bits to choose between calling
 * h6.b_2.b and calling V on the composer, and return i0_2.a.
 */
package ads.fullscreen;

import app.flow.p_2;
import app.flow.s_2;

import ff.i0_2;

import java.io.File;

import vf.q_2;

public final class AdCacheLambda implements q_2 {
    public final File $file;
    public final g6.k_2 $cache;
    public final int $r8$classId;

    public AdCacheLambda(File $file, g6.k_2 $cache, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$file = $file;
        this.$cache = $cache;
    }

    @Override
    public final Object b(Object modifierArg, Object composerArg, Object changedArg) {
        switch ($r8$classId) {
            case 0:
                {
                    p1.l_2 modifier = (p1.l_2) modifierArg;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Record whether the modifier changed if the caller did not say so.
                    if ((changed & 6) == 0) {
                        changed |= ((s_2) composer).f(modifier) ? 4 : 2;
                    }
                    // hasChanges is false only when bits 2 and 16 are set and bit 1 is clear. For
                    // example, changed 18 gives 18 & 0x13 = 18 and counts as unchanged, while
                    // changed 4 gives 0 and counts as changed.
                    boolean hasChanges = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.S(forceFlag, hasChanges)) {
                        // Bits 1 to 3 of changed move to bits 10 to 12, and the fixed 0xc00030 is
                        // added; for example, changed 4 becomes 0x800 | 0xc00030 = 0xc00830.
                        h6.b_2.b($file, null, $cache, modifier, n2.f_2.a_2.a, composerImpl, changed << 9 & 0x1c00 | 0xc00030);
                    } else {
                        composerImpl.V();
                    }
                    return i0_2.a;
                }
            default:
                {
                    p1.l_2 modifier = (p1.l_2) modifierArg;
                    p_2 composer = (p_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Record whether the modifier changed if the caller did not say so.
                    if ((changed & 6) == 0) {
                        changed |= ((s_2) composer).f(modifier) ? 4 : 2;
                    }
                    boolean hasChanges = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.S(forceFlag, hasChanges)) {
                        h6.b_2.b($file, null, $cache, modifier, n2.f_2.a_2.b, composerImpl, changed << 9 & 0x1c00 | 0xc00030);
                    } else {
                        composerImpl.V();
                    }
                    return i0_2.a;
                }
        }
    }
}
