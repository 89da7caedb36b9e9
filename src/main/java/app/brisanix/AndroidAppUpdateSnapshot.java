/*
 * Immutable record of one app-update check: a version, a leastVersion, a Play Store app id,
 * candidate download URLs, a package artifact id and the UpdateSource it came from. equals,
 * hashCode and toString all read the same six fields, so snapshots built from equal values compare
 * equal and hash alike.
 */
package app.brisanix;

import future.BuilderKt;

import text.HashUtils;

import java.util.List;

public final class AndroidAppUpdateSnapshot {

    public final String version;

    public final String leastVersion;

    public final String playStoreAppId;

    public final List<String> downloadUrls;

    public final String packageArtifactId;

    public final UpdateSource source;

    public AndroidAppUpdateSnapshot(
            String version,
            String leastVersion,
            String playStoreAppId,
            List<String> downloadUrls,
            String packageArtifactId,
            UpdateSource source) {
        this.version = version;
        this.leastVersion = leastVersion;
        this.playStoreAppId = playStoreAppId;
        this.downloadUrls = downloadUrls;
        this.packageArtifactId = packageArtifactId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof AndroidAppUpdateSnapshot) {
            AndroidAppUpdateSnapshot other = (AndroidAppUpdateSnapshot) that;
            // Strings and the list use equals, so downloadUrls must match element by element in
            // order, while source is matched by reference; a null field on this object throws
            // NullPointerException, but a null on the other side only gives false.
            return this.version.equals(other.version)
                    && this.leastVersion.equals(other.leastVersion)
                    && this.playStoreAppId.equals(other.playStoreAppId)
                    && this.downloadUrls.equals(other.downloadUrls)
                    && this.packageArtifactId.equals(other.packageArtifactId)
                    && this.source == other.source;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold left to right: version's hash times 31 seeds HashUtils.combine with
        // leastVersion, whose result is combined with playStoreAppId, each step using multiplier
        // 31.
        int hashCode =
                HashUtils.combine(
                        HashUtils.combine(
                                this.version.hashCode() * 31,
                                this.leastVersion,
                                31),
                        this.playStoreAppId,
                        31);
        // downloadUrls' hash is added to the running value and the sum is multiplied by 31 before
        // packageArtifactId is combined in.
        int combined =
                HashUtils.combine(
                        (this.downloadUrls.hashCode() + hashCode) * 31,
                        this.packageArtifactId,
                        31);
        // source is added last with no further multiply; every field is dereferenced here, so none
        // may be null.
        return this.source.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces text like "AndroidAppUpdateSnapshot(version=..., leastVersion=..., ...,
        // source=...)", with downloadUrls rendered by the list's own toString.
        return BuilderKt.builderOf(
                        "AndroidAppUpdateSnapshot(version=",
                        this.version,
                        ", leastVersion=",
                        this.leastVersion,
                        ", playStoreAppId=")
                .append(this.playStoreAppId)
                .append(", downloadUrls=")
                .append(this.downloadUrls)
                .append(", packageArtifactId=")
                .append(this.packageArtifactId)
                .append(", source=")
                .append(this.source)
                .append(")")
                .toString();
    }
}
