package app.prefs

import java.util.Locale
import java.util.UUID

/** Turns an ANDROID_ID (or another device id) into the device UUID, and knows the ids that are junk. */
object IdHasher {
    /** ANDROID_ID values that many devices share, so they identify none. */
    @JvmField
    val knownIds: Set<String> = setOf("0123456789abcdef", "unknown")

    /** The shared ids (and the 16-fold repeats of one hex digit) with the UUIDs hashed from them. */
    val knownJunkUuids: Set<String> by lazy {
        (knownIds + "9774d56d682e549c" + "0123456789abcdefABCDEF".map { it.toString().repeat(16) })
            .map(::normalize).flatMap { listOf(it, hash(it)) }.toSet()
    }

    @JvmStatic
    fun normalize(id: String): String = id.trim().lowercase(Locale.ROOT)

    /** A name-based UUID of the id's bytes. */
    @JvmStatic
    fun hash(id: String): String = UUID.nameUUIDFromBytes(id.toByteArray(Charsets.UTF_8)).toString()

    fun isUsableAndroidId(id: String): Boolean = normalize(id).let { it.isNotEmpty() && it !in knownJunkUuids }
}
