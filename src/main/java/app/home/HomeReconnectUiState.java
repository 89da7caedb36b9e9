/*
 * Immutable holder for the reconnect banner's UI state: whether the banner shows, whether a retry
 * is running and how many attempts were made, with value equality over all three fields.
 */
package app.home;

import text.HashUtils;

import util.StringFormat;

public final class HomeReconnectUiState {
    public final boolean isBannerVisible;
    public final boolean isRetrying;
    public final int retryAttempts;

    /**
     * The parameters come in a different order from the field declarations, with retryAttempts
     * first, so callers must pass the count before the two flags.
     */
    public HomeReconnectUiState(int retryAttempts, boolean isBannerVisible, boolean isRetrying) {
        this.isBannerVisible = isBannerVisible;
        this.isRetrying = isRetrying;
        this.retryAttempts = retryAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeReconnectUiState)) {
            return false;
        }
        HomeReconnectUiState homeReconnectUiState = (HomeReconnectUiState) obj;
        if (this.isBannerVisible != homeReconnectUiState.isBannerVisible) {
            return false;
        }
        if (this.isRetrying != homeReconnectUiState.isRetrying) {
            return false;
        }
        return this.retryAttempts == homeReconnectUiState.retryAttempts;
    }

    @Override
    public final int hashCode() {
        // Folds isBannerVisible times 31 together with isRetrying through HashUtils.hashBoolean,
        // then adds retryAttempts; only the three fields compared in equals feed the hash.
        int d = HashUtils.hashBoolean(Boolean.hashCode(this.isBannerVisible) * 31, this.isRetrying, 31);
        return Integer.hashCode(this.retryAttempts) + d;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeReconnectUiState(isBannerVisible=");
        sb.append(this.isBannerVisible);
        sb.append(", isRetrying=");
        sb.append(this.isRetrying);
        sb.append(", retryAttempts=");
        return StringFormat.appendWithSuffix(this.retryAttempts, ")", sb);
    }
}
