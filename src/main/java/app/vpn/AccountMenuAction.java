/*
 * Maps a fixed menu index to a label and shows the "feature unavailable" message for it through
 * MainScreenKt.showFeatureUnavailable, using the Context captured at construction. Each call
 * returns Unit.INSTANCE, so it fits where a Kotlin callback with no arguments and no result is
 * expected.
 */
package app.vpn;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountMenuAction implements Function0 {
    public final Context context;
    public final int index;

    public AccountMenuAction(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 5 each name one account entry; any other value, negative ones included,
        // falls to default and shows "Purchase history".
        switch (index) {
            case 0:
                MainScreenKt.showFeatureUnavailable(context, "Purchase VIP");
                return Unit.INSTANCE;
            case 1:
                MainScreenKt.showFeatureUnavailable(context, "Devices");
                return Unit.INSTANCE;
            case 2:
                MainScreenKt.showFeatureUnavailable(context, "Remove account");
                return Unit.INSTANCE;
            case 3:
                MainScreenKt.showFeatureUnavailable(context, "Contact Support");
                return Unit.INSTANCE;
            case 4:
                MainScreenKt.showFeatureUnavailable(context, "Change password");
                return Unit.INSTANCE;
            case 5:
                MainScreenKt.showFeatureUnavailable(context, "Verify email");
                return Unit.INSTANCE;
            default:
                MainScreenKt.showFeatureUnavailable(context, "Purchase history");
                return Unit.INSTANCE;
        }
    }
}
