/*
 * Contract for one startup component: it lists the initializer classes that must run first, then
 * builds its value from a context.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
    List<Class<?>> dependencies();

    T create(Context context);
}
