package app.ralsavo

/**
 * An outbound group of the running core and its members, fastest first.
 */
data class OutboundGroup2(
    val tag: String,
    val type: String,
    val selected: String,
    val selectable: Boolean,
    val items: List<GroupItemInfo>,
)

/**
 * A member of an outbound group with its last URL-test delay; a delay of 0 or less means untested
 * or unreachable.
 */
data class GroupItemInfo(
    val tag: String,
    val type: String,
    val delay: Int,
    val delayTime: Long,
    val isSelected: Boolean,
)
