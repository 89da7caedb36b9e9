/*
 * Immutable snapshot of the recovery banner and retry progress. It is replaced as a whole, never
 * changed in place. The no-argument constructor gives the start state, and copy builds a changed
 * snapshot from a bitmask. equals and hashCode cover all seven fields, so a snapshot built with
 * the same values as the current one compares equal to it.
 */
package app.vpn;

final class ConnectionRecoveryState {
    public final boolean isBannerVisible;
    public final boolean isRetrying;
    public final int retryAttempts;
    public final long retryStartedAtMs;
    public final boolean retryStartedWhileRunning;
    public final boolean hasObservedRetryTransition;
    public final long rawAllUnreachableSinceMs;

    /**
     * The start state has the banner hidden, no retry in progress, zero attempts, both flags false
     * and both timestamps 0.
     */
    public ConnectionRecoveryState() {
        this(false, false, 0, 0L, false, false, 0L);
    }

    public ConnectionRecoveryState(boolean isBannerVisible, boolean isRetrying, int retryAttempts, long retryStartedAtMs, boolean retryStartedWhileRunning, boolean hasObservedRetryTransition, long rawAllUnreachableSinceMs) {
        this.isBannerVisible = isBannerVisible;
        this.isRetrying = isRetrying;
        this.retryAttempts = retryAttempts;
        this.retryStartedAtMs = retryStartedAtMs;
        this.retryStartedWhileRunning = retryStartedWhileRunning;
        this.hasObservedRetryTransition = hasObservedRetryTransition;
        this.rawAllUnreachableSinceMs = rawAllUnreachableSinceMs;
    }

    // A set bit in mask keeps the state's own value; a clear bit takes the argument (the banner then becomes visible).
    public static ConnectionRecoveryState copy(ConnectionRecoveryState state, boolean isRetrying, long retryStartedAtMs, boolean retryStartedWhileRunning, boolean hasObservedRetryTransition, long rawAllUnreachableSinceMs, int mask) {
        // The banner has no argument of its own: a clear bit 1 forces it to true, so copy can
        // never hide the banner. Example: mask 95 (0x5F) clears only bit 0x20, so
        // hasObservedRetryTransition is the only field that changes.
        boolean bannerVisible = (mask & 1) != 0 ? state.isBannerVisible : true;
        boolean retrying = (mask & 2) != 0 ? state.isRetrying : isRetrying;
        // No mask bit covers the attempt count, so copy always keeps the state's own
        // retryAttempts, and bit 4 has no effect.
        int attempts = state.retryAttempts;
        long startedAtMs = (mask & 8) != 0 ? state.retryStartedAtMs : retryStartedAtMs;
        boolean startedWhileRunning = (mask & 0x10) != 0 ? state.retryStartedWhileRunning : retryStartedWhileRunning;
        boolean observedTransition = (mask & 0x20) != 0 ? state.hasObservedRetryTransition : hasObservedRetryTransition;
        long unreachableSinceMs = (mask & 0x40) != 0 ? state.rawAllUnreachableSinceMs : rawAllUnreachableSinceMs;
        return new ConnectionRecoveryState(bannerVisible, retrying, attempts, startedAtMs, startedWhileRunning, observedTransition, unreachableSinceMs);
    }

    public final int getRetryAttempts() {
        return this.retryAttempts;
    }

    public final boolean isBannerVisible() {
        return this.isBannerVisible;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false. The
        // long timestamps must match exactly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionRecoveryState)) {
            return false;
        }
        ConnectionRecoveryState connectionRecoveryState = (ConnectionRecoveryState) other;
        if (this.isBannerVisible != connectionRecoveryState.isBannerVisible) {
            return false;
        }
        if (this.isRetrying != connectionRecoveryState.isRetrying) {
            return false;
        }
        if (this.retryAttempts != connectionRecoveryState.retryAttempts) {
            return false;
        }
        if (this.retryStartedAtMs != connectionRecoveryState.retryStartedAtMs) {
            return false;
        }
        if (this.retryStartedWhileRunning != connectionRecoveryState.retryStartedWhileRunning) {
            return false;
        }
        if (this.hasObservedRetryTransition != connectionRecoveryState.hasObservedRetryTransition) {
            return false;
        }
        return this.rawAllUnreachableSinceMs == connectionRecoveryState.rawAllUnreachableSinceMs;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares, with the 31 multiplier, so equal
        // snapshots always hash alike.
        return (((((((((((Boolean.hashCode(this.isBannerVisible) * 31) + Boolean.hashCode(this.isRetrying)) * 31) + Integer.hashCode(this.retryAttempts)) * 31) + Long.hashCode(this.retryStartedAtMs)) * 31) + Boolean.hashCode(this.retryStartedWhileRunning)) * 31) + Boolean.hashCode(this.hasObservedRetryTransition)) * 31) + Long.hashCode(this.rawAllUnreachableSinceMs);
    }

    @Override
    public final String toString() {
        // Prints every field by name, for logs and debugging.
        return "ConnectionRecoveryState(isBannerVisible=" + this.isBannerVisible + ", isRetrying=" + this.isRetrying + ", retryAttempts=" + this.retryAttempts + ", retryStartedAtMs=" + this.retryStartedAtMs + ", retryStartedWhileRunning=" + this.retryStartedWhileRunning + ", hasObservedRetryTransition=" + this.hasObservedRetryTransition + ", rawAllUnreachableSinceMs=" + this.rawAllUnreachableSinceMs + ")";
    }
}
