/*
 * Holds one shared float constant, defaultSpacing, set to 2.
 */
package app.compose;

public abstract class DefaultDimens {
    public static final float defaultSpacing = 2;
}
