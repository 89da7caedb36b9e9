/*
 * Shared spacing constants, a bell vector built once in the static initializer, and three drawing
 * functions for a dismissible bulletin banner. BulletinContent runs only when state.visible is
 * true. It then emits a row holding an announcement icon, MessageText and a close box, and appends
 * ActionRow when its stored expanded flag is true. Each function starts with b0 and a fixed key,
 * packs two change bits per argument into flags, and branches on impl.S. At the end it gives the
 * object from impl.t(), if there is one, a lambda that carries the same arguments back. Callers
 * pass their own change bits in i, using the layout each function reads.
 */
package app.chat.ui2;

import app.draw.b8_2;

public abstract class ChatUi {
    /**
     * Both paddings come from e0.g_2.a, given 16 and 8. BulletinContent uses padding16 in two
     * modifier steps of the banner's chain.
     */
    public static final e0.f_2 padding16;
    public static final e0.f_2 padding8;
    public static final float contentWidth;
    public static final float contentHeight;

    static {
        // This local 16 feeds both padding16 and the first two size arguments of the bell builder,
        // so changing it moves both.
        float padding = 16;
        padding16 = e0.g_2.a(padding);
        padding8 = e0.g_2.a(8);
        int w = 294;
        contentWidth = w;
        contentHeight = 220;
        // The builder gets the name "BulletinBell", the 16 padding twice, and 24 twice. Only the
        // path recorded below is added to it.
        c2.e_2.a_2 builder = new c2.e_2.a_2("BulletinBell", padding, padding, 24.0f, 24.0f, 0L, 0, false, 224);
        w1.l1_2 brush = new w1.l1_2(w1.e0_2.b);
        int fillRule = c2.s_2.a;
        // The commands fall into two runs, each ended by a call to a(). The first run begins at
        // h(12, 22) and the second at h(18, 16); to move a point, edit the numbers in the run that
        // holds it.
        c2.f_2 pathBuilder = new c2.f_2();
        pathBuilder.h(12.0f, 22.0f);
        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.e(-4.0f);
        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.a();
        pathBuilder.h(18.0f, 16.0f);
        pathBuilder.l(-5.0f);
        pathBuilder.c(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
        pathBuilder.k(4.0f);
        pathBuilder.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        pathBuilder.i(10.5f, 3.17f, 10.5f, 4.0f);
        pathBuilder.l(0.68f);
        pathBuilder.b(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
        pathBuilder.l(5.0f);
        pathBuilder.g(-2.0f, 2.0f);
        pathBuilder.l(1.0f);
        pathBuilder.e(16.0f);
        pathBuilder.l(-1.0f);
        pathBuilder.g(-2.0f, -2.0f);
        pathBuilder.a();
        // This must come after both runs are recorded, because it hands pathBuilder.a, the
        // collected commands, to the builder together with the brush made from w1.e0_2.b.
        c2.e_2.a_2.c(builder, pathBuilder.a, brush, 0.0f, 0, 4.0f);
        builder.d();
    }

    /**
     * Draws the banner only when state.visible is true. Flags holds two change bits per argument:
     * state uses 2/4, action 16/32, onClose 128/256 and onAction 1024/2048. 0x6000 is always set
     * for the modifier slot, so the caller's modifier is only handed back to the restart lambda on
     * the skip path.
     */
    public static final void BulletinContent(
            BulletinBoardState state,
            UiAction action,
            vf.a_2 onClose,
            vf.l_2 onAction,
            p1.l_2 modifier,
            b1.p_2 composer,
            int i
    ) {
        // getClass throws NullPointerException at once if onClose or onAction is null, before
        // anything else runs.
        onClose.getClass();
        onAction.getClass();
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1462668375);
        // Worked case: with i = 0 and no argument reporting a change, flags is 2 | 16 | 128 | 1024
        // | 0x6000. Then flags & 9363 equals 9362 (2 + 16 + 128 + 1024 + 8192), so impl.S gets
        // false. A changed argument sets its higher bit instead, e.g. 4 for state, which gives
        // 9360 and passes true.
        int flags = i
                | (impl.f(state) ? 4 : 2)
                | (impl.f(action) ? 32 : 16)
                | (impl.h(onClose) ? 256 : 128)
                | (impl.h(onAction) ? 2048 : 1024)
                | 0x6000;
        // usedModifier is what DispatchLambda receives: base on the drawn path, and the caller's
        // modifier on the skip path.
        p1.l_2 usedModifier;
        if (impl.S(flags & 1, (flags & 9363) != 9362)) {
            // Hidden banner: no row is emitted. The stored FeedScreenLambda carries state, action,
            // onClose, onAction and i but no modifier, and the early return also bypasses the
            // DispatchLambda at the end.
            if (!state.visible) {
                b1.y2_2 scope = impl.t();
                if (scope != null) {
                    scope.d = new FeedScreenLambda(
                            state, action, onClose, onAction, i
                    );
                }
                return;
            } else {
                widget.theme.WidgetThemePalette palette =
                        (widget.theme.WidgetThemePalette) impl.j(
                                widget.theme.ThemePreview.swatchStyle
                        );
                // The expanded holder starts as Boolean.FALSE from b1.h4_2.f. It is built only
                // when P returns the sentinel b1.p_2.a_2.a; otherwise the object P returned is
                // cast and used as is.
                Object obj = impl.P();
                Object aInstance = b1.p_2.a_2.a;
                if (obj == aInstance) {
                    obj = b1.h4_2.f(Boolean.FALSE);
                    impl.k0(obj);
                }
                b1.u1_2 expanded = (b1.u1_2) obj;
                p1.l_2.a_2 base = p1.l_2.a_2.b;
                // Each step wraps the previous one, in order. step5 pulls palette.special through
                // w1.e0_2.b with 0.45 and reuses padding16, and step7 is the one handed to the
                // row.
                p1.l_2 step1 = y.n1_2.i(
                        base,
                        0.0f,
                        8,
                        0.0f,
                        0.0f,
                        13
                );
                p1.l_2 step2 = y.d2_2.d(step1, 1.0f);
                p1.l_2 step3 = y.d2_2.h(step2, 32, 0.0f, 2);
                p1.l_2 step4 = t1.g_2.a(step3, padding16);
                p1.l_2 step5 = s.b0_2.b(
                        step4,
                        w1.e0_2.b(0.45f, palette.special),
                        padding16
                );
                // 112 (0x70) masks the action bits and 7168 (0x1C00) the onAction bits. A value of
                // 32 or 2048 means that argument reported a change, so for example flags holding
                // 2048 rebuilds the handler even when action is unchanged.
                boolean changedKey1 = (flags & 112) == 32 || (flags & 7168) == 2048;
                Object obj2 = impl.P();
                if (changedKey1 || obj2 == aInstance) {
                    // The handler captures action, onAction and the same expanded holder that the
                    // branch further down reads.
                    obj2 = new b1.q_2(
                            action,
                            onAction,
                            expanded,
                            11
                    );
                    impl.k0(obj2);
                }
                // The board's click step gets state.isBoardClickable in its flag slot and the
                // cached handler from obj2.
                p1.l_2 step6 = s.r0_2.c(
                        step5,
                        state.isBoardClickable,
                        null,
                        null,
                        (vf.a_2) obj2,
                        14
                );
                p1.l_2 step7 = y.n1_2.f(step6, 12, 6);
                y.z1_2 rowMeasure = y.x1_2.a(
                        y.c_2.a,
                        p1.c_2.a_2.k,
                        impl,
                        48
                );
                // Node setup order: hash and scope are read first, then d0 runs, then either
                // k(nodeFactory) or n0 depending on impl.S. The measure, scope, hash, content and
                // modifier setters come after that branch so they follow whichever call ran.
                int hash = Long.hashCode(impl.T);
                b1.o2_2 scopeRef = impl.l();
                p1.l_2 rowMod = p1.k_2.c(
                        impl,
                        step7
                );
                p2.f_2.q.getClass();
                vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.n0();
                }
                vf.p_2 setMeasure =
                        p2.f_2.a_2.f_4;
                b1.y4_2.c(impl, rowMeasure, setMeasure);

                vf.p_2 setScope =
                        p2.f_2.a_2.e_4;
                b1.y4_2.c(impl, scopeRef, setScope);

                vf.p_2 setHash =
                        p2.f_2.a_2.g;
                Integer hashVal = hash;
                b1.y4_2.a(impl, hashVal, setHash);

                vf.l_2 setContent =
                        p2.f_2.a_2.h;
                b1.y4_2.b(impl, setContent);
                vf.p_2 setModifier =
                        p2.f_2.a_2.d_4;
                b1.y4_2.c(impl, rowMod, setModifier);
                int defaultSize = WidgetIcons.defaultSize;
                WidgetIconState iconAnnouncement =
                        new WidgetIconState(
                                WidgetIconType.AnnouncementFill,
                                16
                        );
                long iconColor = palette.active;
                WidgetIcons.drawWidgetIcon(
                        iconAnnouncement,
                        iconColor,
                        null,
                        impl,
                        0
                );
                // The same y.f2_2.a call with y.d2_2.p(base, 6) sits on both sides of MessageText,
                // so both sides of the text get the value 6.
                y.f2_2.a(impl, y.d2_2.p(base, 6));
                long msgColor = palette.active;
                p1.l_2 textModifier =
                        y.b2_2.a.a(1.0f, true);
                // flags & 14 keeps only the state bits. Since that value always includes 2 or 4,
                // MessageText skips its own state check and reuses this result, but it still
                // checks textColor and modifier itself.
                int textFlags = flags & 14;
                MessageText(
                        state,
                        msgColor,
                        textModifier,
                        impl,
                        textFlags
                );
                y.f2_2.a(impl, y.d2_2.p(base, 6));
                // The close box is sized with 20 and passed through t1.g_2.a with e0.g_2.a. It
                // gets onClose as its handler, with false in the flag slot where the board passed
                // state.isBoardClickable.
                p1.l_2 sized =
                        y.d2_2.l(base, 20);
                p1.l_2 painted =
                        t1.g_2.a(
                                sized,
                                e0.g_2.a
                        );
                p1.l_2 clickable =
                        s.r0_2.c(
                                painted,
                                false,
                                null,
                                null,
                                onClose,
                                15
                        );
                n2.y0_2 boxMeasure =
                        y.i.d(
                                p1.c_2.a_2.e,
                                false
                        );
                int boxHash =
                        Long.hashCode(impl.T);
                b1.o2_2 boxScope =
                        impl.l();
                p1.l_2 boxMod =
                        p1.k_2.c(
                                impl,
                                clickable
                        );
                impl.d0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(
                        impl,
                        boxMeasure,
                        setMeasure
                );
                b1.y4_2.c(
                        impl,
                        boxScope,
                        setScope
                );
                // pd.d_2.t takes the hash, the hash setter and the content setter in one call, in
                // place of the separate y4_2.a and y4_2.b calls used for the row.
                pd.d_2.t(
                        boxHash,
                        impl,
                        setHash,
                        impl,
                        setContent
                );
                b1.y4_2.c(
                        impl,
                        boxMod,
                        setModifier
                );
                WidgetIconState iconClosure =
                        new WidgetIconState(
                                WidgetIconType.ClosureCircle,
                                16
                        );
                long iconColor2 =
                        palette.active;
                WidgetIcons.drawWidgetIcon(
                        iconClosure,
                        iconColor2,
                        null,
                        impl,
                        0
                );
                // These two calls pair with the two d0 calls in reverse order: box first, then
                // row.
                impl.p(true);
                impl.p(true);
                boolean isExpanded =
                        (boolean) expanded.getValue();
                // Each branch calls a0 with its own key and ends with p(false), so the expanded
                // and collapsed outcomes never share a key.
                if (isExpanded) {
                    impl.a0(-1908625574);
                    Object dismiss = impl.P();
                    // The StateValueSetter with kind 2 over the expanded holder is built once and
                    // then reused. ActionRow receives it as onDismiss.
                    if (dismiss == aInstance) {
                        dismiss = new StateValueSetter(
                                expanded,
                                2
                        );
                        impl.k0(dismiss);
                    }
                    vf.a_2 onConfirm =
                            (vf.a_2) dismiss;
                    // textFlags carries the state bits into ActionRow's first slot. 0x30 fills the
                    // onDismiss slot, so ActionRow does not check onConfirm itself.
                    int rowFlags =
                            textFlags
                                    | 0x30;
                    // Shifting right by 3 moves onAction's bits from 0x1C00 to 0x380, ActionRow's
                    // third slot. For example, 2048 becomes 256, which ActionRow treats the same
                    // as its own changed result for onAction.
                    int nodeFlagsInner =
                            (flags >> 3) & 0x380;
                    ActionRow(
                            state,
                            onConfirm,
                            onAction,
                            impl,
                            rowFlags | nodeFlagsInner
                    );
                    impl.p(false);
                } else {
                    impl.a0(-1908472775);
                    impl.p(false);
                }
                usedModifier = base;
            }
        } else {
            // Skip path: nothing is emitted, and the caller's modifier is kept for the restart
            // lambda.
            impl.V();
            usedModifier = modifier;
        }
        b1.y2_2 wrap =
                impl.t();
        if (wrap != null) {
            // Kind 0, with usedModifier, so a rerun after a drawn pass passes base.
            wrap.d = new DispatchLambda(
                    state,
                    action,
                    onClose,
                    onAction,
                    usedModifier,
                    i,
                    0
            );
        }
    }

    /**
     * Draws state.content in textColor through b8_2.b, with a scrolling variant when
     * state.isMarquee is true. Unlike BulletinContent, it computes a change bit only when the
     * caller left that slot of i at zero: state at 6, textColor at 0x30 and modifier at 0x180.
     */
    public static final void MessageText(
            BulletinBoardState state,
            long textColor,
            p1.l_2 modifier,
            b1.p_2 composer,
            int i
    ) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(2081122103);
        int flags;
        if ((i & 6) == 0) {
            flags = i
                    | (impl.f(state) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |=
                    (impl.e(textColor) ? 32 : 16);
        }
        if ((i & 0x180) == 0) {
            flags |=
                    (impl.f(modifier) ? 256 : 128);
        }
        // 0x93 is 1 + 2 + 16 + 128. With i = 0 and nothing changed, flags & 0x93 is 146 and impl.S
        // gets false. A changed textColor sets 32 in place of 16 and gives 130.
        if (impl.S(flags & 1, (flags & 0x93) != 146)) {
            if (state.isMarquee) {
                impl.a0(855823308);
                // The same scrollState feeds both the BulletinAutoScroll block and the text's
                // modifier chain below.
                s.m3_2 scrollState =
                        s.h3_2.b(impl);
                // One scroll pass lasts at least one second.
                int duration =
                        state.marqueeDurationSeconds
                                * 1000;
                // Example: marqueeDurationSeconds of 5 gives 5000. A value of 0 or any negative
                // value is raised to 1000.
                if (duration < 1000)
                    duration = 1000;
                String content =
                        state.content;
                Integer durationMs =
                        Integer.valueOf(
                                duration
                        );
                Integer maxValue =
                        scrollState.f();
                // The block is rebuilt when impl.f reports scrollState or impl.d reports the
                // duration. The non-short-circuit | makes both checks run on every call.
                boolean changed1 =
                        impl.f(
                                scrollState
                        )
                                | impl.d(
                                duration
                        );
                Object scrollEffect =
                        impl.P();
                if (changed1
                        || scrollEffect == b1.p_2.a_2.a) {
                    scrollEffect = new BulletinAutoScroll(
                            scrollState,
                            duration,
                            null
                    );
                    impl.k0(scrollEffect);
                }
                // content, durationMs and scrollState.f() go to b1.x0_2.f together with the cached
                // block.
                b1.x0_2.f(
                        content,
                        durationMs,
                        maxValue,
                        (vf.p_2) scrollEffect,
                        impl
                );
                String text =
                        state.content;
                a3.p0_2 style =
                        x0.n2_2.b(impl).l;
                // l3.i.c is passed only when state.canJumpOnBoardClick is true; otherwise that
                // argument is null.
                l3.i id =
                        state.canJumpOnBoardClick
                                ? l3.i.c
                                : null;
                // flags << 3 moves the textColor bits from 0x70 to 0x380, the third slot of b8_2.b
                // where textColor is passed. For example, 32 becomes 256.
                int mask = flags << 3;
                int subFlags =
                        mask & 0x380;
                // The caller's modifier is wrapped by y.d2_2.h with 16, then t1.g_2.b, then
                // s.h3_2.a with the shared scrollState.
                b8_2.b(
                        text,
                        s.h3_2.a(
                                t1.g_2.b(
                                        y.d2_2.h(
                                                modifier,
                                                16,
                                                0.0f,
                                                2
                                        )
                                ),
                                scrollState,
                                false,
                                12
                        ),
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        id,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        style,
                        impl,
                        subFlags,
                        0x6C00,
                        0x19DF8
                );
                impl.p(false);
                // The marquee branch stores its own TargetLambda with kind 0 and returns, so the
                // shared tail, which stores kind 1, is not reached.
                b1.y2_2 scope =
                        impl.t();
                if (scope != null) {
                    scope.d = new TargetLambda(
                            state,
                            textColor,
                            modifier,
                            i,
                            0
                    );
                }
                return;
            } else {
                // A different a0 key followed at once by p(false) mirrors the a0/p pair of the
                // marquee branch before this branch draws.
                impl.a0(856837163);
                impl.p(false);
                String text =
                        state.content;
                a3.p0_2 style =
                        x0.n2_2.b(impl).l;
                // Two shifts feed b8_2.b. The modifier bits move from 0x380 down to 0x70, its
                // second slot, and the textColor bits move from 0x70 up to 0x380, its third slot.
                // For example, modifier 256 becomes 32 and textColor 32 becomes 256.
                int styleFlags = flags >> 3;
                int paddingFlags = 0x70 & styleFlags;
                int mostFlags = flags << 3;
                int outerFlags = 0x380 & mostFlags;
                int finalFlags =
                        outerFlags | paddingFlags;
                // Compared with the marquee call, this one passes the caller's modifier unwrapped,
                // null instead of the l3.i value, and 2 instead of 0 as the eleventh argument.
                b8_2.b(
                        text,
                        modifier,
                        textColor,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        style,
                        impl,
                        finalFlags,
                        0x6D80,
                        0x18FF8
                );
            }
        } else {
            impl.V();
        }
        b1.y2_2 scope =
                impl.t();
        if (scope != null) {
            // This line is reached only from the plain and skip paths; kind 1 sets it apart from
            // the marquee branch's lambda.
            scope.d = new TargetLambda(
                    state,
                    textColor,
                    modifier,
                    i,
                    1
            );
        }
    }

    /**
     * Emits the action area through q3.k_2.a, passing onDismiss first and a content lambda keyed
     * 1132924099 that captures onDismiss, palette, state and onAction. The change bits follow
     * MessageText's layout, each filled only when the caller left that slot at zero.
     */
    public static final void ActionRow(
            BulletinBoardState state,
            vf.a_2 onDismiss,
            vf.l_2 onAction,
            b1.p_2 composer,
            int i
    ) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1695267846);
        int flags;
        if ((i & 6) == 0) {
            flags = i
                    | (impl.f(state) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |=
                    (impl.h(onDismiss) ? 32 : 16);
        }
        if ((i & 0x180) == 0) {
            flags |=
                    (impl.h(onAction) ? 256 : 128);
        }
        if (impl.S(flags & 1, (flags & 0x93) != 146)) {
            widget.theme.WidgetThemePalette palette =
                    (widget.theme.WidgetThemePalette) impl.j(
                            widget.theme.ThemePreview.swatchStyle
                    );
            vf.a_2 onClick =
                    onDismiss;
            q3.p0_2 animator =
                    new q3.p0_2(
                            3
                    );
            // flags >> 3 brings the onDismiss bits from 0x70 down to 14 (e.g. 32 becomes 4), and
            // 0x1B0 fills the remaining slots of q3.k_2.a.
            int mask = flags >> 3;
            int callFlags =
                    (mask & 14) | 0x1B0;
            q3.k_2.a(onClick,
                    animator,
                    j1.h_2.b(
                            1132924099,
                            new FeedScreenLambda(
                                    onDismiss,
                                    palette,
                                    state,
                                    onAction
                            ),
                            impl
                    ),
                    impl,
                    callFlags,
                    0
            );
        } else {
            impl.V();
        }
        b1.y2_2 scope =
                impl.t();
        if (scope != null) {
            // The restart lambda is j1.e_2 with kind 12, carrying i and all three arguments.
            scope.d = new j1.e_2(
                    i,
                    12,
                    state,
                    onDismiss,
                    onAction
            );
        }
    }
}
