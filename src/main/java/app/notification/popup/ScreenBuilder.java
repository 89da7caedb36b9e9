/*
 * Builds the account-screen dispatch for a Screen value. The $screen variant picks the wrapper
 * type for the settings, sign-out, edit-profile and delete-account callbacks.
 * StateDispatcher.dispatchByState then receives the incoming Screen, Screen.Account as target, the
 * four wrappers and $onBack. Only variant 0 uses ActionCallback; every other value takes the
 * default branch with CallbackInvoker.
 */
package app.notification.popup;

import app.home.ActionCallback;

import app.pricing.CallbackInvoker;
import app.pricing.VoucherComposables2;

import app.ui2.Screen;
import app.ui2.StateDispatcher;

import core.Unit;

import functions.Function0;
import functions.Function1;

public final class ScreenBuilder implements Function1 {
    public final int $screen;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onOpenSettings;
    public final Function0<Unit> $onSignOut;
    public final Function0<Unit> $onEditProfile;
    public final Function0<Unit> $onDeleteAccount;

    /**
     * The last constructor argument becomes $screen, the variant selector, even though the
     * callbacks come first in the parameter list.
     */
    public ScreenBuilder(Function0<Unit> onBack, Function0<Unit> onOpenSettings, Function0<Unit> onSignOut, Function0<Unit> onEditProfile, Function0<Unit> onDeleteAccount, int i) {
        $screen = i;
        $onBack = onBack;
        $onOpenSettings = onOpenSettings;
        $onSignOut = onSignOut;
        $onEditProfile = onEditProfile;
        $onDeleteAccount = onDeleteAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = $screen;
        Unit unit = Unit.INSTANCE;
        Function0<Unit> onDeleteAccount = $onDeleteAccount;
        Function0<Unit> onEditProfile = $onEditProfile;
        Function0<Unit> onSignOut = $onSignOut;
        Function0<Unit> onOpenSettings = $onOpenSettings;
        switch (i) {
            case 0: {
                Screen it = (Screen) obj;
                int zero = InboxScreenKt.ZERO;
                Screen target = Screen.Account;
                // Each wrapper gets its own integer tag alongside the callback it wraps, while
                // $onBack is passed to the dispatcher unwrapped.
                ActionCallback openSettings = new ActionCallback(2, onOpenSettings);
                ActionCallback signOut = new ActionCallback(3, onSignOut);
                ActionCallback editProfile = new ActionCallback(4, onEditProfile);
                ActionCallback deleteAccount = new ActionCallback(5, onDeleteAccount);
                StateDispatcher.dispatchByState(it, target, openSettings, signOut, editProfile, $onBack, deleteAccount);
                return unit;
            }
            default: {
                Screen it = (Screen) obj;
                int marker = VoucherComposables2.MARKER;
                Screen target = Screen.Account;
                // The default branch uses tags 4 to 7 with CallbackInvoker instead of 2 to 5 with
                // ActionCallback. The argument order to dispatchByState is the same in both
                // branches.
                CallbackInvoker callbackInvoker = new CallbackInvoker(4, onOpenSettings);
                CallbackInvoker signOut = new CallbackInvoker(5, onSignOut);
                CallbackInvoker editProfile = new CallbackInvoker(6, onEditProfile);
                CallbackInvoker deleteAccount = new CallbackInvoker(7, onDeleteAccount);
                StateDispatcher.dispatchByState(it, target, callbackInvoker, signOut, editProfile, $onBack, deleteAccount);
                return unit;
            }
        }
    }
}
