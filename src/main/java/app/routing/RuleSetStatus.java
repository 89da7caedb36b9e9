/*
 * Holds the snapshot built by RuleSetManager.getStatus. That snapshot covers the rule-set
 * directory, the stored seeded code, the last attempt and success times in epoch milliseconds, and
 * the per-file entries. All fields are final, and equals compares the five instance fields.
 */
package app.routing;

import java.util.ArrayList;

final public class RuleSetStatus {
    /**
     * 86,400,000 ms is 24 hours. Being constant, it adds the same term to every hash, shows up in
     * toString, and plays no part in equals.
     */
    private static final long REFRESH_INTERVAL_MS = 86_400_000L;

    public final String ruleSetDir;
    /**
     * -1 when no seed was recorded.
     */
    public final long seededVersionCode;
    /**
     * 0 when no attempt is recorded or after a reseed reset it.
     */
    public final long lastRefreshAttemptAt;
    public final long lastRefreshSuccessAt;
    /**
     * Raw list of RuleSetEntryStatus built by getStatus. equals compares it element by element, so
     * entry equality depends on that class's own equals.
     */
    public final ArrayList entries;

    public RuleSetStatus(String ruleSetDir, long seededVersionCode, long lastRefreshAttemptAt, long lastRefreshSuccessAt, ArrayList entries) {
        this.ruleSetDir = ruleSetDir;
        this.seededVersionCode = seededVersionCode;
        this.lastRefreshAttemptAt = lastRefreshAttemptAt;
        this.lastRefreshSuccessAt = lastRefreshSuccessAt;
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RuleSetStatus)) {
            return false;
        } else {
            final RuleSetStatus x = (RuleSetStatus) other;
            return this.ruleSetDir.equals(x.ruleSetDir)
                    && this.seededVersionCode == x.seededVersionCode
                    && this.lastRefreshAttemptAt == x.lastRefreshAttemptAt
                    && this.lastRefreshSuccessAt == x.lastRefreshSuccessAt
                    && this.entries.equals(x.entries);
        }
    }

    @Override
    public int hashCode() {
        int code = this.ruleSetDir.hashCode();
        code = code * 31 + Long.hashCode(this.seededVersionCode);
        code = code * 31 + Long.hashCode(REFRESH_INTERVAL_MS);
        code = code * 31 + Long.hashCode(this.lastRefreshAttemptAt);
        code = code * 31 + Long.hashCode(this.lastRefreshSuccessAt);
        code = this.entries.hashCode() + code * 31;

        return code;
    }

    @Override
    public String toString() {
        return "RalsavoRuleSetStatus(ruleSetDir=" + this.ruleSetDir + ", seededVersionCode=" + this.seededVersionCode + ", refreshIntervalMs=" + REFRESH_INTERVAL_MS + ", lastRefreshAttemptAt=" + this.lastRefreshAttemptAt + ", lastRefreshSuccessAt=" + this.lastRefreshSuccessAt + ", entries=" + this.entries + ')';
    }
}
