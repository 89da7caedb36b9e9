/*
 * Orders products ascending by getSaveDisplay parsed as a double. The comparison is numeric rather
 * than textual, so "5" sorts before "12.5".
 */
package app.pricing;

import com.galsalin.domain.model.Product;

import java.util.Comparator;

public final class SaveDisplayComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Missing or unparsable values count as 0
        Double d = Double.valueOf(0.0d);
        String str = ((Product) obj).getSaveDisplay();
        Double first;
        if (str == null || (first = kotlin.text.StringsKt.toDoubleOrNull(str)) == null) {
            first = d;
        }
        String str2 = ((Product) obj2).getSaveDisplay();
        Double second = d;
        if (str2 != null) {
            Double parsed = kotlin.text.StringsKt.toDoubleOrNull(str2);
            if (parsed != null) {
                second = parsed;
            }
        }
        // A negative value such as "-3" sorts before a missing or unparsable one, which counts as
        // 0, and "0" ties with a missing one.
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
