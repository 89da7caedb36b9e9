/*
 * Two fixed sets of protocol names built at class load; each flow protocol is also allowed, while
 * trojan is only in the allowed set.
 */
package app.routing;

import kotlin.collections.ArraysKt;

import java.util.Set;

public abstract class ProtocolSets {

     public static final Set allowedProtocols;
     public static final Set flowProtocols;

    static {
        allowedProtocols = ArraysKt.toSet(new String[]{"xless", "vless", "trojan"});
        flowProtocols = ArraysKt.toSet(new String[]{"xless", "vless"});
    }
}
