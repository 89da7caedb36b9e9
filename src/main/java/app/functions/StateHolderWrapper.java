package app.functions;

import n2.x1_2;

/**
 * Keeps only the given list state and declares no behaviour of its own.
 */
public final class StateHolderWrapper implements x1_2 {
    public final LazyListState state;

    public StateHolderWrapper(LazyListState state) {
        this.state = state;
    }
}
