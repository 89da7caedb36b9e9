/*
 * Two static j1.g_2 values, each built once at class load from a key and an a0.k0_2 variant, 5 for
 * titleLambda and 6 for actionLambda.
 */
package app.ui2;

public abstract class ComposableLambdas {
    public static final j1.g_2 actionLambda;
    public static final j1.g_2 titleLambda;

    static {
        titleLambda = new j1.g_2(-705947736, false, new a0.k0_2(5));
        actionLambda = new j1.g_2(-166572244, false, new a0.k0_2(6));
    }
}
