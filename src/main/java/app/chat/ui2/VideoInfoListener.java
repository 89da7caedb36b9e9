/*
 * MediaPlayer.OnInfoListener that reads a Function0 from a state holder and runs it when the
 * player reports info code 3, returning false in all cases. Both $invalid branches behave the
 * same.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

import app.flow.CompositionLocal;
import app.flow.MutableState2;
import app.flow.State2;
import app.functions.Function0;

/**
 * Video info listener - runs the stored callback once video rendering starts.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final int $invalid;
    /**
     * Holds the callback, whose value is read at each event, so replacing it in the state takes
     * effect on the next report.
     */
    public final MutableState2 state;

    public VideoInfoListener(MutableState2 state, int $invalid) {
        this.$invalid = $invalid;
        this.state = state;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int $invalid = this.$invalid;
        State2 state = this.state;
        switch ($invalid) {
            case 0:
                {
                    CompositionLocal local = VideoMessages.compositionLocal;
                    // 3: video rendering started
                    if (what == 3) {
                        ((Function0) state.getValue()).invoke();
                    }
                    // Returning false leaves the info event marked as not handled.
                    return false;
                }
            default:
                {
                    CompositionLocal local = VideoMessages.compositionLocal;
                    if (what == 3) {
                        ((Function0) state.getValue()).invoke();
                    }
                    return false;
                }
        }
    }
}
