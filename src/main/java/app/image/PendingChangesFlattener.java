/*
 * Drains one of a ComponentRegistry's two pending lists into a single new list. Kind 0 picks
 * firstPending and any other kind picks secondPending. Each pending entry is a supplier of a list,
 * the results are joined in order, and the pending list is then replaced with EmptyLists.EMPTY.
 */
package app.image;

import app.collections.CollectionUtils;
import app.collections.EmptyLists;

import java.util.ArrayList;
import java.util.List;

import app.lambdas.Function0;

public final class PendingChangesFlattener implements Function0 {
    public final int kind;
    public final ComponentRegistry target;

    public PendingChangesFlattener(ComponentRegistry target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ComponentRegistry target = this.target;
                    List firstPending = target.firstPending;
                    ArrayList list = new ArrayList<>();
                    int size = firstPending.size();
                    // For example, suppliers that return [a] and then [b, c] give [a, b, c].
                    for (int i = 0; i < size; i++) {
                        CollectionUtils.addAll((List) ((Function0) firstPending.get(i)).invoke(), list);
                    }
                    // The list is cleared only after every supplier has returned. If one throws,
                    // the pending entries stay in place for a later call.
                    target.firstPending = EmptyLists.EMPTY;
                    return list;
                }
            default:
                {
                    ComponentRegistry target = this.target;
                    List secondPending = target.secondPending;
                    ArrayList list = new ArrayList<>();
                    int size = secondPending.size();
                    for (int i = 0; i < size; i++) {
                        CollectionUtils.addAll((List) ((Function0) secondPending.get(i)).invoke(), list);
                    }
                    // Same draining rule as for the first list.
                    target.secondPending = EmptyLists.EMPTY;
                    return list;
                }
        }
    }
}
