/*
 * Holds six file paths for bundled routing rule sets, one per category named by the fields. equals
 * compares all six strings in field order and stops at the first mismatch. hashCode combines the
 * same six in the same order with multiplier 31, so equal objects get equal hashes. Each field is
 * dereferenced in equals and hashCode, so a null path makes those calls throw
 * NullPointerException.
 */
package app.routing;


public final class BundledRuleSetPaths {
    public final String geositeCn;
    public final String geoipCn;
    public final String geositePayment;
    public final String geositeDirect;
    public final String geositeProxy;
    public final String geositeBlock;

    public BundledRuleSetPaths(String geositeCn, String geoipCn, String geositePayment, String geositeDirect, String geositeProxy, String geositeBlock) {
        this.geositeCn = geositeCn;
        this.geoipCn = geoipCn;
        this.geositePayment = geositePayment;
        this.geositeDirect = geositeDirect;
        this.geositeProxy = geositeProxy;
        this.geositeBlock = geositeBlock;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BundledRuleSetPaths)) return false;
        BundledRuleSetPaths that = (BundledRuleSetPaths) other;
        if (!this.geositeCn.equals(that.geositeCn)) return false;
        if (!this.geoipCn.equals(that.geoipCn)) return false;
        if (!this.geositePayment.equals(that.geositePayment)) return false;
        if (!this.geositeDirect.equals(that.geositeDirect)) return false;
        if (!this.geositeProxy.equals(that.geositeProxy)) return false;
        return this.geositeBlock.equals(that.geositeBlock);
    }

    @Override
    public final int hashCode() {
        // Example: field hashes h1 to h6 give ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, with int
        // overflow wrapping silently.
        int hash = this.geositeCn.hashCode() * 31;
        hash = (hash + this.geoipCn.hashCode()) * 31;
        hash = (hash + this.geositePayment.hashCode()) * 31;
        hash = (hash + this.geositeDirect.hashCode()) * 31;
        hash = (hash + this.geositeProxy.hashCode()) * 31;
        return this.geositeBlock.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "BundledRuleSetPaths(geositeCn=" + this.geositeCn + ", geoipCn=" + this.geoipCn + ", geositePayment=" + this.geositePayment
                + ", geositeDirect=" + this.geositeDirect + ", geositeProxy=" + this.geositeProxy + ", geositeBlock=" + this.geositeBlock + ")";
    }
}
