/*
 * Handles errors from android.media.MediaPlayer by reading a function out of the held b1.u1_2 and
 * invoking it.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final b1.u1_2 onError;

    public MediaErrorListener(b1.u1_2 onError, int kind) {
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        int kind = this.kind;
        b1.u4_2 onError = this.onError;
        // Both kinds do the same work. Returning true reports the error as handled, so MediaPlayer
        // does not go on to call its completion listener.
        switch (kind) {
            case 0:
                {
                    b1.v4_2 localAppState = AppStateHolder.LocalAppState;
                    ((vf.a_2) onError.getValue()).invoke();
                    return true;
                }
            default:
                {
                    b1.v4_2 localAppState = AppStateHolder.LocalAppState;
                    ((vf.a_2) onError.getValue()).invoke();
                    return true;
                }
        }
    }
}
