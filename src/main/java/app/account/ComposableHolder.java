/*
 * Holds one shared j1.g_2 instance, created once at class load, wrapping ComposeSectionLambda(7).
 */
package app.account;

public abstract class ComposableHolder {
    public final static j1.g_2 composableLambda  = new j1.g_2(-1810658155, false,
            new ComposeSectionLambda(7));

}
