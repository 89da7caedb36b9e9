/*
 * Maps a Product to a value built from its id, snapshot id, discount fields, free-time display
 * strings and the promotion that PricingComposables.resolveDiscount reports at epochMillis. Twelve
 * string parts are produced in a fixed order and passed, together with ":", to gf.r_2.v, whose
 * result is returned.
 */
package com.galsalin.ui.pricing;

import com.galsalin.domain.model.Product;

import java.util.List;

public final class ProductSnapshotKeyMapper implements vf.l_2 {
    /**
     * The moment handed to resolveDiscount; the same product can give different parts when its
     * promotion resolves differently at another moment.
     */
    public final long epochMillis;

    public ProductSnapshotKeyMapper(long epochMillis) {
        this.epochMillis = epochMillis;
    }

    @Override
    public final Object invoke(Object value) {
        Product p = (Product) value;
        List privilegeItems = PricingComposables.privilegeItems;
        ProductPromotion promotion = PricingComposables.resolveDiscount(p, this.epochMillis);
        String id = String.valueOf(p.getId());
        String snapshotId = p.getSnapshotId();
        Double discountPercent = p.getDiscountPercent();
        Long discountStartEpoch = p.getDiscountStartEpoch();
        Long discountEndEpoch = p.getDiscountEndEpoch();
        String freeTimeDisplay = p.getFreeTimeDisplay();
        String freeUnitDisplay = p.getFreeUnitDisplay();
        Long endEpochSeconds = promotion.endEpochSeconds;
        Integer freeBonusUnit = promotion.freeBonusUnit;
        // Absent values get fixed defaults: a null discount percent becomes "0.0", null epochs
        // become "0", and null display strings become empty. isActive becomes "1" or "0", and the
        // snapshot id is passed as is.
        return gf.r_2.v(gf.r_2.z(id, snapshotId, String.valueOf(discountPercent != null ? discountPercent.doubleValue() : 0.0d), String.valueOf(discountStartEpoch != null ? discountStartEpoch.longValue() : 0L), String.valueOf(discountEndEpoch != null ? discountEndEpoch.longValue() : 0L), freeTimeDisplay != null ? freeTimeDisplay : "", freeUnitDisplay != null ? freeUnitDisplay : "", promotion.isActive ? "1" : "0", String.valueOf(endEpochSeconds != null ? endEpochSeconds.longValue() : 0L), String.valueOf(promotion.discountPercent), String.valueOf(promotion.freeBonusCount), String.valueOf(freeBonusUnit != null ? freeBonusUnit.intValue() : 0)), ":", null, null, null, 62);
    }
}
