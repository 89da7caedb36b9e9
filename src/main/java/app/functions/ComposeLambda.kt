/*
 * Packs many small two-argument callbacks into one function object. The index fixed at
 * construction picks which branch of invoke runs, and that branch casts both arguments to the
 * types it expects, so a caller must pair each index with matching arguments or the cast throws
 * ClassCastException. Most branches take a composer and an Int flag word: they run their drawing
 * calls when S accepts the flags, otherwise they call only V, and then they return Unit. The other
 * branches compare values, forward to gf.r_2.z, pass a throwable to update.b.O, or call the screen
 * entry points. Nothing is stored per instance except index; branches 7 and 14 cache their icons
 * in the static fields t0.f_2.a and t0.e_2.a, which every instance shares.
 */
package app.functions

import app.functions.n0_2
import app.account.RalsavoScreens
import app.account.SupportScreens
import app.ui2.accentTint
import app.ui2.svipTint
import app.flow.f4_2
import app.flow.y4_2
import app.flow.z2_2
import com.galsalin.aox.R
import app.compose.o3_2
import java.util.concurrent.CancellationException
import u.w2_2
import w1.l1_2
import app.draw.b8_2
import app.draw.d2_2
import app.draw.n2_2
import y.b2_2
import y.n1_2
import y.x1_2

/**
 * Every instance holds only index, so two instances built with the same index behave the same, and
 * any index outside 0 to 28 falls through to the final else branch.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    @JvmField
    val index: Int

    /**
     * The first parameter is ignored, so only index decides the behaviour, as in the one-argument
     * constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, index: Int) {
        this.index = index
    }

    constructor(index: Int) {
        this.index = index
    }

    /**
     * All five lambdas are discarded, and the index is fixed to 22, so invoke on an instance built
     * this way always runs branch 22.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        first: () -> Any?,
        second: () -> Any?,
        third: () -> Any?,
        fourth: () -> Any?,
        fifth: () -> Any?
    ) {
        index = 22
    }

    override operator fun invoke(input: Any?, argument: Any?): Any? {
        // This modifier is read once before the switch and is used as the starting modifier by
        // branches 7, 12 to 16, and 14's icon size.
        val modifier = p1.l_2.a_2.b
        when (index) {
            0 -> {
                // A null argument or one of another type makes this cast throw. The two values
                // from state.e are spread into the vararg call in the order a() then b().
                val state = argument as n0_2
                return gf.r_2.z(*arrayOf(state.e.a(), state.e.b()))
            }
            1 -> {
                val position = argument as o3_2
                // The second value is true only when the value of f equals w2_2.Vertical. If f is
                // not an f4_2, the cast throws before z is called.
                return gf.r_2.z(position.a(), (position.f as f4_2).value == w2_2.Vertical)
            }
            2 -> {
                // The argument is ignored here. A null or non-Boolean input makes the cast throw
                // instead of returning false.
                return input as Boolean
            }
            3 -> {
                // Branches 3 and 4 do the same thing, so either index gives the same result from
                // w.
                return (input as kf.f_2).w(argument as kf.f_2.a_2)
            }
            4 -> {
                return (input as kf.f_2).w(argument as kf.f_2.a_2)
            }
            5 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                // S gets the low bit and a check of whether the low two bits differ from 2. For
                // flags = 3 it gets (1, true), and for flags = 2 it gets (0, false). Every
                // composer branch below uses this same gate.
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    d2_2.b(t0.l_2.a(), v2.e_2.a(R.string.close_popup, composer), null, w1.g0_2.c(4287931320L), composer, 3072, 4)
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    d2_2.b(s0.a_2.a(), v2.e_2.a(R.string.back, composer), null, w1.g0_2.c(4286416793L), composer, 3072, 4)
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Both the outer box and the image inside it use bannerHeight, so changing
                    // this one value resizes them together.
                    val fullWidth = y.d2_2.d(modifier, 1.0f)
                    val bannerHeight = 80f
                    val bannerModifier = y.d2_2.f(fullWidth, bannerHeight)
                    val boxPolicy = y.i.d(p1.c_2.a_2.a, false)
                    // Long.hashCode folds the two halves by XOR. For example, T = 0x1_0000_0002
                    // gives 1 xor 2 = 3.
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxModifier = p1.k_2.c(composer, bannerModifier)
                    val createNode = p2.f_2.a_2.b_4
                    // Each of the three nested nodes (box, row, column) is opened with d0, then
                    // either k(createNode) or n0 depending on composer.S, then the same set
                    // sequence: policy, locals, key hash, init, modifier. Keep the number of
                    // p(true) calls equal to these three openings.
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    val setPolicy = p2.f_2.a_2.f_4
                    y4_2.c(composer, boxPolicy, setPolicy)
                    val setLocals = p2.f_2.a_2.e_4
                    y4_2.c(composer, boxLocals, setLocals)
                    val setKeyHash = p2.f_2.a_2.g
                    y4_2.a(composer, boxKeyHash, setKeyHash)
                    val initNode = p2.f_2.a_2.h
                    y4_2.b(composer, initNode)
                    val setModifier = p2.f_2.a_2.d_4
                    y4_2.c(composer, boxModifier, setModifier)
                    val imageAlignment = p1.c_2.a_2.i
                    val boxScope = y.n_2.a
                    // The image is placed in the box at imageAlignment with a fixed width of 190f
                    // and a height of bannerHeight, and it is tinted with accentTint.
                    y.i.a(
                        s.b0_2.b(
                            y.d2_2.f(y.d2_2.p(boxScope.b(modifier, imageAlignment), 190f), bannerHeight), accentTint,
                            e0.g_2.c(120f, 0.0f, 0.0f, 0.0f, 14)
                        ), composer, 0
                    )
                    // The row is aligned separately within the same box scope and spans the full
                    // width.
                    val rowModifier = n1_2.g(y.d2_2.d(boxScope.b(modifier, p1.c_2.a_2.d), 1.0f), 16f, 0.0f, 2)
                    val rowPolicy = x1_2.a(y.c_2.g(12f), p1.c_2.a_2.k, composer, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowNodeModifier = p1.k_2.c(composer, rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    y4_2.c(composer, rowPolicy, setPolicy)
                    y4_2.c(composer, rowLocals, setLocals)
                    // For the row and the column, the key hash and init node go through pd.d_2.t,
                    // while the box passes the same values through y4_2.a and y4_2.b.
                    pd.d_2.t(rowKeyHash, composer, setKeyHash, composer, initNode)
                    y4_2.c(composer, rowNodeModifier, setModifier)
                    // The column takes its size from this weight-style modifier inside the row, so
                    // it shares the row's width with the arrow icon that follows.
                    val columnModifier = b2_2.a.a(1.0f, true)
                    val columnPolicy = y.t_2.a(y.c_2.d, p1.c_2.a_2.m, composer, 6)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnNodeModifier = p1.k_2.c(composer, columnModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.n0()
                    }
                    y4_2.c(composer, columnPolicy, setPolicy)
                    y4_2.c(composer, columnLocals, setLocals)
                    pd.d_2.t(columnKeyHash, composer, setKeyHash, composer, initNode)
                    y4_2.c(composer, columnNodeModifier, setModifier)
                    val signupTitle = v2.e_2.a(R.string.auth_signup_trial, composer)
                    val titleStyle = n2_2.b(composer).h
                    val textColor = w1.e0_2.c
                    // The title and the tip below it use the same textColor but different text
                    // styles, h and l, from n2_2.b(composer).
                    b8_2.b(
                        signupTitle, null, textColor, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 1573248, 0, 131002
                    )
                    b8_2.b(
                        v2.e_2.a(R.string.auth_signup_trial_tip, composer), null, textColor, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, n2_2.b(composer).l, composer, 384, 0, 131066
                    )
                    // This first p(true) comes after the two texts and before the icon, so the
                    // icon is emitted outside the column but still inside the row.
                    composer.p(true)
                    // Arrow icon is built once and cached for later compositions
                    var forwardIcon = t0.f_2.a
                    if (forwardIcon == null) {
                        // The builder gets the name "Filled.ArrowForward" and 24 for both size and
                        // viewport. The path is built next in the order its points are listed.
                        val builder = c2.e_2.a_2(
                            "Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96
                        )
                        val fill = l1_2(w1.e0_2.b)
                        val path = c2.f_2()
                        path.h(12.0f, 4.0f)
                        path.g(-1.41f, 1.41f)
                        path.f(16.17f, 11.0f)
                        path.d(4.0f)
                        path.l(2.0f)
                        path.e(12.17f)
                        path.g(-5.58f, 5.59f)
                        path.f(12.0f, 20.0f)
                        path.g(8.0f, -8.0f)
                        path.a()
                        c2.e_2.a_2.c(builder, path.a, fill, 1.0f, 2, 1.0f)
                        forwardIcon = builder.d()
                        t0.f_2.a = forwardIcon
                    }
                    // The icon is drawn with no description and takes the same textColor as the
                    // two texts.
                    d2_2.b(forwardIcon, null, null, textColor, composer, 3120, 4)
                    // These two closing calls pair with the row and box openings and finish the
                    // banner.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                // Branches 8, 17 and 27 draw nothing. They only call V when S rejects the flags.
                if (!composer.S(flags and 1, (flags and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }
            9 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.select_language, composer), null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Branches 10 and 18 are the same, and so are 11 and 19. Each uses the same
                    // string resource, font argument and flags.
                    b8_2.b(
                        v2.e_2.a(R.string.vip_required, composer), null, 0L, 0L, e3.n_2.x, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            11 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.vip_required_message, composer), null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Branches 12 and 13 differ only in padding, 5f versus 4f. Both use the fixed
                    // color value and style o.
                    val paddedModifier = n1_2.f(modifier, 5f, 1)
                    val badgeStyle = n2_2.b(composer).o
                    b8_2.b(
                        "SVIP", paddedModifier, w1.g0_2.c(4280700839L), 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0,
                        0, badgeStyle, composer, 1573302, 0, 131000
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            13 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val paddedModifier = n1_2.f(modifier, 4f, 1)
                    val badgeStyle = n2_2.b(composer).o
                    b8_2.b(
                        "SVIP", paddedModifier, w1.g0_2.c(4280700839L), 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0,
                        0, badgeStyle, composer, 1573302, 0, 131000
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            14 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Arrow icon is built once and cached for later compositions
                    var backIcon = t0.e_2.a
                    if (backIcon == null) {
                        val builder = c2.e_2.a_2(
                            "Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96
                        )
                        val fill = l1_2(w1.e0_2.b)
                        val path = c2.f_2()
                        path.h(20.0f, 11.0f)
                        path.d(7.83f)
                        path.g(5.59f, -5.59f)
                        path.f(12.0f, 4.0f)
                        path.g(-8.0f, 8.0f)
                        path.g(8.0f, 8.0f)
                        path.g(1.41f, -1.41f)
                        path.f(7.83f, 13.0f)
                        path.d(20.0f)
                        path.l(-2.0f)
                        path.a()
                        c2.e_2.a_2.c(builder, path.a, fill, 1.0f, 2, 1.0f)
                        backIcon = builder.d()
                        t0.e_2.a = backIcon
                    }
                    val backLabel = v2.e_2.a(R.string.back, composer)
                    val tint = w1.g0_2.c(4287272112L)
                    // Unlike the forward arrow, this icon has a content description from
                    // R.string.back and is sized to 30f.
                    d2_2.b(backIcon, backLabel, y.d2_2.l(modifier, 30f), tint, composer, 3456, 0)
                } else {
                    composer.V()
                }
                return Unit
            }
            15 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // Branches 15 and 16 use svipTint instead of the fixed color, with different
                    // padding arguments (8f, 2 and 7f, 1) and different styles (m and n).
                    val paddedModifier = n1_2.f(modifier, 8f, 2)
                    val badgeStyle = n2_2.b(composer).m
                    b8_2.b(
                        "SVIP", paddedModifier, svipTint, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composer,
                        1573302, 0, 131000
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            16 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    val paddedModifier = n1_2.f(modifier, 7f, 1)
                    val badgeStyle = n2_2.b(composer).n
                    b8_2.b(
                        "SVIP", paddedModifier, svipTint, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composer,
                        1573302, 0, 131000
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            17 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (!composer.S(flags and 1, (flags and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }
            18 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.vip_required, composer), null, 0L, 0L, e3.n_2.x, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            19 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.vip_required_message, composer), null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            20 -> {
                // This uses == (equals) rather than identity, so two equal but separate objects
                // give true, two nulls give true, and null compared with non-null gives false.
                return input == argument
            }
            21 -> {
                val update = input as k4.n1_2.a_2
                // A null argument is accepted here, unlike in most other branches.
                val error = argument as Throwable?
                update.b.O(
                    error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                return Unit
            }
            22 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    // When S accepts the flags, a0 is called with a constant key and then closed
                    // at once with p(false), so nothing is emitted between them.
                    composer.a0(438235379)
                    composer.p(false)
                } else {
                    composer.V()
                }
                return Unit
            }
            23 -> {
                // Branches 23 to 26 ignore the argument and cast the input to b1.p_2, not b1.s_2.
                // Only this branch passes 7 to z2_2.a; the other three pass 1.
                RalsavoScreens.Screen(z2_2.a(7), input as b1.p_2)
                return Unit
            }
            24 -> {
                RalsavoScreens.Preview(z2_2.a(1), input as b1.p_2)
                return Unit
            }
            25 -> {
                SupportScreens.Screen(z2_2.a(1), input as b1.p_2)
                return Unit
            }
            26 -> {
                SupportScreens.Preview(z2_2.a(1), input as b1.p_2)
                return Unit
            }
            27 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (!composer.S(flags and 1, (flags and 3) != 2)) {
                    composer.V()
                }
                return Unit
            }
            28 -> {
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.background_access_still_restricted_title, composer), null,
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Any index not matched above ends up here, including negative ones, and this
                // branch shows the background-access message string.
                val composer = input as b1.s_2
                val flags = argument as Int
                if (composer.S(flags and 1, (flags and 3) != 2)) {
                    b8_2.b(
                        v2.e_2.a(R.string.background_access_still_restricted_message, composer), null,
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
