/*
 * Sets up playback of a file attachment when run with an effect scope. It points the MediaPlayer
 * at the attachment URL, attaches prepared and completion listeners built from the five state
 * holders, and registers a handle in MediaPlayerRegistry. It then begins asynchronous preparation
 * and returns a PlayerDisposable built from the handle's removal action and the player.
 */
package app.chat.ui2;

import android.media.MediaPlayer;
import java.util.LinkedHashSet;
import vf.Function1;

public final class MediaPlaybackListener implements Function1 {
    public final MediaPlayer player;
    public final FileAttachment attachment;
    public final b1.u1_2 firstState;
    public final b1.u1_2 secondState;
    public final b1.u1_2 thirdState;
    public final b1.u1_2 fourthState;
    public final b1.u1_2 fifthState;

    public MediaPlaybackListener(MediaPlayer player, FileAttachment attachment, b1.u1_2 firstState, b1.u1_2 secondState, b1.u1_2 thirdState, b1.u1_2 fourthState, b1.u1_2 fifthState) {
        this.player = player;
        this.attachment = attachment;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        try {
            b1.u0_2 effectScope = (b1.u0_2) scopeArg;
            b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
            String url = attachment.url;
            MediaPlayer player = this.player;
            // Android MediaPlayer needs a data source before prepareAsync. Both listeners are set
            // before preparation starts, so a fast prepare cannot complete before they are
            // attached.
            player.setDataSource(url);
            // The listener constructors are positional and each takes the states in its own order,
            // so reorder these arguments only together with those classes.
            player.setOnPreparedListener(new PlayerPreparedListener(firstState, secondState, thirdState, fourthState, fifthState));
            player.setOnCompletionListener(new PlaybackCompletionListener(fourthState, fifthState, secondState, thirdState));
            java.util.Set activeHandles = MediaPlayerRegistry.INSTANCE.getActiveHandles();
            StateUpdateAction stateUpdateAction = new StateUpdateAction(fourthState, fifthState, secondState, thirdState, 3);
            MediaPlayerRegistry.Handle playerHandle = new MediaPlayerRegistry.Handle(player, stateUpdateAction);
            // The handle is added to the registry set before prepareAsync runs, and the same
            // handle object is then given to RemoveListenerAction variant 0.
            activeHandles.add(playerHandle);
            RemoveListenerAction removeListenerAction = new RemoveListenerAction(playerHandle, 0);
            player.prepareAsync();
            return new PlayerDisposable(removeListenerAction, player);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from setDataSource) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
