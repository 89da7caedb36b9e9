/*
 * Immutable value holding one update offer: the newest and the minimum version, whether the update
 * is forced, and where to get it. Equality, hash and text form all cover these four fields.
 */
package app.vpn;

import strings.StringBuilders;
import text.HashUtils;

final class AppUpdatePrompt {
    public final boolean isForceUpdate;
    public final String latestVersion;
    public final String leastVersion;
    public final UpdateTarget target;

    public AppUpdatePrompt(String latestVersion, String leastVersion, boolean isForceUpdate, UpdateTarget target) {
        this.latestVersion = latestVersion;
        this.leastVersion = leastVersion;
        this.isForceUpdate = isForceUpdate;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppUpdatePrompt) {
                AppUpdatePrompt other = (AppUpdatePrompt) obj;
                // All four fields are dereferenced, so a prompt with a null version or target
                // throws NullPointerException here instead of comparing.
                return this.latestVersion.equals(other.latestVersion) && this.leastVersion.equals(other.leastVersion) && this.isForceUpdate == other.isForceUpdate && this.target.equals(other.target);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order latestVersion, leastVersion, isForceUpdate with the
        // factor 31, and the hash of target is added last.
        return this.target.hashCode() + HashUtils.mixBoolean(HashUtils.mixString(this.latestVersion.hashCode() * 31, this.leastVersion, 31), this.isForceUpdate, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.builderOf("AppUpdatePrompt(latestVersion=", this.latestVersion, ", leastVersion=", this.leastVersion, ", isForceUpdate=").append(this.isForceUpdate)
                .append(", target=").append(this.target).append(")").toString();
    }
}
