/*
 * Implements b1.t0_2 with an empty dispose, so disposing it has no effect.
 */
package app.vpn;

public final class NoOpDisposable implements b1.t0_2 {
    @Override
    public final void dispose() {
    }
}
