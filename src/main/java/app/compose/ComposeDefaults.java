/*
 * Holds one shared, distinct anonymous Object instance.
 */
package app.compose;

public abstract class ComposeDefaults {
    public static final Object empty = new Object() {};
}
