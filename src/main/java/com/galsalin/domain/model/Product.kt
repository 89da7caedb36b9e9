/*
 * Holds a product's plan fields and derives its default flag, discount and display values from the
 * free-form extends map on each read, via productExtendValue, with quotes stripped.
 */
package com.galsalin.domain.model

data class Product(
    val id: Int,
    val name: String,
    val snapshotId: String,
    val description: String,
    val maxOnlineDevices: Int,
    val normalPeriodCount: Int,
    val normalPeriodUnit: PeriodUnit,
    val presenterPeriodCount: Int,
    val presenterPeriodUnit: PeriodUnit,
    val prices: List<ProductPrice>,
    val vendorId: String,
    val extends: Map<String, String>,
) {
    /**
     * Only the exact value "1" counts; a missing key gives false.
     */
    val isDefault: Boolean
        get() = productExtendValue(extends, "default") == "1"

    /**
     * Null when the key is absent or not numeric.
     */
    val discountPercent: Double?
        get() = productExtendValue(extends, "discount")?.toDoubleOrNull()

    /**
     * Values over ten digits count as milliseconds, so "1700000000000" yields 1700000000; text
     * that is not a number gives null.
     */
    val discountStartEpoch: Long?
        get() = productExtendValue(extends, "discount_start")?.toEpochSecondsOrNull()

    val discountEndEpoch: Long?
        get() = productExtendValue(extends, "discount_end")?.toEpochSecondsOrNull()

    val saveDisplay: String?
        get() = productExtendValue(extends, "save")

    val freeTimeDisplay: String?
        get() = productExtendValue(extends, "free_time")

    val freeUnitDisplay: String?
        get() = productExtendValue(extends, "free_unit")
}
