/*
 * Implements a click action with two behaviours chosen by constructor. The overload taking a
 * coroutine scope sets variant 0, which hands a new ScrollToLatestMessage to gg.g_2.c. The
 * overload taking a CollectionFieldState sets variant 1, which reports a changed selection through
 * onChange. The fields are positional, so first to fourth hold different things in each variant.
 */
package app.chat.ui2;

import app.chat.support.CollectionFieldState;
import app.chat.support.SelectOption;
import ff.Unit;
import java.util.ArrayList;
import java.util.List;
import vf.Function0;
import vf.Function1;

public final class ResultCallbackAction implements Function0 {
    public final int variant;
    public final Object first;
    public final boolean selected;
    public final Object second;
    public final Object third;
    public final b1.u1_2 primaryState;
    public final b1.u1_2 secondaryState;
    public final Object fourth;

    /**
     * The parameter order differs from the field order. fourth is the SelectOption whose id is
     * reported.
     */
    public ResultCallbackAction(CollectionFieldState first, Function1 second, boolean selected, List third, SelectOption fourth, b1.u1_2 primaryState, b1.u1_2 secondaryState) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.selected = selected;
        this.third = third;
        this.fourth = fourth;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    public ResultCallbackAction(gg.d0_2 first, boolean selected, ArrayList second, a0.n0_2 third, b1.u1_2 primaryState, b1.u1_2 secondaryState, b1.u1_2 fourth) {
        this.variant = 0;
        this.first = first;
        this.selected = selected;
        this.second = second;
        this.third = third;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0: {
                gg.d0_2 coroutineScope = (gg.d0_2) first;
                ArrayList list = (ArrayList) second;
                a0.n0_2 listState = (a0.n0_2) third;
                b1.u1_2 extraState = (b1.u1_2) fourth;
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                gg.g_2.c(coroutineScope, null, new ScrollToLatestMessage(this.selected, list, listState, primaryState, secondaryState, extraState, null), 3);
                return unit;
            }
            default: {
                CollectionFieldState collectionFieldState = (CollectionFieldState) first;
                Function1 onChange = (Function1) second;
                List list = (List) third;
                String id = ((SelectOption) fourth).id;
                // Only a selectType of exactly "1" means multi-select; any other value, including
                // "", takes the single-select path.
                boolean multiSelect = collectionFieldState.selectType.equals("1");
                boolean selected = this.selected;
                if (multiSelect) {
                    // The list and id go to gf.r_2.C when selected is true and to gf.r_2.F
                    // otherwise, and onChange receives the list that comes back.
                    onChange.invoke(selected ? gf.r_2.C(list, id) : gf.r_2.F(list, id));
                } else {
                    // When selected is true, onChange receives "". Otherwise it receives the id,
                    // so an unselected option with id "7" sends "7". Both states are then set to
                    // false.
                    onChange.invoke(selected ? "" : id);
                    Boolean hidden = Boolean.FALSE;
                    primaryState.setValue(hidden);
                    secondaryState.setValue(hidden);
                }
                return unit;
            }
        }
    }
}
