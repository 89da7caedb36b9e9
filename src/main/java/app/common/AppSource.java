/*
 * Interface exposing, through INSTANCES, a holder whose static fields create one Instances object
 * and one DefaultSource.
 */
package app.common;

public interface AppSource {
    static final AppSource.Instances INSTANCES = AppSource.Instances.instance;

    static final class Instances {
        public static final AppSource.Instances instance = new AppSource.Instances();

        public static final DefaultSource source = new DefaultSource();
    }
}
