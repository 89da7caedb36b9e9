package app.functions;

/**
 * Keeps only the given list state and declares no methods of its own.
 */
public final class ListStateHolder implements AuthMode {

    public final LazyListState state;

    public ListStateHolder(LazyListState state) {
        this.state = state;
    }
}
