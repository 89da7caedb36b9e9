/*
 * A no-argument callback that passes one fixed RoutingMode to the onSelect handler each time
 * invoke runs, then returns Unit. The mode number given to the constructor picks which RoutingMode
 * is passed, so one class can back several option buttons that differ only in that number.
 */
package app.home;

import ff.Unit;
import java.util.List;
import vf.Function0;
import vf.Function1;

public final class RoutingModeCallback implements Function0 {
    public final int mode;
    public final Function1 onSelect;

    public RoutingModeCallback(Function1 onSelect, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.a;
        Function1 function1 = this.onSelect;
        // Mode numbers map as follows: 0 gives RuleBased, 1 gives Global, and any other value (for
        // example 2 or -1) gives Direct.
        switch (i) {
            case 0: {
                List gradients = HomeComponents.GradientSvip;
                function1.invoke(RoutingMode.RuleBased);
                return unit;
            }
            case 1: {
                List gradients = HomeComponents.GradientSvip;
                function1.invoke(RoutingMode.Global);
                return unit;
            }
            default: {
                List gradients = HomeComponents.GradientSvip;
                function1.invoke(RoutingMode.Direct);
                return unit;
            }
        }
    }
}
