/*
 * When playback finishes, clears the playing and active flags and copies the duration into the
 * displayed seconds, so the player again shows its full length.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final b1.u1_2 playing;
    public final b1.u1_2 active;
    public final b1.u1_2 durationSeconds;
    public final b1.u1_2 displaySeconds;

    public PlaybackCompletionListener(b1.u1_2 playing, b1.u1_2 active, b1.u1_2 durationSeconds, b1.u1_2 displaySeconds) {
        this.playing = playing;
        this.active = active;
        this.durationSeconds = durationSeconds;
        this.displaySeconds = displaySeconds;
    }

    @Override  // android.media.MediaPlayer$OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Nothing in this method uses the contentColorLocal value it reads.
        b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
        Boolean val = Boolean.FALSE;
        this.playing.setValue(val);
        this.active.setValue(val);
        int val_1 = ChatComposables2.unboxInt(this.durationSeconds);
        // After this call, displaySeconds equals durationSeconds. If durationSeconds was never
        // set, it takes whatever value that state held before.
        ChatComposables2.setIntValue(this.displaySeconds, val_1);
    }
}
