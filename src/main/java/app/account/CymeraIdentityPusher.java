package app.account;

import android.util.Log;

import app.ads.DispatchingTask;
import com.cymera.chatwidget.api.LoginInfo;
import com.cymera.chatwidget.api.CymeraChat;
import kotlin.Unit;

public abstract class CymeraIdentityPusher {
    public static volatile UserIdentity pendingIdentity;
    public static volatile DispatchingTask pendingChatUser;
    public static volatile boolean initialized;
    public static volatile boolean loginInProgress;

    public static void pushIdentity() {
        // pendingIdentity is read once so that a concurrent write cannot change it partway through
        // the push. Null means there is nothing to push.
        UserIdentity identity = pendingIdentity;
        if (identity == null) {
            return;
        }
        Object result;
        // Any failure in the chat calls is caught and logged here and never reaches the caller.
        try {
            if (identity instanceof UserIdentity.User) {
                CymeraChat.INSTANCE.setLoginInfo(new LoginInfo(((UserIdentity.User) identity).userId, ((UserIdentity.User) identity).userName, ((UserIdentity.User) identity).language, null, ((UserIdentity.User) identity).email, ((UserIdentity.User) identity).description, null, null, 200, null));
            } else if (identity.equals(UserIdentity.Guest.INSTANCE)) {
                CymeraChat.INSTANCE.clearUser();
            } else {
                // Identity variants other than User and Guest end up in the logged failure path.
                throw new ff.q_2(0);
            }
            // The close icon is hidden only after the login info was set or the user was cleared.
            CymeraChat.INSTANCE.hideCloseIcon();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new ff.t_2.a_2(th);
        }
        Throwable exceptionOrNull = ff.t_2.a(result);
        if (exceptionOrNull != null) {
            Log.w("CymeraNative", "identity push failed", exceptionOrNull);
        }
    }
}
