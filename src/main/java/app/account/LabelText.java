/*
 * Adapts a label string to a two-argument composable call, with mode choosing which body renders
 * it. Modes 0 and 1 forward the label to RalsavoScreens.InfoCard or InfoCaption, passing a changed
 * value from b1.z2_2.a(1) and ignoring the incoming changed argument. Mode 2 and every other mode
 * draw the label as plain text with default options, once the composer decides the body cannot be
 * skipped.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.draw.b8_2;

public final class LabelText
implements Function2 {
    public final int mode;
    public final String label;

    public LabelText(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    public LabelText(String label, int flags, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        String label = this.label;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerObject;
                RalsavoScreens.InfoCard(label, composer, b1.z2_2.a(1));
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) composerObject;
                RalsavoScreens.InfoCaption(label, composer, b1.z2_2.a(1));
                return unit;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) composerObject;
                int changed = (Integer) changedObject;
                // Read only to initialise the class.
                float fieldWidth = RalsavoScreens.FieldWidth;
                // The only case that lets S skip is a changed value whose low bits equal 2; then
                // V() runs and no text is drawn.
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, shouldCompose)) {
                    // All text options except the string are left at their default arguments.
                    b8_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Any mode other than 0, 1 and 2 lands here, and the body is identical to mode 2.
            default: {
                b1.p_2 composer = (b1.p_2) composerObject;
                int changed = (Integer) changedObject;
                float fieldWidth = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, shouldCompose)) {
                    b8_2.b(this.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
