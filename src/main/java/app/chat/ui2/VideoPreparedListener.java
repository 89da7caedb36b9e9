/*
 * MediaPlayer.OnPreparedListener that, once the player is prepared, turns looping off on it and
 * starts the given VideoView. Both $invalid branches do the same.
 */
package app.chat.ui2;

import android.media.MediaPlayer;
import android.widget.VideoView;

import app.flow.CompositionLocal;

/**
 * Video prepared listener - turns looping off and starts playback.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int $invalid;
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView, int $invalid) {
        this.$invalid = $invalid;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int $invalid = this.$invalid;
        VideoView videoView = this.videoView;
        switch ($invalid) {
            case 0:
                {
                    CompositionLocal local = VideoMessages.compositionLocal;
                    // Looping is switched off on the prepared player, so playback stops at the end
                    // instead of starting over.
                    mediaPlayer.setLooping(false);
                    // Playback is started here, only after the player has reported it is prepared.
                    videoView.start();
                    return;
                }
            default:
                {
                    CompositionLocal local = VideoMessages.compositionLocal;
                    mediaPlayer.setLooping(false);
                    videoView.start();
                    return;
                }
        }
    }
}
