/*
 * Handles the Uri returned by a media picker. It takes the pending media type and clears it at
 * once. When both the Uri and the type are present, it shows a local placeholder message, stores a
 * DispatchingTask for the upload under a temporary id, and then starts the upload through
 * MessageActionHandler.
 */
package app.chat.ui2;

import android.content.Context;
import android.net.Uri;
import app.ads.DispatchingTask;
import app.chat.support.LocalUploadTask;
import app.chat.ui.ChatController;

import java.util.UUID;

public final class ImagePickedHandler implements vf.l_2 {
    public final ChatController controller;
    public final b1.u1_2 pendingMediaType;
    public final gg.d0_2 scope;
    public final Context context;

    public ImagePickedHandler(ChatController controller, b1.u1_2 pendingMediaType, gg.d0_2 scope, Context context) {
        this.controller = controller;
        this.pendingMediaType = pendingMediaType;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Uri uri = (Uri)object;
        b1.u1_2 state = this.pendingMediaType;
        MediaType2 media_type = (MediaType2)state.getValue();
        // The pending type is cleared before the null checks. As a result, a null Uri still leaves
        // no stale type behind for the next pick.
        state.setValue(null);
        if(uri != null) {
            if(media_type != null) {
                String type = media_type.type;
                String uris = uri.toString();
                ChatController controller = this.controller;
                MessageActionHandler messageActionHandler = new MessageActionHandler(this.scope, this.context, uri, media_type, controller, 0);
                Object prefix = controller.tempIdPrefix.invoke();
                int i = yf.d_2.t.c();
                // The temporary id joins a fixed prefix, the controller's prefix and an int. For
                // example, prefix "abc" and int 42 give "temp_abc-42". Two picks that draw the
                // same int under the same prefix would collide in pendingUploads.
                String tempId = "temp_" + prefix + "-" + i;
                String uuid = UUID.randomUUID().toString();
                LocalUploadTask localUploadTask = new LocalUploadTask(type, tempId, uuid, uris);
                // The placeholder message is added before the upload starts, using the same tempId
                // and uuid as the task, so later updates can find it.
                controller.addLocalMessage(type, uris, tempId, uuid, "");
                DispatchingTask dispatchingTask = new DispatchingTask(14, messageActionHandler, localUploadTask);
                // The task is stored under tempId before invoke runs, so the entry already exists
                // while the upload is in progress.
                controller.pendingUploads.put(tempId, dispatchingTask);
                messageActionHandler.invoke(localUploadTask);
            }
        }
        return ff.i0_2.a;
    }
}
