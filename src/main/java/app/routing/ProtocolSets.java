package app.routing;

import app.collections.ArrayUtils;

import java.util.Set;

public abstract class ProtocolSets {

     public static final Set allowedProtocols;
     public static final Set flowProtocols;

    static {
        allowedProtocols = ArrayUtils.toSet(new String[]{"xless", "vless", "trojan"});
        // flowProtocols is a subset of allowedProtocols that leaves out "trojan".
        flowProtocols = ArrayUtils.toSet(new String[]{"xless", "vless"});
    }
}
