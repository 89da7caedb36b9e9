/*
 * Serves as one two-argument callback whose behaviour is chosen by kind, using two captured values
 * plus the two call arguments. Several branches share one pattern. They derive dirty and flag from
 * the changed bits passed as p2, ask the composer's S whether to emit, and call V instead when it
 * declines. The other branches do the following: route slot entries to observers or a writer, fill
 * an array in order, add a trimmed entry to a navigation model, or forward to another composable
 * with a fixed z2_2 value.
 */
package app.flow

import app.flow.l_2
import app.flow.m3_2
import app.flow.o3_2
import app.flow.p_2
import app.flow.s3
import app.flow.s_2
import app.flow.u1_2
import app.flow.w_2
import app.flow.y2_2
import app.flow.z2_2
import app.flow.z3_2
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.ReferralContent
import com.galsalin.ui.navigation.NavigationViewModel
import app.draw.b8_2

class SwitchedBinder : vf.p_2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(arg1: Any?, arg2: Int, arg3: Int, arg4: Any?) {
        this.kind = arg3
        this.first = arg1
        this.second = arg4
    }

    constructor(arg1: Int, arg2: Any?, arg3: Any?) {
        this.kind = arg1
        this.first = arg2
        this.second = arg3
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val observers = this.first as m3_2
                val writer = this.second as z3_2
                val index = p1 as Int
                // p2 is handled by its runtime type. An l_2 goes to the observers' f, an s3 is
                // skipped, an o3_2 is written at index then passed to the observers, and a y2_2 is
                // written then has d() called. Any other type is ignored.
                if (p2 is l_2) {
                    (observers as j1.n_2).f.b(p2)
                } else if (p2 !is s3) {
                    if (p2 is o3_2) {
                        w_2.e(writer, index, p2)
                        (observers as j1.n_2).e(p2)
                    } else if (p2 is y2_2) {
                        w_2.e(writer, index, p2)
                        p2.d()
                    }
                }
                Unit
            }

            1 -> {
                val visible = this.first as Boolean?
                val styles = this.second as j8.h1_2
                val composer = p1 as p_2
                val changed = p2 as Int
                j8.v_2.j
                // For example, changed 2 gives dirty false and flag 0, changed 3 gives dirty true
                // and flag 1, and changed 0 gives dirty true and flag 0.
                val dirty = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as s_2
                if (impl.S(flag, dirty)) {
                    // A null visible is treated like false. The VisibilityOff vector is built
                    // once, when first needed, and kept in t0.i0_2.a, so later calls reuse it
                    // instead of rebuilding the path.
                    val icon = if (visible == true) t0.i0_2.a ?: run {
                        val builder = c2.e_2.a_2(
                            "Filled.VisibilityOff",
                            24f,
                            24f,
                            24f,
                            24f,
                            0L,
                            0,
                            false,
                            96
                        )
                        c2.s_2.a
                        val fill = w1.l1_2(w1.e0_2.b)
                        val path = c2.f_2()
                        path.h(12f, 7f)
                        path.c(2.76f, 0f, 5.0f, 2.24f, 5f, 5f)
                        path.c(0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                        path.g(2.92f, 2.92f)
                        path.c(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                        path.c(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.c(-1.4f, 0f, -2.74f, 0.25f, -3.98f, 0.7f)
                        path.g(2.16f, 2.16f)
                        path.b(10.74f, 7.13f, 11.35f, 7f, 12f, 7f)
                        path.a()
                        path.h(2f, 4.27f)
                        path.g(2.28f, 2.28f)
                        path.g(0.46f, 0.46f)
                        path.b(3.08f, 8.3f, 1.78f, 10.02f, 1f, 12f)
                        path.c(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.c(1.55f, 0f, 3.03f, -0.3f, 4.38f, -0.84f)
                        path.g(0.42f, 0.42f)
                        path.f(19.73f, 22f)
                        path.f(21f, 20.73f)
                        path.f(3.27f, 3f)
                        path.f(2f, 4.27f)
                        path.a()
                        path.h(7.53f, 9.8f)
                        path.g(1.55f, 1.55f)
                        path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.c(0f, 1.66f, 1.34f, 3f, 3f, 3f)
                        path.c(0.22f, 0f, 0.44f, -0.03f, 0.65f, -0.08f)
                        path.g(1.55f, 1.55f)
                        path.c(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                        path.c(-2.76f, 0f, -5.0f, -2.24f, -5f, -5f)
                        path.c(0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                        path.a()
                        path.h(11.84f, 9.02f)
                        path.g(3.15f, 3.15f)
                        path.g(0.02f, -0.16f)
                        path.c(0f, -1.66f, -1.34f, -3f, -3f, -3f)
                        path.g(-0.17f, 0.01f)
                        path.a()
                        // The finished path is added to the builder with the solid fill before d()
                        // produces the vector.
                        c2.e_2.a_2.c(builder, path.a, fill, 1.0f, 2, 1.0f)
                        val built = builder.d()
                        // The cache is written only here, so it stays empty until visible is true
                        // at least once.
                        t0.i0_2.a = built
                        built
                    } else t0.h0_2.a()

                    // The description follows the same visible check as the icon, so "Hide
                    // password" always pairs with the cached icon.
                    x0.d2_2.b(
                        icon,
                        if (visible == true) "Hide password" else "Show password",
                        null,
                        styles.g,
                        impl,
                        0,
                        4
                    )
                } else {
                    impl.V()
                }
                Unit
            }

            2 -> {
                val icon = this.first as c2.e_2
                val styles = this.second as j8.h1_2
                val composer = p1 as p_2
                val changed = p2 as Int
                j8.v_2.j
                val dirty = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as s_2
                if (impl.S(flag, dirty)) {
                    // Unlike kind 1, no description is passed here, and 0x30 is passed where kind
                    // 1 passes 0.
                    x0.d2_2.b(icon, null, null, styles.g, impl, 0x30, 4)
                } else {
                    impl.V()
                }
                Unit
            }

            3 -> {
                val text = this.first as String
                val styles = this.second as j8.h1_2
                val composer = p1 as p_2
                val changed = p2 as Int
                j8.v_2.j
                val dirty = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as s_2
                if (impl.S(flag, dirty)) {
                    // This passes only the text, the style from styles.g and the composer; every
                    // other argument is a null or zero placeholder.
                    b8_2.b(
                        text,
                        null,
                        styles.g,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        0x3fffa
                    )
                } else {
                    impl.V()
                }
                Unit
            }

            4 -> {
                val onClick = this.first as vf.a_2<Unit>
                val origin = this.second as NodeListingOrigin
                val composer = p1 as p_2
                // Only p1 is used here; the changed bits in p2 are not read.
                j8.f4_2.c(onClick, origin, composer, z2_2.a(1))
                Unit
            }

            5 -> {
                val onClick = this.first as vf.a_2<Unit>
                val content = this.second as ReferralContent
                val composer = p1 as p_2
                k8.j3_2.b(onClick, content, composer, z2_2.a(1))
                Unit
            }

            6 -> {
                val elements = this.first as Array<kf.f_2?>
                val ref = this.second as kotlin.jvm.internal.a0_2
                val element = p2 as kf.f_2.a_2
                // ref.s is read and then increased, so successive calls fill slots 0, 1, 2 and so
                // on in order. A call once ref.s reaches the array size throws
                // ArrayIndexOutOfBoundsException. p1 is not used.
                elements[ref.s++] = element
                Unit
            }

            7 -> {
                val state = this.first as n8.a0_2
                val actions = this.second as n8.x_2
                val composer = p1 as p_2
                n8.p_2.e(state, actions, composer, z2_2.a(1))
                Unit
            }

            8 -> {
                val model = this.first as NavigationViewModel
                val dialogVisible = this.second as u1_2<Any?>
                val label = p1 as String
                val value = p2 as String
                com.galsalin.ui.navigation.q_2.i_3
                val trimmedValue = dg.n_2.W(value).toString()
                // An empty value after W adds nothing, but the dialog is still hidden below.
                if (trimmedValue.length != 0) {
                    val trimmedLabel = dg.n_2.W(label).toString()
                    // The label falls back to the value when it is empty. For example, label ""
                    // and value "x" give the title "x".
                    val title = if (trimmedLabel.length == 0) trimmedValue else trimmedLabel
                    val entries = model.t
                    // The holder is given the result of F on the current collection and the new
                    // entry, and model.h() runs only after that write.
                    entries.setValue(gf.r_2.F(entries.getValue() as Collection<Any?>, o8.b_2(title, trimmedValue)))
                    model.h()
                }
                // This runs on every path, whether or not an entry was added.
                dialogVisible.setValue(false)
                Unit
            }

            9 -> {
                val content = this.first as t.f_2
                val scope = this.second as t.c_2
                val composer = p1 as p_2
                // p2 is not read here; content gets the scope, the composer and a fixed z2_2
                // value.
                content.a(scope, composer, z2_2.a(1))
                Unit
            }

            10 -> {
                val colors = this.first as ye.c_2
                val modifier = this.second as j1.g_2
                val composer = p1 as p_2
                val changed = p2 as Int
                ye.b_2.a
                val dirty = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as s_2
                if (impl.S(flag, dirty)) {
                    // The four colours from ye.c_2 are combined by x0.h1_2.e before being passed
                    // with the modifier.
                    x0.q2_2.b(
                        x0.h1_2.e(
                            colors.a,
                            colors.d,
                            colors.f,
                            colors.k,
                            -40994
                        ),
                        null,
                        null,
                        modifier,
                        impl,
                        0,
                        6
                    )
                } else {
                    impl.V()
                }
                Unit
            }

            else -> {
                val text = this.first as String
                val modifier = this.second as j1.g_2
                val composer = p1 as p_2
                // p2 is not read, and 49 is passed to z2_2.a here instead of the 1 used by the
                // other forwarding branches.
                ye.b_2.a(text, modifier, composer, z2_2.a(49))
                Unit
            }
        }
    }
}
