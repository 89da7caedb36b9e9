/*
 * Immutable pair of battery flags with value equality: two instances are equal only when both
 * isIgnoringOptimizations and isBackgroundRestricted match.
 */
package app.account;

final class BatteryOptimizationStatus2 {
    public final boolean isBackgroundRestricted;
    public final boolean isIgnoringOptimizations;

    /**
     * Parameters come in the order isIgnoringOptimizations then isBackgroundRestricted, which is
     * the reverse of the field declarations.
     */
    public BatteryOptimizationStatus2(boolean isIgnoringOptimizations, boolean isBackgroundRestricted) {
        this.isIgnoringOptimizations = isIgnoringOptimizations;
        this.isBackgroundRestricted = isBackgroundRestricted;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BatteryOptimizationStatus2)) {
            return false;
        }
        object = (BatteryOptimizationStatus2)object;
        if (this.isIgnoringOptimizations != ((BatteryOptimizationStatus2)object).isIgnoringOptimizations) {
            return false;
        }
        return this.isBackgroundRestricted == ((BatteryOptimizationStatus2)object).isBackgroundRestricted;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 * h(first) + h(second). For (true, false) this gives 31 * 1231
        // + 1237 = 39398, while swapping the flags gives 39578.
        return Boolean.hashCode(this.isIgnoringOptimizations) * 31 + Boolean.hashCode(this.isBackgroundRestricted);
    }

    @Override
    public final String toString() {
        return "BatteryOptimizationStatus(isIgnoringOptimizations=" + this.isIgnoringOptimizations + ", isBackgroundRestricted=" + this.isBackgroundRestricted + ")";
    }
}
