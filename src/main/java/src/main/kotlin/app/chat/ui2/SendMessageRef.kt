/*
 * Casts the receiver to p0_2 and passes the string to a. The cast throws ClassCastException if the
 * receiver is not a p0_2.
 */
package app.chat.ui2

import q2.m2_2
import q2.p0_2

internal class SendMessageRef2(
    private val receiver: m2_2
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        return (receiver as p0_2).a(p1)
    }
}
