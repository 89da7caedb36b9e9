/*
 * Renders one of four list screens or a latency footer, chosen by variant. Variants 0 and 2 and
 * the default show a message when items is empty and a list otherwise, while variant 1 always
 * builds the list. Each list gets its content from a LazyListSectionContent that is kept through
 * impl.P() and impl.k0(). A new one is built only when impl.h(items) returns true or P() returns
 * the sentinel. Variant 3 skips the changed-bit test and delegates to
 * ConfigScreensKt.LatencyFooter.
 */
package app.diagnostics;

import java.util.List;

import app.draw.b8_2;

public final class LogListContent implements vf.p_2 {
    // Selects which list screen this lambda renders.
    public final int variant;
    /**
     * Given to a0.c_2.a in every list branch and to LatencyFooter in variant 3.
     */
    public final a0.n0_2 listState;
    /**
     * Read by the empty checks, passed to impl.h and captured by each new LazyListSectionContent.
     */
    public final List items;

    /**
     * Always yields variant 3, the LatencyFooter path.
     */
    public LogListContent(List items, a0.n0_2 listState, int flags) {
        variant = 3;
        this.items = items;
        this.listState = listState;
    }

    /**
     * Takes the variant directly, and any value outside 0 to 3 falls to the default branch.
     */
    public LogListContent(List items, a0.n0_2 listState, int variant, byte marker) {
        this.variant = variant;
        this.items = items;
        this.listState = listState;
    }

    /**
     * Yields variant 1, the list that has no empty-state message.
     */
    public LogListContent(a0.n0_2 listState, List items) {
        variant = 1;
        this.listState = listState;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        p1.e_2 boxAlignment = p1.c_2.a_2.e;
        // Compared by identity with impl.P(), and a match forces a new content object.
        Object emptyValue = b1.p_2.a_2.a;
        // Only variant 1 reads this, as the else side of its bit test, which makes that test give
        // the same results as the others.
        boolean fallback = false;
        ff.i0_2 unit = ff.i0_2.a;
        List items = this.items;
        // Variant 0 uses LazyListSectionContent section 2, variant 1 section 1, variant 2 section
        // 3 and the default section 4, so each screen passes a different first argument there.
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    // changed = 2 gives false and 3 gives true, and since only bits 0 and 1 count,
                    // 6 also gives false.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(forceBit, shouldRender)) {
                        if (items.isEmpty()) {
                            // Each branch passes its own fixed integer to a0 and ends with
                            // p(false), so both sides of the empty check keep a matched a0 and
                            // p(false) pair.
                            impl.a0(-1679666457);
                            y.a0_2 fillModifier = y.d2_2.c;
                            n2.y0_2 measurePolicy = y.i.d(boxAlignment, false);
                            int keyHash = Long.hashCode(impl.T);
                            b1.o2_2 localMap = impl.l();
                            p1.l_2 modifier = p1.k_2.c(impl, fillModifier);
                            p2.f_2.q.getClass();
                            vf.a_2 factory = p2.f_2.a_2.b_4;
                            // Inside the a0 pair, this d0() is matched by the p(true) right after
                            // the message, and the p(false) follows it.
                            impl.d0();
                            if (impl.S) {
                                impl.k(factory);
                            } else {
                                impl.n0();
                            }
                            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
                            b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
                            b1.y4_2.b(impl, p2.f_2.a_2.h);
                            b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                            // The text and the fixed color literal are passed straight through,
                            // and the empty states of variant 0 and the default differ only in
                            // this text.
                            b8_2.b("No gRPC logs match current filters.", null, w1.g0_2.c(4285557883L), 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, impl, 390, 0, 262138);
                            impl.p(true);
                            impl.p(false);
                        } else {
                            impl.a0(-1679301277);
                            y.a0_2 fillModifier = y.d2_2.c;
                            float paddingDp = 10;
                            // Equal padding of 10 on all four sides, where variant 1 uses 12.
                            y.r1_2 padding = new y.r1_2(paddingDp, paddingDp, paddingDp, paddingDp);
                            y.c_2.i spacing = y.c_2.g(8);
                            // impl.h is called on every pass, before impl.P(). A new content
                            // object is built when h returns true or P() returns emptyValue, and
                            // it goes to k0; otherwise the stored one is reused.
                            boolean itemsChanged = impl.h(items);
                            Object remembered = impl.P();
                            if (itemsChanged || remembered == emptyValue) {
                                remembered = new LazyListSectionContent(2, items);
                                impl.k0(remembered);
                            }
                            vf.l_2 content = (vf.l_2) remembered;
                            // The leading integers and the trailing false are the same in every
                            // list branch; only listState, content, spacing and padding vary by
                            // screen.
                            a0.c_2.a(24966, 488, listState, impl, null, fillModifier, null, null, content, spacing,
                                    padding, false);
                            impl.p(false);
                        }
                    } else {
                        // When impl.S returns false, impl.V() replaces the whole branch, including
                        // the a0 pair.
                        impl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    // Unlike variants 0 and 2, this branch has no empty check and no a0 and
                    // p(false) pair, so an empty items still reaches a0.c_2.a.
                    if (impl.S(forceBit, shouldRender)) {
                        y.a0_2 fillModifier = y.d2_2.c;
                        float paddingDp = 12;
                        y.r1_2 padding = new y.r1_2(paddingDp, paddingDp, paddingDp, paddingDp);
                        y.c_2.i spacing = y.c_2.g(8);
                        boolean itemsChanged = impl.h(items);
                        Object remembered = impl.P();
                        if (itemsChanged || remembered == emptyValue) {
                            remembered = new LazyListSectionContent(1, items);
                            impl.k0(remembered);
                        }
                        vf.l_2 content = (vf.l_2) remembered;
                        a0.c_2.a(24966, 488, listState, impl, null, fillModifier, null, null, content, spacing, padding,
                                false);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(forceBit, shouldRender)) {
                        if (items.isEmpty()) {
                            // Same shape as variant 0, with its own a0 keys and section 3 for the
                            // list.
                            impl.a0(1770709154);
                            y.a0_2 fillModifier = y.d2_2.c;
                            n2.y0_2 measurePolicy = y.i.d(boxAlignment, false);
                            int keyHash = Long.hashCode(impl.T);
                            b1.o2_2 localMap = impl.l();
                            p1.l_2 modifier = p1.k_2.c(impl, fillModifier);
                            p2.f_2.q.getClass();
                            vf.a_2 factory = p2.f_2.a_2.b_4;
                            impl.d0();
                            if (impl.S) {
                                impl.k(factory);
                            } else {
                                impl.n0();
                            }
                            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
                            b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
                            b1.y4_2.b(impl, p2.f_2.a_2.h);
                            b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                            // This two-line message is the only one that passes new l3.h_2(3) and
                            // a different trailing integer, so its call differs from the other
                            // empty states in those two arguments.
                            b8_2.b("No outbound node health data yet.\nConnect VPN and wait for group updates.", null,
                                    w1.g0_2.c(4285557883L), 0L, null, null, 0L, null, new l3.h_2(3), 0L, 0, false, 0, 0,
                                    null, impl, 390, 0, 261114);
                            impl.p(true);
                            impl.p(false);
                        } else {
                            impl.a0(1771160297);
                            y.a0_2 fillModifier = y.d2_2.c;
                            float paddingDp = 10;
                            y.r1_2 padding = new y.r1_2(paddingDp, paddingDp, paddingDp, paddingDp);
                            y.c_2.i spacing = y.c_2.g(8);
                            boolean itemsChanged = impl.h(items);
                            Object remembered = impl.P();
                            if (itemsChanged || remembered == emptyValue) {
                                remembered = new LazyListSectionContent(3, items);
                                impl.k0(remembered);
                            }
                            vf.l_2 content = (vf.l_2) remembered;
                            a0.c_2.a(24966, 488, listState, impl, null, fillModifier, null, null, content, spacing,
                                    padding, false);
                            impl.p(false);
                        }
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // A null changedArg throws NullPointerException at the cast above, and
                    // LatencyFooter receives the result of b1.z2_2.a(1) rather than the caller's
                    // changed bits, with no impl.S test.
                    int changedBits = b1.z2_2.a(1);
                    ConfigScreensKt.LatencyFooter(items, listState, composer, changedBits);
                    return unit;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(forceBit, shouldRender)) {
                        if (items.isEmpty()) {
                            // The default branch repeats variant 0's shape with its own a0 keys,
                            // the general no-logs message and section 4.
                            impl.a0(845041123);
                            y.a0_2 fillModifier = y.d2_2.c;
                            n2.y0_2 measurePolicy = y.i.d(boxAlignment, false);
                            int keyHash = Long.hashCode(impl.T);
                            b1.o2_2 localMap = impl.l();
                            p1.l_2 modifier = p1.k_2.c(impl, fillModifier);
                            p2.f_2.q.getClass();
                            vf.a_2 factory = p2.f_2.a_2.b_4;
                            impl.d0();
                            if (impl.S) {
                                impl.k(factory);
                            } else {
                                impl.n0();
                            }
                            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
                            b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
                            b1.y4_2.b(impl, p2.f_2.a_2.h);
                            b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                            b8_2.b("No logs match current filters.", null, w1.g0_2.c(4285557883L), 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, impl, 390, 0, 262138);
                            impl.p(true);
                            impl.p(false);
                        } else {
                            impl.a0(845434017);
                            y.a0_2 fillModifier = y.d2_2.c;
                            float paddingDp = 10;
                            y.r1_2 padding = new y.r1_2(paddingDp, paddingDp, paddingDp, paddingDp);
                            y.c_2.i spacing = y.c_2.g(8);
                            boolean itemsChanged = impl.h(items);
                            Object remembered = impl.P();
                            if (itemsChanged || remembered == emptyValue) {
                                remembered = new LazyListSectionContent(4, items);
                                impl.k0(remembered);
                            }
                            vf.l_2 content = (vf.l_2) remembered;
                            a0.c_2.a(24966, 488, listState, impl, null, fillModifier, null, null, content, spacing,
                                    padding, false);
                            impl.p(false);
                        }
                    } else {
                        impl.V();
                    }
                    return unit;
                }
        }
    }
}
