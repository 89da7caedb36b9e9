/*
 * Runs a zero-argument action over one SameProductItemState and a callback. The constructor's
 * argument order sets the variant: (callback, state) gives 0 and (state, callback) gives 1.
 */
package app.chat.ui2;

import ff.Unit;
import java.util.Set;
import vf.Function0;
import vf.Function1;

public final class StateCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final SameProductItemState state;

    public StateCallbackAction(SameProductItemState state, Function1 callback) {
        this.variant = 1;
        this.state = state;
        this.callback = callback;
    }

    public StateCallbackAction(Function1 callback, SameProductItemState state) {
        this.variant = 0;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        SameProductItemState state = this.state;
        switch (variant) {
            case 0: {
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                Set skipTypes = MessageContentUtils.skipMessageTypes;
                // Variant 0 passes the callback a new y3.a_2 built from mainImage.
                callback.invoke(new y3.a_2(state.mainImage));
                return unit;
            }
            default: {
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                String link = state.goodsLink;
                // Variant 1 forwards goodsLink only when it is non-empty. An empty link returns
                // Unit without calling the callback.
                if (link.length() > 0) {
                    callback.invoke(link);
                }
                return unit;
            }
        }
    }
}
