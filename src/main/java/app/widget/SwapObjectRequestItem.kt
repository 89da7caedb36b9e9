package app.widget

/** 对象交换请求数组中的元素。 */
internal data class SwapObjectRequestItem(
    val id: String,
    val bucket: String,
    val objectKey: String,
)
