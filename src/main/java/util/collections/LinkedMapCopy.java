/*
 * Map wrapper that copies every entry of another LinkedMapBase into its own map; the int
 * constructor copies from LinkedMapBase.Defaults.DEFAULT.
 */
package util.collections;

import java.util.LinkedHashMap;

public final class LinkedMapCopy extends LinkedMapBase {
    public LinkedMapCopy(int capacity) {
        this(LinkedMapBase.Defaults.DEFAULT);
    }

    public LinkedMapCopy(LinkedMapBase other) {
        super();
        LinkedHashMap map = other.map;
        this.map.putAll(map);
    }
}
