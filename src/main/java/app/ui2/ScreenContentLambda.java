/*
 * Packs the arguments of one of two composable calls into a single two-argument function, chosen
 * by $variant. Each constructor sets the variant and fills the shared fields, and some fields hold
 * values of different types per variant. invoke casts each field back to the type its call needs.
 * It takes the Composer from the first argument and ignores the second.
 */
package app.ui2;

import app.chat.ui2.ChatComposables2;
import app.chat.ui2.TemplateEvalutionState;
import app.flow.Composer;
import app.flow.RecomposeScopeImplKt;
import c2.e_2;
import ff.Unit;
import m3.h_2;
import p1.Modifier;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Function2 $content;
    public final String $defaultValue;
    public final String $key;
    public final Modifier $modifier;
    /**
     * Holds a Function0 in variant 0 and a TemplateEvalutionState in variant 1, so its cast in
     * invoke must match the variant.
     */
    public final Object $onCheckedChange;
    public final Object $onConfirm;
    /**
     * Variant 0 stores an e_2 here and variant 1 a Function1. $onConfirm likewise holds an h_2 or
     * a Function1.
     */
    public final Object $placeholder;
    // 0 renders a backends section, 1 renders a score result
    public final int $variant;
    /**
     * In variant 0 this is the flag word whose low bit is set before updateChangedFlags. In
     * variant 1 it is passed to showScoreResult as a plain argument.
     */
    public final int $stableProp;
    /**
     * In variant 0 this is passed through unchanged as the last argument. In variant 1 it is the
     * flag word that gets the low bit and updateChangedFlags.
     */
    public final int $stableProp2;

    public ScreenContentLambda(String key, Function0 onCheckedChange, Modifier modifier, e_2 placeholder, String defaultValue, h_2 onConfirm, Function2 content, int stableProp, int stableProp2) {
        this.$variant = 0;
        this.$key = key;
        this.$onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$placeholder = placeholder;
        this.$defaultValue = defaultValue;
        this.$onConfirm = onConfirm;
        this.$content = content;
        this.$stableProp = stableProp;
        this.$stableProp2 = stableProp2;
    }

    /**
     * Parameter order follows showScoreResult rather than the field order, and the state is stored
     * in $onCheckedChange.
     */
    public ScreenContentLambda(TemplateEvalutionState state, int stableProp, String key, Function1 placeholder, Function1 onConfirm, Function2 content, String defaultValue, Modifier modifier, int stableProp2) {
        this.$variant = 1;
        this.$onCheckedChange = state;
        this.$stableProp = stableProp;
        this.$key = key;
        this.$content = content;
        this.$defaultValue = defaultValue;
        this.$modifier = modifier;
        this.$stableProp2 = stableProp2;
        this.$placeholder = placeholder;
        this.$onConfirm = onConfirm;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) obj;
                BackendsScreenKt.section((String) this.$key, (Function0) this.$onCheckedChange, this.$modifier, (e_2) this.$placeholder, (String) this.$defaultValue, (h_2) this.$onConfirm, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$stableProp | 1), this.$stableProp2);
                break;
            // Every variant other than 0 takes this branch, though the constructors only ever set
            // 0 or 1.
            default:
                Composer composer2 = (Composer) obj;
                ChatComposables2.showScoreResult((TemplateEvalutionState) this.$onCheckedChange, this.$stableProp, this.$key, (Function1) this.$placeholder, (Function1) this.$onConfirm, this.$content, this.$defaultValue, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$stableProp2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
