/*
 * Passes the matrix's value array to the root's transformFrom for the captured coordinates, so the
 * root can apply the transform from those coordinates.
 */
package app.compose;

import app.coords.CoordinateUtils;
import app.coords.Coordinates;
import app.functions.Function1;
import app.graphics.TransformMatrix;
import app.lang.Unit;

final class LayoutUpdater implements Function1<TransformMatrix, Unit> {
    public final Coordinates coordinates;

    public LayoutUpdater(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public final Unit invoke(TransformMatrix object) {
        float[] values = ((TransformMatrix) object).values;
        Coordinates coordinates = this.coordinates;
        // The root is looked up only while the coordinates are attached; otherwise the matrix is
        // left as it came.
        if (coordinates.isAttached()) {
            CoordinateUtils.root(coordinates).transformFrom(coordinates, values);
        }
        return Unit.INSTANCE;
    }
}
