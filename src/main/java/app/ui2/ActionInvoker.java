/*
 * Captures every argument of a LoginForm call so the call can be replayed later as a two-argument
 * function. The constructor copies each value into a final field. invoke takes a Composer as its
 * first argument and ignores the second, derives two flag words, and calls
 * AuthComposables.LoginForm with the stored values in their original order.
 */
package app.ui2;

import app.flow.Composer;
import app.flow.RecomposeScopeImplKt;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

/**
 * Implements the raw Function2, so both invoke parameters arrive as Object and must be cast
 * inside.
 */
public final class ActionInvoker implements Function2 {
    public final boolean $isEnabled;
    public final AuthStyle $screenState;
    /**
     * First flag word: invoke sets its low bit and passes it through updateChangedFlags.
     */
    public final int $stableProp;
    public final String $subtitle;
    public final boolean $showHeader;
    public final boolean $isExpanded;
    public final String $groupName;
    public final boolean $isPrivate;
    public final AuthMode $mode;
    public final String $description;
    public final String $avatarUrl;
    public final Function1 $onPrimaryClick;
    public final Function1 $onSecondaryClick;
    public final Function0 $primaryIcon;
    public final Function0 $secondaryIcon;
    public final Function0 $tertiaryIcon;
    public final Function0 $quaternaryIcon;
    public final Function0 $quinaryIcon;
    public final Function0 $senaryIcon;
    /**
     * Second flag word, passed through updateChangedFlags without any extra bit.
     */
    public final int $stableProp2;
    /**
     * Third flag word, handed to LoginForm exactly as stored.
     */
    public final int $stableProp3;

    /**
     * Parameter order matches LoginForm's argument order rather than the field declaration order,
     * so invoke can pass the fields straight through.
     */
    public ActionInvoker(String groupName, boolean isPrivate, AuthMode mode, boolean showHeader, String subtitle, String description, String avatarUrl, boolean isEnabled, Function1 onPrimaryClick, Function1 onSecondaryClick, Function0 primaryIcon, Function0 secondaryIcon, Function0 tertiaryIcon, Function0 quaternaryIcon, Function0 quinaryIcon, Function0 senaryIcon, AuthStyle screenState, boolean isExpanded, int stableProp, int stableProp2, int stableProp3) {
        this.$groupName = groupName;
        this.$isPrivate = isPrivate;
        this.$mode = mode;
        this.$showHeader = showHeader;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$avatarUrl = avatarUrl;
        this.$isEnabled = isEnabled;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$primaryIcon = primaryIcon;
        this.$secondaryIcon = secondaryIcon;
        this.$tertiaryIcon = tertiaryIcon;
        this.$quaternaryIcon = quaternaryIcon;
        this.$quinaryIcon = quinaryIcon;
        this.$senaryIcon = senaryIcon;
        this.$screenState = screenState;
        this.$isExpanded = isExpanded;
        this.$stableProp = stableProp;
        this.$stableProp2 = stableProp2;
        this.$stableProp3 = stableProp3;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: a stored value of 4 becomes 5 before updateChangedFlags. Because the OR is
        // idempotent, an odd value such as 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$stableProp | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$stableProp2);
        int i = this.$stableProp3;
        // Arguments keep the constructor's order, with the composer and the three flag words
        // appended last.
        AuthComposables.LoginForm(this.$groupName, this.$isPrivate, this.$mode, this.$showHeader, this.$subtitle, this.$description, this.$avatarUrl, this.$isEnabled, this.$onPrimaryClick, this.$onSecondaryClick, this.$primaryIcon, this.$secondaryIcon, this.$tertiaryIcon, this.$quaternaryIcon, this.$quinaryIcon, this.$senaryIcon, this.$screenState, this.$isExpanded, composer, changed, changed2, i);
        // Always returns Unit.INSTANCE, whatever LoginForm did.
        return Unit.INSTANCE;
    }
}
