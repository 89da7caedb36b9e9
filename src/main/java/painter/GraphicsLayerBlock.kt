/*
 * Layer callback that copies a ShadowGraphicsLayerElement's shadow settings into the layer,
 * scaling elevation by the scope's density.
 */
package painter

import graphics.LayerScope
import graphics.MutableLayerScope

internal class GraphicsLayerBlock(val element: ShadowGraphicsLayerElement) : (LayerScope) -> Unit {
    override fun invoke(layerScope: LayerScope) {
        // The cast requires a MutableLayerScope; any other LayerScope throws ClassCastException.
        val layerScope = layerScope as MutableLayerScope
        layerScope.setShadowElevation(layerScope.density.getDensity() * element.elevation)
        layerScope.setShape(element.shape)
        layerScope.setClip(element.clip)
        layerScope.setAmbientShadowColor(element.ambientColor)
        layerScope.setSpotShadowColor(element.spotColor)
    }
}
