/*
 * On any chat widget event, ignores the map payload and sets the pusher's loginInProgress flag
 * before calling pushIdentity. It then runs the stored pendingChatUser task, skipping it when that
 * is null.
 */
package app.account;

import com.cymera.chatwidget.api.CymeraCallback;

import java.util.Map;

public final class ChatEventCallback implements CymeraCallback {
    @Override // com.cymera.chatwidget.api.CymeraCallback
    public final void onEvent(Map map) {
        CymeraIdentityPusher.loginInProgress = true;
        CymeraIdentityPusher.pushIdentity();
        kotlin.jvm.functions.Function0 task = CymeraIdentityPusher.pendingChatUser;
        if (task != null) {
            task.invoke();
        }
    }
}
