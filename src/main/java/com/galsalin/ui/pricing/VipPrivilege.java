/*
 * Value holding an English title, a Chinese title and an icon resource id, compared and hashed
 * over all three. Instances with equal values are therefore interchangeable in sets and maps.
 */
package com.galsalin.ui.pricing;

final class VipPrivilege {
    public final String titleEn;
    public final String titleZh;
    public final int iconRes;

    /**
     * The parameter order is English title, icon resource, Chinese title, which differs from the
     * order the fields are declared in.
     */
    public VipPrivilege(String titleEn, int iconRes, String titleZh) {
        this.iconRes = iconRes;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipPrivilege)) {
            return false;
        }
        VipPrivilege that = (VipPrivilege) other;
        return this.iconRes == that.iconRes && this.titleEn.equals(that.titleEn) && this.titleZh.equals(that.titleZh);
    }

    @Override
    public final int hashCode() {
        // Neither title may be null, since both are dereferenced here and in equals. With iconRes
        // 2, the hash is (2*31 + hash(titleEn))*31 + hash(titleZh).
        return this.titleZh.hashCode() + ((Integer.hashCode(this.iconRes) * 31) + this.titleEn.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Uses the short labels res, en and zh instead of the field names.
        StringBuilder sb = new StringBuilder("VipPrivilege(res=");
        sb.append(this.iconRes);
        sb.append(", en=");
        sb.append(this.titleEn);
        sb.append(", zh=");
        sb.append(this.titleZh);
        sb.append(")");
        return sb.toString();
    }
}
