/*
 * When the effect is disposed, calls the debug bridge's release; it holds no state of its own.
 */
package app.diagnostics;

import app.ralsavo.RalsaVoDebugBridge;
import app.flow.DisposableEffectResult;

public final class ObserverDisposable implements DisposableEffectResult {
   @Override
   public final void dispose() {
      RalsaVoDebugBridge.release();
   }
}
