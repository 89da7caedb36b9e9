/*
 * Groups the pointer changes, pointer count and MotionEvent for one input event. Construction
 * needs at least one change.
 */
package app.gesture;

import android.view.MotionEvent;

import java.util.ArrayList;

import app.util.LogUtil;

public final class PointerChanges {
    public final ArrayList changes;
    public final int pointerCount;
    public final MotionEvent event;

    public PointerChanges(ArrayList changes, int pointerCount, MotionEvent event) {
        this.changes = changes;
        this.pointerCount = pointerCount;
        this.event = event;
        // The fields are assigned before this check, but an empty list never produces a usable
        // object.
        if (changes.isEmpty()) {
            // fail() always throws
            LogUtil.fail("changes cannot be empty");
            throw null;
        }
    }
}
