/*
 * Holds a brand name and website address, with fixed defaults for both.
 */
package app.chat.support

data class BrandInfo(
    val url: String = "https://www.chatvendor.example/",
    val brand: String = "ChatVendor"
)
