/*
 * Composable lambda that draws NavigationScreens.PageIndicator for the stored index. The changed
 * bits decide the branch: S gets bit 0 and whether bits 0-1 differ from 2, so with changed 2 it
 * gets 0 and false.
 */
package app.navigation;

import app.flow.p_2;
import app.flow.s_2;

import com.galsalin.ui.navigation.NavigationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NavigationBarContent implements Function2<p_2, Integer, Unit> {
    public final int index;

    public NavigationBarContent(int i) {
        this.index = i;
    }

    @Override
    public final Unit invoke(p_2 composer, Integer changed) {
        if (((s_2) composer).S(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
            NavigationScreens.PageIndicator(index, 0, (s_2) composer);
        } else {
            ((s_2) composer).V();
        }
        return Unit.INSTANCE;
    }
}
