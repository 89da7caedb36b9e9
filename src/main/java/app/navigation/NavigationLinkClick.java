/*
 * Click action bound to one NavigationLink. Invoking it calls onClick with that link and returns
 * Unit, so a row gets a no-argument callback while onClick still receives the link.
 */
package app.navigation;

import com.galsalin.domain.model.NavigationLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class NavigationLinkClick implements Function0<Unit> {
    public final Function1 onClick;
    public final NavigationLink link;

    public NavigationLinkClick(Function1 function1, NavigationLink navigationLink) {
        this.onClick = function1;
        this.link = navigationLink;
    }

    @Override
    public final Unit invoke() {
        onClick.invoke(link);
        return Unit.INSTANCE;
    }
}
