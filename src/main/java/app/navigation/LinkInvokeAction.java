/*
 * Package-private zero-argument callback with no variant field. Invoking it passes item to onClick
 * and returns i0_2.a.
 */
package app.navigation;

import com.galsalin.domain.model.NavigationLink;

import ff.i0_2;

final class LinkInvokeAction implements vf.a_2<i0_2> {
    public final vf.l_2 onClick;
    public final NavigationLink item;

    public LinkInvokeAction(vf.l_2 onClick, NavigationLink item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(item);
        return i0_2.a;
    }
}
