/*
 * Maps packed float offsets between a layout root and a scale root, and uses the text layout to
 * turn them into character indexes and hit tests. clampOffset limits a point to the layout root's
 * bounds as seen from the scale root. toBaseSpace and toLocalSpace convert between the two roots
 * in opposite directions. toIndex and isInBounds chain clamping, conversion and the layout's
 * paragraph queries. Both roots are mutable and are read on each call, and when a root is missing
 * or detached the conversions return the offset unchanged.
 */
package app.compose;

import app.coords.Coordinates;
import app.geometry.Bounds;
import nortavik.TextLayout;

public final class BoundsClamper {
    public final TextLayout innerLayout;
    /**
     * Starts null, so until it is assigned every clamp uses Bounds.ZERO and every conversion
     * returns its input.
     */
    public Coordinates layoutRootNode;
    public Coordinates scaleRootNode;

    public BoundsClamper(TextLayout innerLayout, Coordinates scaleRootNode) {
        this.innerLayout = innerLayout;
        this.layoutRootNode = null;
        this.scaleRootNode = scaleRootNode;
    }

    // Clamps a packed (x, y) offset into the visible bounds of the layout root.
    public final long clampOffset(long offset) {
        Coordinates layoutRoot = this.layoutRootNode;
        Bounds bounds = Bounds.ZERO;
        // Bounds stay Bounds.ZERO when the layout root is null, detached, or attached with no
        // scale root. Only an attached root with a scale root gets its bounds from boundsOf.
        if (layoutRoot != null) {
            Bounds visible;
            if (layoutRoot.isAttached()) {
                Coordinates scaleRoot = this.scaleRootNode;
                if (scaleRoot != null) {
                    visible = scaleRoot.boundsOf(layoutRoot, true);
                } else {
                    visible = null;
                }
            } else {
                visible = bounds;
            }
            if (visible != null) {
                bounds = visible;
            }
        }
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. An x below
        // left becomes left, an x above right becomes right, and any other x stays. A NaN fails
        // both comparisons and passes through unchanged.
        int xBits = (int) (offset >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            float xAgain = Float.intBitsToFloat(xBits);
            clampedX = bounds.right;
            if (!(xAgain > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (offset & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            float yAgain = Float.intBitsToFloat(yBits);
            clampedY = bounds.bottom;
            if (!(yAgain > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // Masking y to 32 bits stops the sign extension of a negative y's bits from overwriting
        // the x half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * When clamp is false the raw offset is converted, so points outside the bounds still reach
     * offsetForPosition.
     */
    public final int toIndex(boolean clamp, long offset) {
        long base = toBaseSpace(clamp ? clampOffset(offset) : offset);
        return innerLayout.multiParagraph.offsetForPosition(base);
    }

    /**
     * Always clamps first, then finds the line under y and checks x against that line's left and
     * right edges inclusively. A point lying exactly on an edge counts as inside.
     */
    public final boolean isInBounds(long offset) {
        long base = toBaseSpace(clampOffset(offset));
        float y = Float.intBitsToFloat((int) (0xffffffffL & base));
        TextLayout innerLayout = this.innerLayout;
        int line = innerLayout.multiParagraph.lineForVerticalPosition(y);
        int xBits = (int) (base >> 32);
        return Float.intBitsToFloat(xBits) >= innerLayout.lineLeft(line) && Float.intBitsToFloat(xBits) <= innerLayout.lineRight(line);
    }

    /**
     * Converts only when both roots are present and attached, by asking the layout root for the
     * position relative to the scale root. Any other case returns the input.
     */
    public final long toBaseSpace(long offset) {
        Coordinates layoutRoot = this.layoutRootNode;
        if (layoutRoot != null) {
            boolean attached = layoutRoot.isAttached();
            Coordinates attachedScaleRoot = null;
            if (!attached) {
                layoutRoot = null;
            }
            if (layoutRoot != null) {
                Coordinates scaleRoot = this.scaleRootNode;
                if (scaleRoot != null) {
                    if (scaleRoot.isAttached()) {
                        attachedScaleRoot = scaleRoot;
                    }
                    if (attachedScaleRoot != null) {
                        offset = layoutRoot.positionOf(attachedScaleRoot, offset);
                    }
                }
            }
        }
        return offset;
    }

    /**
     * Mirror of toBaseSpace with the roles swapped: the scale root resolves the position relative
     * to the layout root, under the same attachment checks.
     */
    public final long toLocalSpace(long offset) {
        Coordinates layoutRoot = this.layoutRootNode;
        if (layoutRoot != null) {
            boolean attached = layoutRoot.isAttached();
            Coordinates attachedScaleRoot = null;
            if (!attached) {
                layoutRoot = null;
            }
            if (layoutRoot != null) {
                Coordinates scaleRoot = this.scaleRootNode;
                if (scaleRoot != null) {
                    if (scaleRoot.isAttached()) {
                        attachedScaleRoot = scaleRoot;
                    }
                    if (attachedScaleRoot != null) {
                        offset = attachedScaleRoot.positionOf(layoutRoot, offset);
                    }
                }
            }
        }
        return offset;
    }
}
