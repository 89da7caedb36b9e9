/*
 * Wraps a continuation in a ContinuationOutcomeReceiver and passes it through b3.d_2.e before
 * returning it as an OutcomeReceiver.
 */
package platform.compat;

import android.os.OutcomeReceiver;

import gg.l_2;

public abstract class OutcomeReceivers {
    public static final OutcomeReceiver asOutcomeReceiver(l_2 continuation) {
        return b3.d_2.e(new ContinuationOutcomeReceiver<>(continuation));
    }
}
