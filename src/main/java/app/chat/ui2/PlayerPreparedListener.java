/*
 * On prepare, marks the player as prepared and records its length in whole seconds. When autoPlay
 * holds true, it also restarts playback from position 0 and sets the playing flag.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final b1.u1_2 prepared;
    public final b1.u1_2 durationSeconds;
    public final b1.u1_2 displaySeconds;
    public final b1.u1_2 autoPlay;
    public final b1.u1_2 playing;

    public PlayerPreparedListener(b1.u1_2 prepared, b1.u1_2 durationSeconds, b1.u1_2 displaySeconds, b1.u1_2 autoPlay, b1.u1_2 playing) {
        this.prepared = prepared;
        this.durationSeconds = durationSeconds;
        this.displaySeconds = displaySeconds;
        this.autoPlay = autoPlay;
        this.playing = playing;
    }

    @Override  // android.media.MediaPlayer$OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
        this.prepared.setValue(true);
        int dur = mediaPlayer.getDuration();
        // Integer division truncates, so 2500 ms becomes 2. A clip shorter than one second, or the
        // -1 MediaPlayer returns for an unknown duration, gives 0 or less, and the earlier
        // duration values are kept.
        int sec = dur / 1000;
        if (sec > 0) {
            this.durationSeconds.setValue(sec);
            ChatComposables2.setIntValue(this.displaySeconds, sec);
        }
        Boolean loop = (Boolean)this.autoPlay.getValue();
        // Unboxing means a null autoPlay value throws NullPointerException here.
        if (loop) {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            this.playing.setValue(true);
            // The display is refreshed from durationSeconds, which still holds its older value
            // when the check above was skipped.
            int sec2 = ChatComposables2.unboxInt(this.durationSeconds);
            ChatComposables2.setIntValue(this.displaySeconds, sec2);
        }
    }
}
