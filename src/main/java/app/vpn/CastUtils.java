/*
 * Helper whose only method always throws a bare ClassCastException.
 */
package app.vpn;

public final class CastUtils {
    public static void throwClassCastException() {
        throw new ClassCastException();
    }
}
