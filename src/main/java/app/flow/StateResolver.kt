/*
 * Decides whether the z4_2 holder from the previous pass can be kept for a newly provided v2_2, or
 * must be replaced by a new one. When d is set, only a previous w0_2 is kept, with its f4_2 given
 * the new value; otherwise only a previous w4_2 holding an equal value is kept. Any other case
 * builds a new holder.
 */
package app.flow

import app.flow.e0_2
import app.flow.f4_2
import app.flow.g2_2
import app.flow.v2_2
import app.flow.w0_2
import app.flow.w4_2
import app.flow.x4_2
import app.flow.z4_2

abstract class StateResolver<T>(defaultFactory: vf.a_2<T>) : e0_2<T>(defaultFactory) {

    abstract fun toState(value: Any?): v2_2<T>

    @Suppress("UNCHECKED_CAST")
    fun resolveState(provided: v2_2<T>, previous: z4_2<T>): z4_2<T> {
        val d = provided.d
        var reused: z4_2<T>? = null
        if (previous is w0_2<*>) {
            if (d) {
                reused = previous
                (previous.a as f4_2<Any?>).setValue(provided.a())
            }
        } else if (previous is w4_2<*>) {
            // A w4_2 is kept only if b is set or e is non-null. Equality is checked with ==, so
            // equal but distinct values still count.
            if ((provided.b || provided.e != null) && !d) {
                val value = provided.a()
                if (value == previous.a) {
                    reused = previous
                }
            }
        }

        return if (reused == null) {
            if (d) {
                val e = provided.e
                var policy = provided.c
                if (policy == null) {
                    policy = x4_2.a
                }
                val s1 = g2_2(e, policy)
                w0_2(s1)
            } else w4_2(provided.a())
        } else reused
    }
}
