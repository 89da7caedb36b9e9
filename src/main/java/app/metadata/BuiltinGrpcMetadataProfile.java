/*
 * Holds the per-device values used to build request metadata: device id, language, OS version and
 * a skipCache flag fixed at "0". equals and hashCode both cover the same four fields, which keeps
 * them consistent. toString also prints fixed os, appVersion, source and appId values that are not
 * stored in fields.
 */
package app.metadata;

import future.BuilderKt;

public final class BuiltinGrpcMetadataProfile {
    public final String deviceId;
    public final String language;

    public final String osVersion;

    public final String skipCache;

    public BuiltinGrpcMetadataProfile(String deviceId, String language, String osVersion) {
        this.deviceId = deviceId;
        this.language = language;
        this.osVersion = osVersion;
        // skipCache is not a constructor parameter, so every instance carries "0".
        this.skipCache = "0";
    }
    /**
     * Any null field makes equals throw NullPointerException, because it calls equals on this
     * object's fields.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BuiltinGrpcMetadataProfile) {
                BuiltinGrpcMetadataProfile other = (BuiltinGrpcMetadataProfile) o;
                if (this.deviceId.equals(other.deviceId)
                        && this.language.equals(other.language)
                        && this.osVersion.equals(other.osVersion)
                        && this.skipCache.equals(other.skipCache)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the four field hashes with fixed constant terms in a multiply-by-31 chain. Changing a
     * constant changes every hash but keeps it consistent with equals.
     */
    public final int hashCode() {
        int result = this.deviceId.hashCode();
        return this.skipCache.hashCode()
                + ((((this.osVersion.hashCode() + ((this.language.hashCode() + result * 31) * 31 - 861391249) * 31) * 31
                + 1448578286) * 31 - 814475848) * 31 + 48) * 31;
    }

    public final String toString() {
        StringBuilder sb = BuilderKt.startBuilder("BuiltinGrpcMetadataProfile(deviceId=", this.deviceId, ", language=", this.language, ", os=android, osVersion=");
        return BuilderKt.finishBuilder(sb, this.osVersion, ", appVersion=10.3.8, source=aoxlite, appId=0, skipCache=", this.skipCache, ")");
    }
}
