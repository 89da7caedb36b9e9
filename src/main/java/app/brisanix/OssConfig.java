/*
 * Immutable holder for storage settings: accessKeyId, accessKeySecret, bucket, endpoint, filepath
 * and region. equals, hashCode and toString each cover all six string fields in the same order, so
 * configs with equal fields compare equal and share a hash.
 */
package app.brisanix;

import future.BuilderKt;

import text.HashUtils;

public final class OssConfig {

    public final String accessKeyId;

    public final String accessKeySecret;

    public final String bucket;

    public final String endpoint;

    public final String filepath;

    public final String region;

    public OssConfig(
            String accessKeyId,
            String accessKeySecret,
            String bucket,
            String endpoint,
            String filepath,
            String region) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.bucket = bucket;
        this.endpoint = endpoint;
        this.filepath = filepath;
        this.region = region;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof OssConfig) {
            OssConfig other = (OssConfig) that;
            // Each field is compared with String.equals; a null field on this object throws
            // NullPointerException, while a null on the other side just yields false.
            return this.accessKeyId.equals(other.accessKeyId)
                    && this.accessKeySecret.equals(other.accessKeySecret)
                    && this.bucket.equals(other.bucket)
                    && this.endpoint.equals(other.endpoint)
                    && this.filepath.equals(other.filepath)
                    && this.region.equals(other.region);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // accessKeyId's hash times 31 seeds four nested HashUtils.combine calls that fold in
        // accessKeySecret, bucket, endpoint and filepath in that order, each with multiplier 31.
        int hashCode =
                HashUtils.combine(
                        HashUtils.combine(
                                HashUtils.combine(
                                        HashUtils.combine(
                                                this.accessKeyId.hashCode() * 31,
                                                this.accessKeySecret,
                                                31),
                                        this.bucket,
                                        31),
                                this.endpoint,
                                31),
                        this.filepath,
                        31);
        // region's hash is added last with no further multiply; all six fields are dereferenced,
        // so none may be null.
        return this.region.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The text is built in three stages: builderOf starts with accessKeyId and
        // accessKeySecret, appendTo adds bucket and endpoint, and finishWith adds filepath, region
        // and the closing parenthesis, giving "OssConfig(accessKeyId=..., ..., region=...)".
        StringBuilder sbAppendTo =
                BuilderKt.builderOf(
                        "OssConfig(accessKeyId=",
                        this.accessKeyId,
                        ", accessKeySecret=",
                        this.accessKeySecret,
                        ", bucket=");
        BuilderKt.appendTo(
                sbAppendTo,
                this.bucket,
                ", endpoint=",
                this.endpoint,
                ", filepath=");
        return BuilderKt.finishWith(sbAppendTo, this.filepath, ", region=", this.region, ")");
    }
}
