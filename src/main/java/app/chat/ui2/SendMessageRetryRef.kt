/*
 * Casts the receiver twice and hands each text to its a method as well.
 */
package app.chat.ui2

// 作用：将字符串参数转交给绑定的接收者。
internal class SendMessageRetryRef(private val receiver: Any) : Function1<String, Unit> {
    override fun invoke(text: String) {
        ((receiver as q2.m2_2) as q2.p0_2).a(text)
    }
}
