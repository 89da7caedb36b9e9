/*
 * Runs one of fifteen deferred actions, chosen by kind, on three captured values that each branch
 * casts back to the types it needs. The branches cover these actions: running a nested block with
 * composer state swapped in, shifting a rectangle from c0.k_2.b1, merging o1.d_2 lists, building a
 * k7.a_2 with a language code, a guarded atomic decrement, resuming queued requests, writing state
 * holders and calling callbacks. Any kind other than 0 to 13 takes the final branch.
 */
package app.flow

import app.flow.b_2
import app.flow.q1_2
import app.flow.s_2
import app.flow.u1_2
import app.flow.v3_2
import app.flow.z3_2
import com.google.android.gms.internal.measurement.tb_2
import com.cymera.chatwidget.domain.model.MessageItem
import app.chat.ui2.g6_2
import app.chat.ui2.o7_2
import java.util.concurrent.atomic.AtomicInteger
import u.h6_2

/**
 * A slot holding the wrong type only fails when invoke casts it, so first, second and third must
 * match what the branch for kind expects.
 */
class SwitchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : vf.a_2<Any?> {
    /**
     * Builds a kind 0 task; the owner argument is accepted but not stored.
     */
    constructor(composer: s_2, observer: c1.a_2, scope: v3_2, owner: q1_2) : this(composer, observer, scope, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val composer = first as s_2
            val observer = second as c1.a_2
            val scope = third as v3_2
            val state = composer.M
            val oldObserver = state.b
            // Every field changed in this branch is restored in a finally block, innermost first.
            // The observer, scope, o, v and flag e therefore get back their earlier values even
            // when the body throws.
            try {
                state.b = observer
                val oldScope = composer.G
                val oldInts = composer.o
                val oldHolder = composer.v
                composer.o = null
                composer.v = null
                try {
                    composer.G = scope
                    val oldFlag = state.e
                    try {
                        state.e = false
                        // there is nothing to run here, so this path always fails
                        throw NullPointerException()
                    } finally {
                        state.e = oldFlag
                    }
                } finally {
                    composer.G = oldScope
                    composer.o = oldInts
                    composer.v = oldHolder
                }
            } finally {
                state.b = oldObserver
            }
        }

        1 -> {
            val k = first as c0.k_2
            val intRect = c0.k_2.b1(k, second as p2.q1_2, third as vf.a_2<v1.e_2?>)
            // With no rectangle from b1, the task yields null and the view is never consulted.
            if (intRect == null) {
                null
            } else {
                val view = k.G
                // This only reports a message through x.d_2.c and then carries on with the same
                // computation.
                if (m3.r_2.a(view.M, 0L)) {
                    x.d_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // e comes from view.e1 applied to the rectangle, the view's M and a zero offset,
                // and it is then passed to intRect.i.
                val e = view.e1(intRect, view.M, 0L)
                // flips the sign bit of both packed coordinates
                intRect.i(e xor -0x7FFFFFFF80000000L)
            }
        }

        2 -> {
            val lp = first as b_2?
            val lastTransform = second as z3_2
            // A null b_2 skips the adjustment, so lastTransform.t is used as it stands.
            if (lp != null) {
                lastTransform.a(lastTransform.c(lp) - lastTransform.t)
            }

            val list = o1.c_2.a(lastTransform, null, lastTransform.t, null)
            val lastListUp = gf.r_2.x(list) as o1.d_2?
            val fillUpAnchorValue: Int? = lastListUp?.b
            // The anchor may be null, and the callback receives it either way.
            var rets = (third as c1.e_2).a(fillUpAnchorValue)
            // A merged anchor entry is built only when an anchor exists and the callback returned
            // items. It takes a from the element q picks and the anchor value as its third field.
            if (fillUpAnchorValue != null && rets.isNotEmpty()) {
                val lastFillUp = gf.r_2.q(rets) as o1.d_2
                val n = fillUpAnchorValue
                rets = gf.r_2.o(1, rets)
                val fillUpAnchor = o1.d_2(lastFillUp.a, null, n)
                rets = gf.r_2.E(rets, gf.r_2.y(fillUpAnchor))
            }
            // The possibly adjusted rets come before list in the combined o1.a_2.
            o1.a_2(gf.r_2.E(rets, list))
        }

        // The language code is "zhs" when c() returns "zh" in any case, such as "ZH". Any other
        // value, such as "fr", gives "en".
        3 -> k7.a_2(
            first as String,
            if ((second as h8.c_2).c()
                    .equals("zh", ignoreCase = true)
            ) "zhs" else "en",
            third as String
        )

        4 -> {
            // token.a() runs before the counter is touched.
            val token = first as j1.b_2.a_2
            val owner = second as j1.b_2
            val ref = third as kotlin.jvm.internal.a0_2
            token.a()
            val counter: AtomicInteger = owner.c
            val expected = ref.s
            var current: Int
            // decrement only while bits 27..30 still hold the expected value
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xF) == expected) current - 1 else current))
            Unit
        }

        5 -> {
            val g = first as j8.g0_2
            val t = second as u1_2<Any?>
            val c = third as u1_2<Any?>
            // Ordinals 0 and 1 only clear t, and ordinal 2 also moves c to LOGIN. Any other
            // ordinal calls tb_2.r() and the task yields null.
            when (g.ordinal) {
                0 -> {
                    t.setValue(null)
                    Unit
                }
                1 -> {
                    t.setValue(null)
                    Unit
                }
                2 -> {
                    t.setValue(null)
                    c.setValue(j8.e0_2.LOGIN)
                    Unit
                }
                else -> {
                    tb_2.r()
                    null
                }
            }
        }

        6 -> {
            val block = first as vf.l_2<Any?, Any?>
            val button = second as n8.c0_2
            val isUpdating = third as u1_2<Any?>
            k8.o2_2.c_4
            // The flag is cleared before block runs, so block already sees isUpdating as false.
            isUpdating.setValue(false)
            block.invoke(button.s)
            Unit
        }

        7 -> {
            val block = first as vf.p_2<Any?, Any?, Any?>
            val app = second as u1_2<Any?>
            val email = third as u1_2<Any?>
            com.galsalin.ui.navigation.q_2.i_3
            // Both holders must contain Strings; a null or other value makes the cast throw before
            // block is called.
            block.invoke(app.getValue() as String, email.getValue() as String)
            Unit
        }

        8 -> {
            (first as oe.h_2).i0(second as String, third as String)
            Unit
        }

        9 -> (first as qe.b_2).a(
            (second as pe.c_2).a.getLicense(),
            third as String,
            (second as pe.c_2).g.invoke() as String
        )

        10 -> {
            val node = first as u.i0_2
            val info = second as h6_2
            val block = third as u.g0_2
            // node.K holds the queue that is read and shrunk below.
            val cancellationHandlers = node.K

            // resume queued requests from the newest one while their bounds are already in view
            while (true) {
                val requests = cancellationHandlers.a
                var resumeChildIdx = requests.u
                if (resumeChildIdx == 0) {
                    break
                }
                resumeChildIdx--

                val resumeChild = (requests.s[resumeChildIdx] as u.i0_2.a_2).a.invoke() as v1.e_2?
                val canResume = if (resumeChild == null) true else u.i0_2.c1(node, resumeChild, 0L, 0L, 3)
                if (!canResume) {
                    break
                }

                val pending = cancellationHandlers.a
                (pending.l(pending.u - 1) as u.i0_2.a_2).b.resumeWith(Result.success(Unit))
            }

            // L is cleared only when J supplies non-null bounds that pass the same c1 check.
            if (node.L) {
                val resumeChild = node.J.invoke() as v1.e_2?
                if (resumeChild != null && u.i0_2.c1(node, resumeChild, 0L, 0L, 3)) {
                    node.L = false
                }
            }

            // This runs after the queue is drained, whatever the loop did.
            info.e = u.i0_2.b1(node, block, 0L)
            Unit
        }

        11 -> {
            val operation = first as xe.r_2
            val onSucceeded = second as vf.l_2<Any?, Any?>
            val isError = third as u1_2<Any?>
            xe.w_2.a
            // The type check comes first, so a b_2 always reaches onSucceeded. c_2.a sets the
            // error flag, a_2.a does nothing, and any other value calls tb_2.r() and yields null.
            when {
                operation is xe.r_2.b_2 -> {
                    onSucceeded.invoke(operation.a)
                    Unit
                }
                operation == xe.r_2.c_2.a -> {
                    isError.setValue(true)
                    Unit
                }
                operation != xe.r_2.a_2.a -> {
                    tb_2.r()
                    null
                }
                else -> Unit
            }
        }

        12 -> {
            val onDismiss = first as vf.l_2<Any?, Any?>
            val onSelected = second as vf.l_2<Any?, Any?>
            val option = third as xe.q2_2
            // onDismiss runs with false before onSelected receives the option.
            onDismiss.invoke(false)
            onSelected.invoke(option)
            Unit
        }

        13 -> {
            val onClick = first as vf.q_2<Any?, Any?, Any?, Any?>
            val item = second as MessageItem
            val button = third as xe.b_2
            g6_2.a
            onClick.b(item.e, button.a, button.b)
            Unit
        }

        else -> {
            val urlValue = first as o7_2
            val onWebUrlClicked = second as vf.l_2<Any?, Any?>
            val onButtonClicked = third as vf.q_2<Any?, Any?, Any?, Any?>
            g6_2.a
            val url = urlValue.d
            val type = urlValue.c
            // onWebUrlClicked runs only for type "web_url" with a non-empty url. For example, type
            // "web_url" with url "" skips it, but onButtonClicked still runs with a, b and type.
            if (type == "web_url" && url != null && url.length > 0) {
                onWebUrlClicked.invoke(url)
            }
            onButtonClicked.b(urlValue.a, urlValue.b, type)
            Unit
        }
    }
}
