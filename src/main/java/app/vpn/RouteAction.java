/*
 * One-argument action whose kind picks the handler for the stored target. Kind 0 applies a routing
 * rule on MainActivity, and kind 1 opens the argument as a URL through a VIEW intent from a
 * Context. Kind 2 parses host and port text and saves it in AppPrefs, and any other kind hands a
 * vf.a_2 to the auth model's requestAccess.
 */
package app.vpn;

public final class RouteAction implements vf.l_2 {
    public final int kind;
    public final Object target;

    public RouteAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor keeps only the Context and fixes kind at 1.
     */
    public RouteAction(y.r_2 target, android.content.Context element) {
        this.kind = 1;
        this.target = element;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0:
                return com.galsalin.MainActivity.invokeApplyRoutingRule((com.galsalin.MainActivity) target, (String) o);
            case 1:
                android.content.Context ctx = (android.content.Context) target;
                String url = (String) o;
                android.content.Intent browser = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(url));
                try {
                    ctx.startActivity(browser);
                } catch (Throwable e) {
                    // A failure from startActivity is caught and its wrapper discarded, so the URL
                    // is not opened and no error reaches the caller.
                    new ff.t_2.a_2(e);
                }
                return ff.i0_2.a;
            case 2:
                app.prefs.AppPrefs prefs = (app.prefs.AppPrefs) target;
                String hostPort = (String) o;
                String host;
                // separator comes from dg.n_2.v given ':'. Only a value above 0 splits off the
                // host, and 0 or a negative value keeps the whole text as the host.
                int separator = dg.n_2.v(hostPort, ':', 0, 6);
                if (separator > 0) {
                    host = hostPort.substring(0, separator);
                } else {
                    host = hostPort;
                }
                // Without a separator the whole text is tried as the port.
                Integer parsed = dg.n_2.T(10, hostPort.substring(separator + 1));
                // For example, if the text after the separator parses to 8443 the port is 8443,
                // and when T returns null the port falls back to 443.
                int port = parsed != null ? parsed.intValue() : 443;
                // The host is saved only when dg.n_2.u returns false for it, and cachedEndpoint is
                // cleared only after such a save.
                if (!dg.n_2.u(host)) {
                    prefs.saveGrpcHost(port, host);
                    app.ui2.HostFailover.cachedEndpoint = null;
                }
                return ff.i0_2.a;
            default:
                ((com.galsalin.ui.AuthViewModel) target).requestAccess((vf.a_2) o);
                return ff.i0_2.a;
        }
    }
}
