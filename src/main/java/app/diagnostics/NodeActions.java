/*
 * Three-argument callback whose kind field, fixed by the constructor, picks which label content to
 * lay out. Every case ignores the first argument, reads the second as a b1.p_2 and the third as an
 * Integer mask. It lays out content only when composerImpl.S accepts bit 0 and the 0x11 test, and
 * otherwise calls V. Most cases pass one string to x0.b8_2.b. The copy and export cases first pass
 * a t0.n_2 or t0.f0_2 value to x0.d2_2.b and add a spacer, and case 13 adds a colour and a text
 * style. Every path returns ff.i0_2.a.
 */
package app.diagnostics;

public final class NodeActions implements vf.q_2 {
    /**
     * Values 0 to 14 have their own case; any other value, negative ones included, draws the
     * default "Reset" label.
     */
    public final int kind;

    public NodeActions(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments are read as (unused, composer, mask). A third argument that is not an Integer
     * throws ClassCastException, as does a second that is not both a b1.p_2 and a b1.s_2.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Used only by the cases that size the x0.d2_2.b value with y.d2_2.l(companion, 16) and
        // add a spacer through y.d2_2.p.
        p1.l_2.a_2 companion = p1.l_2.a_2.b;
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.kind) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    // Bits 0 and 4 decide: changed = 16 gives 16 & 0x11 = 16 and false, while 0, 1
                    // or 17 give true. This differs from the mask 3 and value 2 used in
                    // ConfigEditorPanel.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    // Bit 0 of changed is passed to S alongside shouldCompose.
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Plain label with masks 6, 0 and 262142, shared by every text-only case
                        // except the default, which passes 0 in place of 6.
                        x0.b8_2.b("Apply", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        // Taken when S returns false; the same else branch appears in every case.
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Text-only like case 0, with a different label.
                        x0.b8_2.b("Regenerate", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // The t0.n_2 value goes to x0.d2_2.b with masks 432 and 8, then
                        // y.d2_2.p(companion, 6) adds the spacer before the text.
                        x0.d2_2.b(t0.n_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 6));
                        // The text comes last here, after the image and the spacer.
                        x0.b8_2.b("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Same layout as case 2, with the t0.f0_2 value in place of t0.n_2.
                        x0.d2_2.b(t0.f0_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 6));
                        x0.b8_2.b("Export", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 4:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Kinds 4 and 6 show different labels, so the two are not interchangeable.
                        x0.b8_2.b("Refresh Nodes", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 5:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Text-only label for kind 5, laid out like cases 0, 1, 4, 6, 9, 12 and
                        // 14.
                        x0.b8_2.b("Clear Override", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 6:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Differs from kind 4 only in its text.
                        x0.b8_2.b("Refresh", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 7:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Same image and spacer as case 2 with a longer label; an edit to case 2
                        // does not change this case.
                        x0.d2_2.b(t0.n_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 6));
                        x0.b8_2.b("Copy response", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 8:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Unlike cases 3 and 11, the spacer after the t0.f0_2 value is
                        // y.d2_2.p(companion, 4), not 6.
                        x0.d2_2.b(t0.f0_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 4));
                        x0.b8_2.b("Export", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 9:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Cases 9 and 12 draw the same "Clear" text in separate branches.
                        x0.b8_2.b("Clear", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 10:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Same content as case 2 in a separate branch, so an edit to one leaves
                        // the other unchanged.
                        x0.d2_2.b(t0.n_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 6));
                        x0.b8_2.b("Copy", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 11:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Same content as case 3, again as its own branch.
                        x0.d2_2.b(t0.f0_2.a(), null, y.d2_2.l(companion, 16), 0L, composerImpl, 432, 8);
                        y.f2_2.a(composerImpl, y.d2_2.p(companion, 6));
                        x0.b8_2.b("Export", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 12:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Matches case 9 exactly.
                        x0.b8_2.b("Clear", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 13:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // The style is field l of what x0.n2_2.b returns for composerImpl, and it
                        // is read only inside this branch.
                        a3.p0_2 textStyle = x0.n2_2.b(composerImpl).l;
                        // Passes NodeListingScreensKt.TierBlueColor as the third argument and
                        // textStyle as the fifteenth, with masks 390, 0 and 131066 in place of 6,
                        // 0 and 262142.
                        x0.b8_2.b("Refresh the captures: scripts/capture-node-seed.sh free|paid", null, NodeListingScreensKt.TierBlueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 390, 0, 131066);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 14:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Text-only label for kind 14, the last numbered case.
                        x0.b8_2.b("Close", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) obj2;
                    int changed = (Integer) obj3;
                    int flags = ConfigScreensKt.DefaultFlags;
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, shouldCompose)) {
                        // Reached by any kind not listed above; unlike the other text cases it
                        // passes 0 rather than 6 as the first mask.
                        x0.b8_2.b("Reset", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
