/*
 * Forwards a tap to one of two tap-counting helpers, each given the same four stored arguments.
 * Kinds 0 and 1 call AppUtils.countTapsOnItem with ConfigKey.VERSION or ConfigKey.USER_ID. Any
 * other kind calls MembershipScreens.checkTapSequence with AccountField.UserId.
 */
package app.account;

import java.util.List;

public final class NotificationCategory implements functions.Function0 {
    public final int kind;
    /**
     * The list, the callback and both states are passed through unchanged. This class never reads
     * or modifies them itself.
     */
    public final List keys;
    public final functions.Function0 onComplete;
    public final app.flow.MutableState2 primaryState;
    public final app.flow.MutableState2 secondaryState;

    public NotificationCategory(List list, functions.Function0 onComplete, app.flow.MutableState2 primaryState, app.flow.MutableState2 secondaryState, int kind) {
        this.kind = kind;
        this.keys = list;
        this.onComplete = onComplete;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        core.Unit unit = core.Unit.INSTANCE;
        app.flow.MutableState2 secondaryState = this.secondaryState;
        app.flow.MutableState2 primaryState = this.primaryState;
        functions.Function0 onComplete = this.onComplete;
        List keys = this.keys;
        switch (kind) {
            case 0:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    AppUtils.countTapsOnItem(keys, onComplete, primaryState, secondaryState, ConfigKey.VERSION);
                    return unit;
                }
            case 1:
                {
                    int unsetFlag = AppUtils.unsetFlag;
                    AppUtils.countTapsOnItem(keys, onComplete, primaryState, secondaryState, ConfigKey.USER_ID);
                    return unit;
                }
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                {
                    int membershipDefault = MembershipScreens.DEFAULT_STATE;
                    MembershipScreens.checkTapSequence(keys, onComplete, primaryState, secondaryState, AccountField.UserId);
                    return unit;
                }
        }
    }
}
