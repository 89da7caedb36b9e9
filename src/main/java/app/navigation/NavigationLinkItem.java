/*
 * Composable list row: for the index it is given, it reads that NavigationLink and draws
 * NavigationScreens.LinkItem with the view model, the CreativeCache and a click action. It then
 * calls u1_2.a with n1_2.i(l_2.a_2.b, 52, ...) and NavigationScreens.ColorMint. The click action
 * is a LinkInvokeAction kept in the composer slot, rebuilt only when onLinkClick or the link
 * changes or P() returns p_2.a_2.a.
 */
package app.navigation;

import app.functions.d_2;

import app.ads.CreativeCache;

import app.flow.p_2;
import app.flow.s_2;

import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import p1.l_2;

import app.draw.u1_2;

import y.n1_2;

public final class NavigationLinkItem implements Function4<d_2, Integer, p_2, Integer, Unit> {
    public final List links;
    public final NavigationViewModel viewModel;
    public final CreativeCache handler;
    public final Function1 onLinkClick;

    public NavigationLinkItem(List list, NavigationViewModel navigationViewModel, CreativeCache creativeCache, Function1 function1) {
        this.links = list;
        this.viewModel = navigationViewModel;
        this.handler = creativeCache;
        this.onLinkClick = function1;
    }

    @Override
    public final Unit invoke(d_2 item, Integer index, p_2 composer, Integer changed) {
        int intValue = index.intValue();
        int intValue2 = changed.intValue();
        // Change flags for the item scope and the index
        int flags;
        // When bits 1-2 of changed are clear, the composer's f(item) decides them: true adds 4,
        // false adds 2.
        if ((intValue2 & 6) == 0) {
            flags = (((s_2) composer).f(item) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // When bits 4-5 are clear, d(intValue) decides them for the index in the same way: true
        // adds 32, false adds 16.
        if ((intValue2 & 0x30) == 0) {
            flags |= ((s_2) composer).d(intValue) ? 32 : 16;
        }
        final s_2 composerImpl = (s_2) composer;
        // (flags & 0x93) != 146 is false only when bit 0 is clear and bits 2, 16 and 128 are all
        // set. Example: changed 0 with both checks false gives flags 18, and 18 & 0x93 = 18, so
        // the body runs.
        if (composerImpl.S(flags & 1, (flags & 0x93) != 146)) {
            final NavigationLink link = (NavigationLink) links.get(intValue);
            composerImpl.a0(952127397);
            final Function1 function1 = onLinkClick;
            // Bitwise | evaluates both f and h every time, not just until the first true.
            boolean f = composerImpl.f(function1) | composerImpl.h(link);
            Object function0 = composerImpl.P();
            if (f || function0 == p_2.a_2.a) {
                function0 = new LinkInvokeAction(function1, link);
                composerImpl.k0(function0);
            }
            NavigationScreens.LinkItem(link, viewModel, handler, null, (Function0) function0, composerImpl, 0, 8);
            u1_2.a(n1_2.i(l_2.a_2.b, 52, 0.0f, 0.0f, 0.0f, 14), 0.0f, NavigationScreens.ColorMint, composerImpl, 390, 2);
            // p(false) is reached only on the path that called a0(952127397), so the two stay
            // paired.
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
