/*
 * Kinds identify themselves by their class's simple name, which drives both toString and hashCode.
 */
package serialization

abstract class SerialKind {
    object ListKind : SerialKind()

    object MapKind : SerialKind()

    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String = this::class.simpleName!!
}
