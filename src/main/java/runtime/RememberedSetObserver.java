/*
 * Acts as a remember observer that, when forgotten, removes each observer in its forgetting vector
 * from the shared set and passes the forget on to that observer. Being remembered or abandoned
 * does nothing.
 */
package runtime;

import app.flow.ObserverHolder;
import app.flow.RememberObserver;

import java.util.Set;

import vector.ObjectVector;

public final class RememberedSetObserver implements RememberObserver {
    public final ObjectVector forgetting;
    public final Set set;

    public RememberedSetObserver(Set set) {
        this.set = set;
        this.forgetting = new ObjectVector(new ObserverHolder[16]);
    }

    @Override
    public final void onRemembered() {
    }

    // Drops each held observer from the set and tells it that it was forgotten.
    @Override
    public final void onForgotten() {
        ObjectVector vector = this.forgetting;
        Object[] content = vector.content;
        // Only the first size entries are live, so slots of content past size are ignored.
        int size = vector.size;
        for (int i = 0; i < size; i++) {
            RememberObserver observer = ((ObserverHolder) content[i]).observer;
            this.set.remove(observer);
            observer.onForgotten();
        }
    }

    @Override
    public final void onAbandoned() {
    }

}
