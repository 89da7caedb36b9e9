/*
 * Callbacks for a press at a position on a handle, a release, the drag phases and a cancel.
 */
package app.compose;

import app.selection.DragHandle;

public interface GestureCallbacks {
    void onPress(long position, DragHandle handle);

    void onRelease();

    void onDragStart();

    void onDragEnd();

    void onDrag(long delta);

    void onCancel();
}
