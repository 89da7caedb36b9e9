/*
 * Node element that creates or updates a PainterNode from a painter, alignment, content scale,
 * alpha and optional color filter, always with sizeToIntrinsics set to true. equals and hashCode
 * are built from these same five fields. update copies them into an existing node and always
 * invalidates drawing. It invalidates measurement only when intrinsic sizing may have changed.
 */
package painter

import geometry.Sizes
import graphics.ColorFilter
import layout.ContentScale
import node.DrawInvalidation
import node.MeasureInvalidation
import node.NodeElement
import paint.Painter
import text.HashUtils
import ui.Alignment

internal class PainterElement(val painter: Painter, val alignment: Alignment, val contentScale: ContentScale, val alpha: Float, val colorFilter: ColorFilter?) : NodeElement<PainterNode>() {
    /**
     * alpha uses compareTo rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is PainterElement &&
            painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter

    /**
     * The constant true stands for sizeToIntrinsics, and a null colorFilter adds 0.
     */
    override fun hashCode(): Int =
        HashUtils.mixFloat(
            alpha,
            (contentScale.hashCode() +
                (alignment.hashCode() + HashUtils.mixBoolean(painter.hashCode() * 31, true, 31)) * 31) * 31,
            31,
        ) + (colorFilter?.hashCode() ?: 0)

    override fun create(): PainterNode = PainterNode().apply {
        this.painter = this@PainterElement.painter
        sizeToIntrinsics = true
        this.alignment = this@PainterElement.alignment
        this.contentScale = this@PainterElement.contentScale
        this.alpha = this@PainterElement.alpha
        this.colorFilter = this@PainterElement.colorFilter
    }

    override fun update(node: PainterNode) {
        // This must be computed before node.painter is overwritten. Measurement is redone unless
        // the node already sized to intrinsics and the old and new painters report equal intrinsic
        // sizes.
        val erased =
            !(node.sizeToIntrinsics &&
                Sizes.areEqual(node.painter.intrinsicSize(), painter.intrinsicSize()))
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (erased) {
            MeasureInvalidation.invalidate(node)
        }
        DrawInvalidation.invalidate(node)
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
}
