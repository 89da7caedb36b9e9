/*
 * Holds eleven shared j1.g_2 instances, one for each DebugPanelContent variant from 1 to 11, built
 * once by the static initializer when the class is first initialized. The class is abstract and
 * has only static members, so callers read the fields directly, and every read of a field returns
 * the same instance.
 */
package app.diagnostics;

public abstract class ComposableSingletons {
    public static final j1.g_2 composableLambda1;
    public static final j1.g_2 composableLambda2;
    public static final j1.g_2 composableLambda3;
    public static final j1.g_2 composableLambda4;
    public static final j1.g_2 composableLambda5;
    public static final j1.g_2 composableLambda6;
    public static final j1.g_2 composableLambda7;
    public static final j1.g_2 composableLambda8;
    public static final j1.g_2 composableLambda9;
    public static final j1.g_2 composableLambda10;
    public static final j1.g_2 composableLambda11;

    static {
        // Field numbers do not follow the variant: fields 1 to 9 wrap variants 1 and 4 to 11,
        // while fields 10 and 11 wrap variants 2 and 3.
        composableLambda1 = new j1.g_2(1739036298, false, new DebugPanelContent(1));
        composableLambda2 = new j1.g_2(1492294273, false, new DebugPanelContent(4));
        composableLambda3 = new j1.g_2(1795471126, false, new DebugPanelContent(5));
        composableLambda4 = new j1.g_2(-1283314739, false, new DebugPanelContent(6));
        composableLambda5 = new j1.g_2(-1217689960, false, new DebugPanelContent(7));
        composableLambda6 = new j1.g_2(1853453399, false, new DebugPanelContent(8));
        composableLambda7 = new j1.g_2(-178330572, false, new DebugPanelContent(9));
        composableLambda8 = new j1.g_2(1666241092, false, new DebugPanelContent(10));
        composableLambda9 = new j1.g_2(-1144017498, false, new DebugPanelContent(11));
        composableLambda10 = new j1.g_2(-1092427355, false, new DebugPanelContent(2));
        composableLambda11 = new j1.g_2(1840187911, false, new DebugPanelContent(3));
    }
}
