/*
 * Node element that turns shadow settings (elevation, shape, clip, ambient and spot color) into a
 * LayerModifierNode whose layer block is a GraphicsLayerBlock wrapping this element. create and
 * update each build a fresh block. update also pushes that block to the wrapped coordinator when
 * the node is attached. equals, hashCode and toString cover all five fields.
 */
package painter

import graphics.ColorPalette
import graphics.LayerModifierNode
import graphics.Shape
import node.CoordinatorLookup
import node.NodeElement
import strings.StringFormat
import text.HashUtils
import units.FormState

class ShadowGraphicsLayerElement(val elevation: Float, val shape: Shape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) : NodeElement<LayerModifierNode>() {
    /**
     * Elevation and colors are compared through FormState.areEqual and ColorPalette.areEqual
     * instead of ==, while shape uses its own equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is ShadowGraphicsLayerElement &&
            FormState.areEqual(elevation, other.elevation) &&
            shape == other.shape &&
            clip == other.clip &&
            ColorPalette.areEqual(ambientColor, other.ambientColor) &&
            ColorPalette.areEqual(spotColor, other.spotColor)

    override fun hashCode(): Int =
        spotColor.hashCode() +
            HashUtils.mixLong(
                ambientColor,
                HashUtils.mixBoolean((shape.hashCode() + elevation.hashCode() * 31) * 31, clip, 31),
                31,
            )

    override fun create(): LayerModifierNode {
        return LayerModifierNode(GraphicsLayerBlock(this))
    }

    /**
     * A detached node only keeps the new block. When attached, the block is also handed to the
     * wrapped object of the coordinator found with CoordinatorLookup.require(node, 2), and nothing
     * more happens if wrapped is null.
     */
    override fun update(node: LayerModifierNode) {
        node.layerBlock = GraphicsLayerBlock(this)
        if (node.node.isAttached) {
            CoordinatorLookup.require(node, 2).wrapped?.updateLayerBlock(node.layerBlock, true)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        builder.append(FormState.format(elevation))
        builder.append(", shape=")
        builder.append(shape)
        builder.append(", clip=")
        builder.append(clip)
        builder.append(", ambientColor=")
        StringFormat.appendColor(ambientColor, ", spotColor=", builder)
        return builder.append(ColorPalette.format(spotColor)).append(')').toString()
    }
}
