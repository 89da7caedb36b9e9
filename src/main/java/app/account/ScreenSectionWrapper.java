/*
 * Packs the arguments for one of three composables into a single (Composer, Integer) callback.
 * Each constructor fixes the kind and stores its arguments in shared, loosely typed fields. invoke
 * casts the fields back to the types that constructor accepted, then calls
 * RalsavoScreens.RangeIntegerField for kind 0, SupportScreens.helpSupportButton for kind 1, or
 * ChatComposables2.messageBubble for kind 2. The fields are final and each constructor sets its
 * own kind, so the casts in each branch always match what was stored.
 */
package app.account;

import app.ui2.FlowListener;

import app.chat.ui2.ChatComposables2;
import app.chat.ui2.MessageBubbleStyleState;
import app.chat.ui2.TemplateLikeState;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

public final class ScreenSectionWrapper implements Function2 {
    public final int kind;
    /**
     * Object-typed slots shared across kinds. Their meaning depends entirely on which constructor
     * set them.
     */
    public final Object primary;
    public final String firstText;
    public final Object tertiary;
    public final Object quaternary;
    public final String secondText;
    public final Object secondary;
    /**
     * For kinds 1 and 2, flagsA seeds the changed flags and flagsB is passed as the trailing
     * argument. For kind 0 both go to the field as ordinary arguments.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Kind 0: arguments for RangeIntegerField, in exactly the order that call takes them.
     */
    public ScreenSectionWrapper(String firstText, String secondText, String primary, Function1 tertiary, int flagsA, int flagsB, Function0 secondary, Function1 quaternary, int i) {
        this.kind = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.primary = primary;
        this.tertiary = tertiary;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 2: arguments for messageBubble, in the order that call takes them.
     */
    public ScreenSectionWrapper(String firstText, MessageBubbleStyleState primary, TemplateLikeState tertiary, Function3 quaternary, String secondText, ui.Modifier2 secondary, int flagsA, int flagsB) {
        this.kind = 2;
        this.firstText = firstText;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondText = secondText;
        this.secondary = secondary;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Kind 1: arguments for helpSupportButton, in the order that call takes them.
     */
    public ScreenSectionWrapper(FlowListener primary, Function0 secondary, Function0 tertiary, TextReply quaternary, String firstText, String secondText, int flagsA, int flagsB) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    String primary = (String) this.primary;
                    Function1 tertiary = (Function1) this.tertiary;
                    Function0 secondary = (Function0) this.secondary;
                    Function1 quaternary = (Function1) this.quaternary;
                    app.flow.Composer composer = (app.flow.Composer) o;
                    ((Integer) o1).getClass();
                    // Kind 0 uses a fixed constant for the changed flags instead of folding flagsA
                    // in.
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(1794049);
                    RalsavoScreens.RangeIntegerField(firstText, secondText, primary, tertiary, flagsA, flagsB, secondary, quaternary, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    FlowListener primary = (FlowListener) this.primary;
                    Function0 secondary = (Function0) this.secondary;
                    Function0 tertiary = (Function0) this.tertiary;
                    TextReply quaternary = (TextReply) this.quaternary;
                    app.flow.Composer composer = (app.flow.Composer) o;
                    ((Integer) o1).getClass();
                    // flagsA | 1 forces bit 0 on before the update. For example, flagsA 6 becomes
                    // 7 and flagsA 7 stays 7.
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(flagsA | 1);
                    SupportScreens.helpSupportButton(primary, secondary, tertiary, quaternary, firstText, secondText, composer, changedFlags, flagsB);
                    break;
                }
            // Only the third constructor produces a kind outside 0 and 1, namely 2, so this branch
            // handles message bubbles.
            default:
                {
                    MessageBubbleStyleState primary = (MessageBubbleStyleState) this.primary;
                    TemplateLikeState tertiary = (TemplateLikeState) this.tertiary;
                    Function3 quaternary = (Function3) this.quaternary;
                    ui.Modifier2 secondary = (ui.Modifier2) this.secondary;
                    app.flow.Composer composer = (app.flow.Composer) o;
                    ((Integer) o1).getClass();
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(flagsA | 1);
                    ChatComposables2.messageBubble(firstText, primary, tertiary, quaternary, secondText, secondary, composer, changedFlags, flagsB);
                    break;
                }
        }
        return core.Unit.INSTANCE;
    }
}
