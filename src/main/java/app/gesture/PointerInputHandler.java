/*
 * Contract for a UI node that receives pointer changes together with an input controller and is
 * told when input is cancelled.
 */
package app.gesture;

import app.input.InputController;

import app.ui.UiNode;

public interface PointerInputHandler extends UiNode {
    void onPointerInput(PointerChanges event, InputController controller);

    void onCancel();
}
