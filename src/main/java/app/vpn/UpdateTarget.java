/*
 * Where an update can be fetched from: Apk carries a download url and an artifact id, and
 * GooglePlay carries an app id. Both are immutable values with field-based equals, hashCode and
 * toString, so targets compare by content.
 */
package app.vpn;

import format.StringFormat;

interface UpdateTarget {

    public static final class Apk implements UpdateTarget {
        public final String artifactId;
        public final String url;

        public Apk(String url, String artifactId) {
            this.url = url;
            this.artifactId = artifactId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Apk) {
                    Apk other = (Apk) obj;
                    // Both fields must be non-null, since each is dereferenced; an Apk never
                    // equals a GooglePlay.
                    return this.url.equals(other.url) && this.artifactId.equals(other.artifactId);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a url hash of 10 and an artifactId hash of 5 give 5 + 10 * 31 = 315.
            return this.artifactId.hashCode() + (this.url.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return StringFormat.concat("Apk(url=", this.url, ", artifactId=", this.artifactId, ")");
        }
    }

    public static final class GooglePlay implements UpdateTarget {
        public final String appId;

        public GooglePlay(String appId) {
            this.appId = appId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                // Only another GooglePlay with an equal appId matches.
                return (obj instanceof GooglePlay) && this.appId.equals(((GooglePlay) obj).appId);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal app ids give equal hashes, which keeps hashCode consistent with equals.
            return this.appId.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormat.wrap("GooglePlay(appId=", this.appId, ")");
        }
    }
}
