/*
 * Value pairing an English and a Chinese title with an image resource id in final fields. Equality
 * and hashing cover all three fields, so tags with equal values match as map or set keys.
 */
package com.galsalin.ui.pricing;

final class ProductTag {
    public final String titleEn;
    public final String titleZh;
    public final int imageRes;

    /**
     * Arguments come in the order English title, image resource, Chinese title.
     */
    public ProductTag(String titleEn, int imageRes, String titleZh) {
        this.imageRes = imageRes;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductTag)) {
            return false;
        }
        ProductTag that = (ProductTag) other;
        return this.imageRes == that.imageRes && this.titleEn.equals(that.titleEn) && this.titleZh.equals(that.titleZh);
    }

    @Override
    public final int hashCode() {
        // Both titles must be non-null, because equals and hashCode call methods on them. The hash
        // is (imageRes*31 + hash(titleEn))*31 + hash(titleZh).
        return this.titleZh.hashCode() + ((Integer.hashCode(this.imageRes) * 31) + this.titleEn.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductTag(imageRes=");
        sb.append(this.imageRes);
        sb.append(", titleEn=");
        sb.append(this.titleEn);
        sb.append(", titleZh=");
        sb.append(this.titleZh);
        sb.append(")");
        return sb.toString();
    }
}
