/*
 * Immutable value holding five network flags, compared by value so that two snapshots with the
 * same flags are equal and hash alike. equals, hashCode and toString each cover all five fields.
 */
package app.vpn;

final class NetworkHealthSignature {
    public final boolean hasInternet;
    public final boolean isCellular;
    public final boolean isEthernet;
    public final boolean isValidated;
    public final boolean isWifi;

    /**
     * The argument order (hasInternet, isValidated, isWifi, isCellular, isEthernet) differs from
     * the field declaration order, so passing arguments in field order would swap flags.
     */
    public NetworkHealthSignature(boolean hasInternet, boolean isValidated, boolean isWifi, boolean isCellular, boolean isEthernet) {
        this.hasInternet = hasInternet;
        this.isValidated = isValidated;
        this.isWifi = isWifi;
        this.isCellular = isCellular;
        this.isEthernet = isEthernet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkHealthSignature)) {
            return false;
        }
        NetworkHealthSignature signature = (NetworkHealthSignature) other;
        // A single differing flag is enough to make the two objects unequal.
        if (this.hasInternet != signature.hasInternet || this.isValidated != signature.isValidated || this.isWifi != signature.isWifi || this.isCellular != signature.isCellular || this.isEthernet != signature.isEthernet) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each flag's hash with the multiply-by-31 scheme in constructor order, so equal
        // signatures always yield equal hashes, as equals requires.
        return (((((((Boolean.hashCode(this.hasInternet) * 31) + Boolean.hashCode(this.isValidated)) * 31) + Boolean.hashCode(this.isWifi)) * 31) + Boolean.hashCode(this.isCellular)) * 31) + Boolean.hashCode(this.isEthernet);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as NetworkHealthSignature(hasInternet=true, isValidated=false,
        // isWifi=true, isCellular=false, isEthernet=false).
        sb.append("NetworkHealthSignature(hasInternet=").append(this.hasInternet).append(", isValidated=").append(this.isValidated).append(", isWifi=").append(this.isWifi).append(", isCellular=").append(this.isCellular).append(", isEthernet=");
        sb.append(this.isEthernet);
        sb.append(")");
        return sb.toString();
    }
}
