package runtime;

import numbers.Radix;

/**
 * Holds an int value that can be shared and changed by reference.
 */
public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        var n = element;
        var hashCode = hashCode();
        Radix.check(16);
        // For example, element 3 with a hash of 255 gives "IntRef(element = 3)@ff".
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + n + ")@" + hex;
    }
}
