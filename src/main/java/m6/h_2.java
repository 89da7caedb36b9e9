/*
 * Holds four shared g6.g_2.b_2 constants: the first is created with -1 and the other three with
 * null.
 */
package m6;

public abstract class h_2 {
    public static final g6.g_2.b_2 a = new g6.g_2.b_2<>(-1);
    public static final g6.g_2.b_2 b = new g6.g_2.b_2<>(null);
    public static final g6.g_2.b_2 c = new g6.g_2.b_2<>(null);
    public static final g6.g_2.b_2 d = new g6.g_2.b_2<>(null);
}
