/*
 * A comparator whose compare always throws the exception that StringFormat.comparisonFailure
 * builds from the second argument.
 */
package app.image;

import java.util.Comparator;

import app.format.StringFormat;

public final class ThrowingComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        throw StringFormat.comparisonFailure(second);
    }
}
