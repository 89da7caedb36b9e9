/*
 * Pairs a transformed text value with its offset mapping, and compares and hashes instances by
 * both fields.
 */
package text

import nortavik.c_2

/**
 * Holds the transformed [text] and its [offsetMapping].
 */
class TransformedText(
    val text: c_2,
    val offsetMapping: AuthScreenContent
) {

    override fun equals(other: Any?) =
        this === other || (other is TransformedText &&
                this.text == other.text &&
                this.offsetMapping == other.offsetMapping)

    /**
     * Combines the two field hashes with multiplier 31, matching the fields that equals compares.
     */
    override fun hashCode() = (text.hashCode() * 31) + offsetMapping.hashCode()

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
