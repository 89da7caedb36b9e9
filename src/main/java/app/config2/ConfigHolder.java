/*
 * Holds one shared FlowCache, created when the class loads, from AppInitializer(13).
 */
package app.config2;

import app.flow.FlowCache;

import app.functions.AppInitializer;

public abstract class ConfigHolder {

    public static final FlowCache cache =
        new FlowCache<>(new AppInitializer(13));
}
