/*
 * Placement callback that places the captured placeable at offset (0, 0) in whatever scope it is
 * given.
 */
package painter

import layout.Placeable

internal class PlaceableLayerBlock(val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        Placeable.PlacementScope.place(placementScope, placeable, 0, 0)
    }
}
