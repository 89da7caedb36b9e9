/*
 * Runs the stored DisposeCallback and then releases the MediaPlayer; because of this order, the
 * callback runs while the player is not yet released.
 */
package app.chat.ui2;

import android.media.MediaPlayer;

public final class PlayerDisposable implements b1.t0_2 {
    public final DisposeCallback onDispose;
    public final MediaPlayer player;

    public PlayerDisposable(DisposeCallback onDispose, MediaPlayer player) {
        this.onDispose = onDispose;
        this.player = player;
    }

    @Override
    public final void dispose() {
        this.onDispose.invoke();
        this.player.release();
    }
}
