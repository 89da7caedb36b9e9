/*
 * Runs on dispose: removes the stored close runnable from the handler, clears the shared pending
 * chat user and closes the chat widget, logging a close failure under tag CymeraNative instead of
 * throwing it.
 */
package app.account;

import android.os.Handler;
import android.util.Log;

import com.cymera.chatwidget.api.CymeraChat;

public final class ChatWidgetDisposable implements b1.t0_2 {

    public final Handler handler;

    public final StateUpdateRunnable closeRunnable;

    public ChatWidgetDisposable(Handler handler, StateUpdateRunnable closeRunnable) {
        this.handler = handler;
        this.closeRunnable = closeRunnable;
    }

    @Override
    public final void dispose() {
        // Only this closeRunnable instance is removed; other callbacks posted to the same handler
        // stay queued.
        handler.removeCallbacks(closeRunnable);
        // Cleared before closeChat runs, so it is null even if the close then fails.
        CymeraIdentityPusher.pendingChatUser = null;
        Object result;
        try {
            CymeraChat.INSTANCE.closeChat();
            result = ff.i0_2.a;
        } catch (Throwable th) {
            // Any Throwable from closeChat is wrapped as a failure result, pulled back out below
            // and only logged, so dispose returns normally.
            result = new ff.t_2.a_2(th);
        }
        Throwable failure = ff.t_2.a(result);
        if (failure != null) {
            Log.w("CymeraNative", "closeChat failed", failure);
        }
    }
}
