/*
 * Adapts two-argument calls to one of eighteen behaviours picked by kind, with target fixed at
 * construction and cast to whatever type the chosen branch needs. The class keeps no mutable state
 * of its own; the branches act on their target instead, by recording changed sets, adding to a
 * tracker, checking coroutine context elements, emitting composer content or packing layout
 * offsets. Two branches walk the occupied slots of a packed scatter set with the same
 * group-by-group loop. One branch runs as a fold step over context elements and returns a running
 * count. Branches return Unit, a value read from the target, or a packed offset.
 */
package nortavik

import android.app.RemoteAction
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import com.galsalin.aox.R
import com.galsalin.domain.model.Notification
import com.galsalin.ui.navigation.NavigationScreens
import com.cymera.chatwidget.api.CymeraChat
import app.home.HomeComponents
import notification.NotificationPopup

/**
 * Every call casts target and the arguments for the chosen kind, so a value of the wrong type
 * fails at the first cast in that branch.
 */
class LambdaWrapper(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the middle Int, so a three-value call builds the same object as the two-argument
     * constructor.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Both rectangles go through w1.c1_2.d before reaching the target, and the target's
            // result is returned unchanged.
            0 -> (target as a3.j0_2).a(w1.c1_2.d(first as RectF), w1.c1_2.d(second as RectF))
            1 -> {
                val manager = target as b1.m3_2
                // The cast has no other use; a non-Int first argument makes it throw.
                first as Int
                // The three type checks are independent, so an object matching more than one of
                // them gets every matching action, in this order.
                if (second is b1.l_2) {
                    val tracker = manager as j1.n_2
                    var pending = tracker.h
                    // Creates the n.t0_2 holder on first use and stores it back in tracker.h, so
                    // later calls add to the same instance.
                    if (pending == null) {
                        pending = n.t0_2()
                        tracker.h = pending
                    }
                    pending.k(second)
                    tracker.f.b(second)
                }
                if (second is b1.o3_2) {
                    (manager as j1.n_2).e(second)
                }
                if (second is b1.y2_2) {
                    second.d()
                }
                Unit
            }
            2 -> {
                val recomposer = target as b1.d3_2
                val changed = first as Set<*>
                var continuation: Any? = null
                // Every read and write of the recomposer's state here happens under the lock on
                // recomposer.c.
                synchronized(recomposer.c) {
                    // Changes are recorded only when the state compares at or above Idle;
                    // otherwise the set is ignored and nothing is resumed.
                    if ((recomposer.u.value as b1.d3_2.d_2) >= b1.d3_2.d_2.Idle) {
                        val invalidations = recomposer.h
                        if (changed is d1.e_2<*>) {
                            // Walks the occupied slots of the backing scatter set directly.
                            val scatterSet = changed.s
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Metadata holds one byte per slot, eight to a Long; with a
                            // four-element metadata array lastIndex is 2, so groups 0 to 2 are
                            // walked.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // True when at least one of the group's eight bytes has its
                                    // high bit clear, i.e. an occupied slot; groups with no
                                    // occupied slot are skipped whole.
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Gives 8 for each group before the last and 7 for the
                                        // last: below lastIndex the inverted difference is
                                        // non-negative and the shift yields 0, at lastIndex it is
                                        // -1 and the shift yields 1.
                                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            // The low byte is the current slot; under 128 means
                                            // occupied, and the element sits at i*8+j, so group 2,
                                            // slot 3 reads elements[19].
                                            if ((slot and 0xffL) < 128L) {
                                                val item = elements[(i shl 3) + j]
                                                // An n1.q0_2 item is added only when f(1) holds; any
                                                // other item is always added.
                                                if (item !is n1.q0_2 || item.f(1)) {
                                                    invalidations.d(item)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group has a short count, so the walk ends
                                        // there.
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (item in changed) {
                                if (item is n1.q0_2 && !item.f(1)) {
                                    continue
                                }
                                invalidations.d(item)
                            }
                        }
                        // y() is called while still locked, but a non-null result is resumed only
                        // after the block exits, so the resumed code never runs while holding
                        // recomposer.c.
                        continuation = recomposer.y()
                    }
                }
                if (continuation != null) {
                    (continuation as gg.l_2<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            3 -> {
                val appliedChanges = target as ig.e_2<Any?>
                val changed = first as Set<*>
                if (changed is d1.e_2<*>) {
                    // Walks the occupied slots of the backing scatter set directly.
                    val scatterSet = changed.s
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val item = elements[(i shl 3) + j]
                                        // The first item that is not an n1.q0_2, or whose f(4)
                                        // holds, sends the whole set to n once and returns without
                                        // inspecting the rest.
                                        if (item !is n1.q0_2 || item.f(4)) {
                                            appliedChanges.n(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // Reached only when no occupied slot qualified, so nothing is sent for this
                    // set.
                    return Unit
                }
                // Other set types get the same first-match check by plain iteration.
                for (item in changed) {
                    if (item !is n1.q0_2 || item.f(4)) {
                        appliedChanges.n(changed)
                        return Unit
                    }
                }
                Unit
            }
            4 -> {
                // second is ignored and the function's result is dropped, so this branch always
                // returns Unit.
                val action = target as Function1<Any?, Any?>
                action.invoke(first)
                Unit
            }
            // Target, composer and Int go straight to CymeraChat.a, whose result is returned.
            5 -> CymeraChat.a(target as oe.h_2, first as b1.p_2, second as Int)
            6 -> {
                val item = target as i0.d_2
                val composer = first as b1.p_2
                second as Int
                val composerImpl = composer as b1.s_2
                // The value is read between a0 with this branch's fixed key and p(false), and
                // returned after p; kinds 7 and 8 follow the same pattern with their own keys.
                composerImpl.a0(666084174)
                val label = item.b
                composerImpl.p(false)
                label
            }
            7 -> {
                val textClassification = target as TextClassification
                val composer = first as b1.p_2
                second as Int
                val composerImpl = composer as b1.s_2
                composerImpl.a0(950061013)
                // label is a CharSequence; toString makes the result a String.
                val result = textClassification.label.toString()
                composerImpl.p(false)
                result
            }
            8 -> {
                val remoteAction = target as RemoteAction
                val composer = first as b1.p_2
                second as Int
                val composerImpl = composer as b1.s_2
                composerImpl.a0(-1376593684)
                val result = remoteAction.title.toString()
                composerImpl.p(false)
                result
            }
            9 -> {
                // Checks that emissions happen from the collecting coroutine.
                val collector = target as kg.c0_2
                var accumulator = first as Int
                val element = second as kf.f_2.a_2
                val key = element.key
                // t.r fetches the collector's stored element under the same key; the accumulator
                // counts matches and is what this step returns.
                val accumulated = collector.t.r(key)
                if (key === gg.q1_2.a_2.s) {
                    val parentJob = accumulated as gg.q1_2?
                    var job = element as gg.q1_2?
                    var emissionParent: gg.q1_2? = null
                    // Climbs parent links from the element's job, stopping at the first job that
                    // is parentJob or is not an lg.v_2; if the chain runs out, emissionParent
                    // stays null.
                    while (job != null) {
                        if (job === parentJob || job !is lg.v_2) {
                            emissionParent = job
                            break
                        }
                        // The parent handle is read through the accessor in gg.w1_2.t; a null
                        // handle ends the walk.
                        val parentHandle = gg.w1_2.t.get(job) as gg.q_2?
                        if (parentHandle != null) {
                            job = parentHandle.parent
                            continue
                        }
                        job = null
                    }
                    if (emissionParent !== parentJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + parentJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A job match counts only when the collector had a job stored for this key.
                    if (parentJob != null) {
                        accumulator++
                    }
                } else if (element !== accumulated) {
                    // Any other mismatch sets the total to Int.MIN_VALUE, so even after later
                    // increments, such as MIN_VALUE plus 3, the result stays negative.
                    accumulator = Int.MIN_VALUE
                } else {
                    accumulator++
                }
                accumulator
            }
            10 -> {
                val state = target as b1.u4_2
                val composer = first as b1.p_2
                second as Int
                // second is cast but not used; b1.z2_2.a(1) is passed as the final argument.
                HomeComponents.StateContent(state, composer, b1.z2_2.a(1))
                Unit
            }
            11 -> {
                val style = target as a3.p0_2
                val composer = first as b1.p_2
                val changed = second as Int
                val composerImpl = composer as b1.s_2
                // When the low two bits of changed equal 2, the second argument to S is false; if
                // S returns false, nothing is emitted and V is called instead.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // The string resource is resolved through the composer before being passed on
                    // with fixed colour, size and style values.
                    x0.b8_2.b(v2.e_2.a(R.string.home_vip_promo_cta, composerImpl), y.n1_2.f(p1.l_2.a_2.b, 26, 6), HomeComponents.promoCtaColor, m3.w_2.d(13), e3.n_2.y, null, 0L, null, null, 0L, 0, false, 1, 0, style, composerImpl, 1597872, 24576, 114600)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            12 -> {
                val string = target as String
                val composer = first as b1.p_2
                val changed = second as Int
                val composerImpl = composer as b1.s_2
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // Same guarded pattern as kind 11, but with the target string and the
                    // navigation label colour.
                    x0.b8_2.b(string, null, NavigationScreens.labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262138)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            13 -> {
                val notification = target as Notification
                val composer = first as b1.p_2
                second as Int
                NotificationPopup.NotificationContent(notification, composer, b1.z2_2.a(1))
                Unit
            }
            14 -> {
                val offsetRef = target as kotlin.jvm.internal.b0_2
                val change = first as j2.a0_2
                val position = second as v1.d_2
                // change.a() runs before the store, and only position.a is kept in offsetRef.s.
                change.a()
                offsetRef.s = position.a
                Unit
            }
            15 -> {
                val holder = target as v0.p_2
                val value = first as Float
                // Only the first float is used; it goes to i on holder.e cast to b1.c4_2.
                second as Float
                (holder.e as b1.c4_2).i(value)
                Unit
            }
            16 -> {
                val alignment = target as p1.c_2.c_3
                val size = first as m3.r_2
                // Takes the low 32 bits of size.a, so a packed 0x0000000A00000014 gives 20.
                val height = (size.a and 0xffffffffL).toInt()
                // The high half is always zero and the alignment result is masked to 32 bits, so 5
                // packs to 5 and -1 packs to 0xFFFFFFFF rather than a negative Long.
                val packed = (0L shl 32) or ((alignment as p1.e_2.b_2).a(0, height).toLong() and 0xffffffffL)
                m3.n_2(packed)
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here; size.a and the
                // direction go to alignment.a with a zero first argument.
                val alignment = target as p1.e_2
                val size = first as m3.r_2
                val direction = second as m3.t_2
                m3.n_2(alignment.a(0L, size.a, direction))
            }
        }
    }
}
