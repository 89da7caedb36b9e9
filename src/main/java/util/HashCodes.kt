package util

/** Hash helpers of the decompiled value classes. */
object HashCodes {
    /** Adds the hash of [value] to [hash] and multiplies by [multiplier], as a data class hashCode does per field. */
    @JvmStatic
    fun mixLong(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
