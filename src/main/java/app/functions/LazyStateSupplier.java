package app.functions;

import app.home.HomeComponents;

import app.flow.u1_2;

import com.galsalin.ui.navigation.NavigationScreens;

import com.google.android.gms.internal.measurement.tb_2;

import ff.Unit;

import java.util.List;

import vf.Function0;
import vf.Function1;

/**
 * Function0 whose behaviour is selected by {@link #hashCode}; each branch reads or updates the held state.
 */
public final class LazyStateSupplier implements Function0 {

    public final int hashCode;
    public final u1_2 stateRef;

    public LazyStateSupplier(u1_2 state, int hash) {
        this.hashCode = hash;
        this.stateRef = state;
    }

    @Override
    public final Object invoke() {
        int currentSwitch = hashCode;
        n2.x_2 result = null;
        Unit res = Unit.INSTANCE;
        u1_2 lRef = stateRef;
        // 0 builds an ItemBuilder from the stored block. 1, 2 and 5 return the stored value, and 3
        // and 4 clear it. 6 to 10 and the default store a Boolean; 9 negates the current one.
        switch (currentSwitch) {
            case 0:
                Function1 block = (Function1) lRef.getValue();
                return new ItemBuilder(block);
            case 1:
                n2.x_2 current = (n2.x_2) lRef.getValue();
                // On null, x.d_2.d gets the message and tb_2.u() runs; if both return, null is
                // returned.
                if (current != null) {
                    result = current;
                } else {
                    x.d_2.d("Required value was null.");
                    tb_2.u();
                }
                return result;
            case 2:
                n2.x_2 state = (n2.x_2) lRef.getValue();
                if (state != null) {
                    result = state;
                } else {
                    x.d_2.d("Required value was null.");
                    tb_2.u();
                }
                return result;
            case 3:
                lRef.setValue(null);
                return res;
            case 4:
                lRef.setValue(null);
                return res;
            case 5:
                n2.x_2 seal = (n2.x_2) lRef.getValue();
                if (seal != null) {
                    result = seal;
                } else {
                    x.d_2.d("Required value was null.");
                    tb_2.u();
                }
                return result;
            case 6: {
                List homeItems = HomeComponents.items;
                Boolean val = true;
                lRef.setValue(val);
                return res;
            }
            case 7: {
                List homeItems = HomeComponents.items;
                Boolean activeVal = false;
                lRef.setValue(activeVal);
                return res;
            }
            case 8: {
                List screens = NavigationScreens.screens;
                Boolean allowScroll = false;
                lRef.setValue(allowScroll);
                return res;
            }
            case 9: {
                List screens = NavigationScreens.screens;
                // Unboxing throws NullPointerException if the stored value is null.
                Boolean invAllow = (Boolean) lRef.getValue();
                boolean negVal = !invAllow.booleanValue();
                lRef.setValue(Boolean.valueOf(negVal));
                return res;
            }
            // Every code above 9, and every negative code, ends here and stores true.
            default: {
                List screens = NavigationScreens.screens;
                Boolean disAllow = true;
                lRef.setValue(disAllow);
                return res;
            }
        }
    }
}
