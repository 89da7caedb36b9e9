package text

/** String helpers the decompiled code calls by this name (only the members called). */
object StringUtils {
    /** Exact, case-sensitive equality of two strings. */
    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a == b
}
