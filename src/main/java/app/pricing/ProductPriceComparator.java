/*
 * Orders products by PricingComposables.totalDays in descending order because the arguments are
 * swapped, so a product with 365 days comes before one with 30.
 */
package app.pricing;

import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PricingComposables;

import java.util.Comparator;

public final class ProductPriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(PricingComposables.totalDays((Product) obj2), PricingComposables.totalDays((Product) obj));
    }
}
