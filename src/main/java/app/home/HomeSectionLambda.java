/*
 * A two-argument composable function object that picks its content by clKey. Variant 0 lays out a
 * full-width container whose content is an AssetsGrpcCoroutineClient lambda built from the stored
 * text, value, Function0 and flags. Any other key calls NavigationScreens.ActionButton with the
 * stored Function1. clState holds a Function0 or a Function1 depending on the constructor, and
 * invoke casts it to match the branch.
 */
package app.home;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.Function;
import ff.Unit;

import java.util.List;

import vf.Function0;
import vf.Function1;
import vf.Function2;

import y.d2_2;
import y.q_2;

public final class HomeSectionLambda implements Function2 {
    /**
     * Set to 0 by the Function0 constructor and 1 by the Function1 one; any value other than 0
     * takes the ActionButton branch.
     */
    public final int clKey;
    public final Function clState;
    public final int lKey;
    public final int lState;
    public final int lDefaults;
    public final String lKey2;
    public final String clKey2;

    public HomeSectionLambda(String text, Function1 callback, String secondaryText, int value, int changed, int defaults) {
        this.clKey = 1;
        this.clKey2 = text;
        this.clState = callback;
        this.lKey2 = secondaryText;
        this.lKey = value;
        this.lState = changed;
        this.lDefaults = defaults;
    }

    public HomeSectionLambda(String text, int value, Function0 callback, String secondaryText, int changed, int defaults) {
        this.clKey = 0;
        this.clKey2 = text;
        this.lKey = value;
        this.clState = callback;
        this.lKey2 = secondaryText;
        this.lState = changed;
        this.lDefaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int key = this.clKey;
        Unit unit = Unit.INSTANCE;
        Function function = this.clState;
        switch (key) {
            case 0: {
                Function0 function0 = (Function0) function;
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                List list = HomeComponents.GradientSvip;
                // Flags 2 give changed false and bit 0; flags 3 give changed true and bit 1.
                boolean changed = (intValue & 3) != 2;
                int bit = 1 & intValue;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(bit, changed)) {
                    // The content lambda is grouped under the fixed key -903811028 and receives
                    // every stored value except clKey.
                    q_2.a(d2_2.d(p1.l_2.a_2.b, 1.0F), null,
                            j1.h_2.b(-903811028, new AssetsGrpcCoroutineClient(this.clKey2, this.lKey, function0, this.lKey2, this.lState, this.lDefaults), composerImpl),
                            composerImpl, 3078, 6);
                } else {
                    composerImpl.V();
                }

                return unit;
            }
            default: {
                Function1 function1 = (Function1) function;
                b1.p_2 composer = (b1.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before z2_2.a, so stored flags 6 become 7; the incoming obj2
                // value is read but not used.
                NavigationScreens.ActionButton(this.clKey2, function1, this.lKey2, this.lKey, composer, z2_2.a(this.lState | 1), this.lDefaults);

                return unit;
            }
        }
    }
}
