/*
 * Holds two Weixin settings, input_value and kf_url, both empty by default.
 */
package app.chat.support

data class WeixinConfig(
    val input_value: String = "",
    val kf_url: String = ""
)
