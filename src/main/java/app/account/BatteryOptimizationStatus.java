/*
 * Immutable pair of battery flags with field-by-field equality, a matching hash and a readable
 * text form; two instances are equal exactly when both booleans match.
 */
package app.account;

public final class BatteryOptimizationStatus {
    public final boolean isIgnoringOptimizations;
    public final boolean isBackgroundRestricted;

    public BatteryOptimizationStatus(boolean isIgnoringOptimizations, boolean isBackgroundRestricted) {
        this.isIgnoringOptimizations = isIgnoringOptimizations;
        this.isBackgroundRestricted = isBackgroundRestricted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BatteryOptimizationStatus)) return false;
        BatteryOptimizationStatus other = (BatteryOptimizationStatus) obj;
        return this.isIgnoringOptimizations == other.isIgnoringOptimizations
                && this.isBackgroundRestricted == other.isBackgroundRestricted;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first flag's hash plus the second's. With Boolean hashes of
        // 1231 for true and 1237 for false, (true, false) gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isBackgroundRestricted) + (Boolean.hashCode(this.isIgnoringOptimizations) * 31);
    }

    @Override
    public final String toString() {
        // The text label starts with a different name than the class itself, so anything matching
        // on it must use the prefix shown here.
        return "AoxBatteryOptimizationStatus(isIgnoringOptimizations=" + this.isIgnoringOptimizations + ", isBackgroundRestricted=" + this.isBackgroundRestricted + ")";
    }
}
