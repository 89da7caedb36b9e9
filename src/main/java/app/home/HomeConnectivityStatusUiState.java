/*
 * Immutable UI state that wraps one ConnectionState; its equality, hash and string form all depend
 * only on that status.
 */
package app.home;

public final class HomeConnectivityStatusUiState {
    public final ConnectionState status;

    public HomeConnectivityStatusUiState(ConnectionState connectionState) {
        // getClass() serves as the null check: a null state throws NullPointerException here, so
        // status is never null when hashCode calls it.
        connectionState.getClass();
        this.status = connectionState;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof HomeConnectivityStatusUiState)) {
            return false;
        }

        HomeConnectivityStatusUiState that = (HomeConnectivityStatusUiState)other;
        // Compares the statuses by reference, so two states are equal only when both hold the same
        // ConnectionState instance.
        return this.status == that.status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HomeConnectivityStatusUiState(status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }
}
