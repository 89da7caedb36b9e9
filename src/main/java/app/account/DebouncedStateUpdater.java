/*
 * Handles either a returned activity result or a tap list, picked by case number. Cases 0 and 1
 * re-read the battery-optimization status from the Context into infoState. They then compare the
 * elapsed-realtime clock with the start time in timestampState, publish a Boolean into resultState
 * and clear the timestamp. The two cases differ only in which helper reads the status and which
 * status type comes back. The remaining case hands the list, the function and both states to
 * MembershipScreens.checkTapSequence.
 */
package app.account;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebouncedStateUpdater implements Function1 {
    public final int caseIndex;
    public final Object payload;
    public final b1.u1_2 infoState;
    public final b1.u1_2 timestampState;
    public final Object resultState;

    /**
     * Used for cases 0 and 1, where resultState must be a b1.u1_2 that receives the Boolean.
     */
    public DebouncedStateUpdater(int caseIndex, Context context, b1.u1_2 infoState, b1.u1_2 timestampState, b1.u1_2 resultState) {
        this.caseIndex = caseIndex;
        this.payload = context;
        this.infoState = infoState;
        this.timestampState = timestampState;
        this.resultState = resultState;
    }

    /**
     * Always selects case 2, so resultState here is the function handed on to checkTapSequence.
     */
    public DebouncedStateUpdater(List payload, Function0 resultState, b1.u1_2 infoState, b1.u1_2 timestampState) {
        this.caseIndex = 2;
        this.payload = payload;
        this.resultState = resultState;
        this.infoState = infoState;
        this.timestampState = timestampState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts at Long.MAX_VALUE, so with no stored timestamp the 750 ms test fails and the
        // result is false.
        long elapsed = Long.MAX_VALUE;
        Unit unit = Unit.INSTANCE;
        b1.u1_2 timestamp = this.timestampState;
        b1.u1_2 info = this.infoState;
        Object result = this.resultState;
        Object payload = this.payload;
        switch (this.caseIndex) {
            case 0: {
                Context context = (Context) payload;
                b1.u1_2 resultHolder = (b1.u1_2) result;
                f.a_2 activityResult = (f.a_2) obj;
                int flag = VpnComposables.unsetFlag;
                // Throws NullPointerException if the result argument is null; beyond that the
                // argument is not read.
                activityResult.getClass();
                info.setValue(VpnComposables.readBatteryRestrictions(context));
                Long l = (Long) timestamp.getValue();
                if (l != null) {
                    // Example: a timestamp of 10,000 and a clock of 10,500 give 500, which is
                    // below 750, so the result is true if the status test also passes. A gap of
                    // 900 gives false.
                    elapsed = SystemClock.elapsedRealtime() - l.longValue();
                }
                BatteryOptimizationStatus2 status = (BatteryOptimizationStatus2) info.getValue();
                // Counts only when the user came back within 750 ms
                resultHolder.setValue(Boolean.valueOf((!status.optimizationsIgnored || status.unrestricted) && elapsed < 750));
                // Clearing the timestamp means that a later callback with no new start time yields
                // false.
                timestamp.setValue(null);
                return unit;
            }
            case 1: {
                Context context = (Context) payload;
                b1.u1_2 resultHolder = (b1.u1_2) result;
                f.a_2 activityResult = (f.a_2) obj;
                float f = RalsavoScreens.FieldWidth;
                activityResult.getClass();
                info.setValue(RalsavoScreens.getBatteryOptimizationState(context));
                Long l = (Long) timestamp.getValue();
                if (l != null) {
                    elapsed = SystemClock.elapsedRealtime() - l.longValue();
                }
                BatteryOptimizationStatus status = (BatteryOptimizationStatus) info.getValue();
                // Same rule as case 0: true needs optimizations not ignored or the unrestricted
                // flag set, and a gap under 750 ms.
                resultHolder.setValue(Boolean.valueOf((!status.optimizationsIgnored || status.unrestricted) && elapsed < 750));
                timestamp.setValue(null);
                return unit;
            }
            default: {
                List list = (List) payload;
                Function0 function0 = (Function0) result;
                MembershipScreens.checkTapSequence(list, function0, info, timestamp, AppVersion.Version);
                return unit;
            }
        }
    }
}
