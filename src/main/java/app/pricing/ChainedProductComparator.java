/*
 * Orders products by SaveDisplayComparator first. Only when that returns 0 does it compare
 * PricingComposables.totalDays in ascending order, so of two products with equal save values the
 * one with fewer total days comes first.
 */
package app.pricing;

import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PricingComposables;

import java.util.Comparator;

public final class ChainedProductComparator<T> implements Comparator {
    public final SaveDisplayComparator primary;

    public ChainedProductComparator(SaveDisplayComparator saveDisplayComparator) {
        this.primary = saveDisplayComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result = this.primary.compare(obj, obj2);
        if (result != 0) {
            return result;
        }
        // Ties fall back to total days
        return kotlin.comparisons.ComparisonsKt.compareValues(PricingComposables.totalDays((Product) obj), PricingComposables.totalDays((Product) obj2));
    }
}
