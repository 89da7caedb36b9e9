/*
 * Runs startup initializers listed in a metadata Bundle. discoverAndInitialize collects each key
 * whose value equals the androidx_startup string resource and whose class implements
 * ComponentInitializer. initializeComponent then builds each one depth-first, creating its
 * dependencies before calling its own create. Results are cached per class in
 * initializedComponents, so a class reached through several dependency paths is created once, and
 * a set of classes still in progress detects cycles. One shared instance comes from getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.z_2;

import com.galsalin.aox.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet<Class<?>> discoveredInitializers;
    public final HashMap<Class<?>, Object> initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity handed to
        // the constructor is not held for the life of the shared instance.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * The first caller's context wins; later calls return the same instance whatever context they
     * pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared by every top-level call below, so a component must
                // be removed from it once it is built.
                HashSet<Class<?>> hashSet = new HashSet<>();
                for (String next : metadata.keySet()) {
                    // Keys whose value is missing or differs from the resource string are skipped.
                    // A matching key that names a class not implementing ComponentInitializer is
                    // ignored, but an unknown class name aborts the whole loop with
                    // ClassNotFoundException.
                    if (string.equals(metadata.getString(next, null))) {
                        Class<ComponentInitializer> cls = ComponentInitializer.class;
                        Class<?> cls2 = Class.forName(next);
                        if (cls.isAssignableFrom(cls2)) {
                            this.discoveredInitializers.add(cls2);
                        }
                    }
                }
                // discoveredInitializers is a HashSet, so start order is not the metadata order;
                // only dependencies() imposes an order.
                for (Class<?> component : this.discoveredInitializers) {
                    initializeComponent(component, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new z_2(e, 7);
            }
        }
    }

    public final Object initializeComponent(Class<?> cls, HashSet<Class<?>> hashSet) {
        HashMap<Class<?>, Object> map = this.initializedComponents;
        boolean tracingEnabled = jc.b_2.l();
        Object result;
        try {
            if (tracingEnabled) {
                jc.b_2.a(cls.getSimpleName());
            }
            // A class already in the set means the dependency chain came back to it. For example,
            // if A depends on B and B on A, A is added, then B is added, then B asks for A and
            // finds it here. The exception is raised inside B's nested call, so it reaches the
            // caller wrapped by the catch below.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs an accessible no-argument constructor. Any failure here, in
                    // dependencies() or in create(), is wrapped the same way as a missing class.
                    ComponentInitializer componentInitializer = (ComponentInitializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List<Class<?>> dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> next : dependencies) {
                            if (!map.containsKey(next)) {
                                initializeComponent(next, hashSet);
                            }
                        }
                    }
                    result = componentInitializer.create(this.appContext);
                    // Removed only after create succeeds, so a sibling that depends on this class
                    // later sees it as finished rather than as a cycle.
                    hashSet.remove(cls);
                    // Later requests, including dependency lookups from other initializers, get
                    // this same cached object.
                    map.put(cls, result);
                } catch (Throwable e) {
                    throw new z_2(e, 7);
                }
            } else {
                result = map.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
