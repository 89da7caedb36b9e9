/*
 * Holds dp sizes and paddings for the chat input container; fixedHeightDp may be null.
 */
package app.chat.ui2

data class ChatInputContainerStyleState(
    val fixedHeightDp: Int?,
    val minHeightDp: Int = 50,
    val cornerRadiusDp: Int,
    val paddingStartDp: Int,
    val paddingEndDp: Int,
    val paddingTopDp: Int,
    val paddingBottomDp: Int = 6,
    val textMaxHeightDp: Int = 130,
    val textFullLine: Boolean,
)
