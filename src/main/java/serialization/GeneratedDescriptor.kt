/*
 * SerialDescriptor built from a ClassSerialDescriptorBuilder. The constructor copies the builder's
 * element names, descriptors, annotations and optional flags into arrays indexed by element
 * position, and the per-index getters read those arrays directly. A name-to-index map backs
 * getElementIndex, and the hash code is computed once, on first use. Equality checks the serial
 * name, type parameters, element count, and each element's serial name and kind, but not element
 * names or annotations.
 */
package serialization

import app.functions.TaskInvoker
import internals.CachedNames
import internals.DescriptorArrays
import internals.DescriptorText
import kotlinx.serialization.descriptors.SerialDescriptor

class GeneratedDescriptor(override val serialName: String, override val kind: SerialKind, private val elementCount: Int, typeParameters: List<SerialDescriptor>, builder: ClassSerialDescriptorBuilder) : SerialDescriptor, CachedNames {
    private val elementNames: HashSet<String> = builder.elementNames.toHashSet()
    private val names: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = DescriptorArrays.compact(builder.elementDescriptors)
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builder.elementOptional.toBooleanArray()
    /**
     * If a name occurs twice, toMap keeps its last index, while the name set holds it once.
     */
    private val indices: Map<String, Int> = names.withIndex().map { it.value to it.index }.toMap()
    private val typeParameters: Array<SerialDescriptor> = DescriptorArrays.compact(typeParameters)
    /**
     * The first hashCode call runs the TaskInvoker and caches the result; lazy's default mode
     * synchronizes that first computation.
     */
    private val hashCodeValue: Lazy<Int> = lazy(TaskInvoker(this, 28))

    /**
     * The descriptor reports the class-level annotations given to the builder.
     */
    override val annotations: List<Annotation> = builder.annotations

    /**
     * The count comes from the constructor argument, and the index getters assume every index
     * below it exists in the builder-derived arrays.
     */
    override val elementsCount: Int get() = elementCount

    override fun serialNames(): Set<String> = elementNames

    // -3 marks a name that is not one of the elements
    override fun getElementIndex(name: String): Int = indices[name] ?: -3

    /**
     * None of the index getters checks bounds itself; an index outside the arrays throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getElementName(index: Int): String = names[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is GeneratedDescriptor &&
            serialName == other.serialName &&
            typeParameters.contentEquals(other.typeParameters) &&
            elementsCount == other.elementsCount &&
            (0 until elementsCount).all { index ->
                val left = elementDescriptors[index]
                val right = other.getElementDescriptor(index)
                left.serialName == right.serialName && left.kind == right.kind
            }

    override fun hashCode(): Int = hashCodeValue.value

    override fun toString(): String = DescriptorText.describe(this)
}
