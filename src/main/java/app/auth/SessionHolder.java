/*
 * A shared atomic slot for the current session. It holds null until a session is stored.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionHolder {
    public final AtomicReference session = new AtomicReference<>(null);
}
