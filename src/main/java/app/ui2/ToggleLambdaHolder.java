/*
 * Holds one static j1.g_2 built once at class load from a key and a0.k0_2 variant 7.
 */
package app.ui2;

public abstract class ToggleLambdaHolder {
    public static final j1.g_2 lambda;

    static {
        lambda = new j1.g_2(-683204086, false, new a0.k0_2(7));
    }
}
