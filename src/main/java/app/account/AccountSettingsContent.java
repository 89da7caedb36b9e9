/*
 * Holds every value the main account screen needs and, when invoked with a Composer and an int,
 * passes them in one fixed order to VpnComposables.drawMainScreen, then returns Unit. All fields
 * are final and set once, so every invocation draws from the same captured values.
 */
package app.account;

import app.auth.AuthVariant;
import app.flow.Composer;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class AccountSettingsContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final AuthVariant device;
    public final int maxDevices;
    public final int currentCount;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onConfirm;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final Function1 onError;
    public final Function0 onOpenSettings;
    public final boolean canEdit;
    public final Function0 onSave;
    public final Function0 onCopy;

    /**
     * Arguments map one to one onto the fields in declaration order. For example, the fifth
     * argument, an AuthVariant, becomes device, and the seventh, an int, becomes currentCount.
     */
    public AccountSettingsContent(String str, String str2, boolean z, boolean z2, AuthVariant authVariant, int i, int i2, boolean z3, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, boolean z4, Function0 function03, Function0 function04, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.isLoggedIn = z;
        this.isLoading = z2;
        this.device = authVariant;
        this.maxDevices = i;
        this.currentCount = i2;
        this.isRefreshing = z3;
        this.onRefresh = function0;
        this.onSelect = function1;
        this.onRemove = function12;
        this.onConfirm = function13;
        this.onCancel = function14;
        this.onDismiss = function15;
        this.onError = function16;
        this.onOpenSettings = function02;
        this.canEdit = z4;
        this.onSave = function03;
        this.onCopy = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order must match drawMainScreen's parameter list exactly. Many neighbouring
        // parameters share a type, so swapping two of them, such as maxDevices and currentCount or
        // two Function1 callbacks, would compile but wire the screen wrongly.
        VpnComposables.drawMainScreen(this.title, this.subtitle, this.isLoggedIn, this.isLoading, this.device, this.maxDevices, this.currentCount, this.isRefreshing, this.onRefresh, this.onSelect, this.onRemove, this.onConfirm, this.onCancel, this.onDismiss, this.onError, this.onOpenSettings, this.canEdit, this.onSave, this.onCopy, composer, b1.z2_2.a(391));
        return Unit.INSTANCE;
    }
}
