/*
 * Orders d1_2 items by their b values, nulls first.
 */
package app.flow

import app.flow.d1_2
import java.util.Comparator

class ValueComparator : Comparator<d1_2> {
    override fun compare(o1: d1_2, o2: d1_2): Int {
        return compareValues(o1.b, o2.b)
    }
}
