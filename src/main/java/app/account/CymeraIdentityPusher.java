/*
 * Keeps identity and chat flags in volatile static fields shared across threads, and pushes the
 * pending identity to the chat widget. pushIdentity reads pendingIdentity once into a local, so a
 * concurrent writer cannot swap it between the type check and its use. A signed-in user becomes
 * login info and a guest clears the user; in both cases the close icon is then hidden. Any failure
 * is caught, wrapped as a Result failure and only logged as a warning, never thrown to the caller.
 */
package app.account;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import com.cymera.chatwidget.api.LoginInfo;
import com.cymera.chatwidget.api.CymeraChat;
import kotlin.Unit;

public abstract class CymeraIdentityPusher {
    // The live-support sheet's first chat visibility: hidden until the widget reports ready.
    public static final Boolean DEFAULT = Boolean.FALSE;
    public static volatile UserIdentity pendingIdentity;
    public static volatile Function0 pendingChatUser;
    public static volatile boolean initialized;
    public static volatile boolean loginInProgress;

    /**
     * A null pending identity means nothing has been set yet, so the call returns without touching
     * the widget.
     */
    public static void pushIdentity() {
        UserIdentity identity = pendingIdentity;
        if (identity == null) {
            return;
        }
        Object result;
        try {
            if (identity instanceof UserIdentity.User) {
                // Login info is built from the user's id, name, language, email and description,
                // with an empty string in the fourth slot and an empty list and map for the
                // remaining two.
                CymeraChat.INSTANCE.setLoginInfo(new LoginInfo(((UserIdentity.User) identity).getUserId(), ((UserIdentity.User) identity).getUserName(), ((UserIdentity.User) identity).getLanguage(), "", ((UserIdentity.User) identity).getEmail(), ((UserIdentity.User) identity).getDescription(), java.util.Collections.emptyList(), java.util.Collections.emptyMap()));
            } else if (identity.equals(UserIdentity.Guest.INSTANCE)) {
                CymeraChat.INSTANCE.clearUser();
            } else {
                // An identity that is neither a User nor the Guest singleton throws here, and the
                // catch below turns it into a logged warning like any widget error.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CymeraChat.INSTANCE.hideCloseIcon();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Wrapping the Throwable instead of rethrowing keeps widget exceptions, including the
            // unmatched branch above, from escaping to callers.
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            Log.w("CymeraNative", "identity push failed", exceptionOrNull);
        }
    }
}
