/*
 * Moves the connection-recovery state one step forward on each run, using the current VPN state
 * and, where it can, the connection inspector. Nothing happens unless the recovery state says a
 * retry is in progress. An error or a stop settles the retry at once. Preparing, Starting and
 * Disconnecting only mark that a transition was seen. Running, and any state not matched, is
 * judged by evaluateRecovery once hasNodeLatencyAtLeast passes for the retry start time. As with
 * the other effects here, invoke runs a fresh instance at once, and every change goes through the
 * recovery holder's setValue.
 */
package app.vpn;

import app.ralsavo.OutboundGroup2;
import app.vpn2.StopReason;
import app.vpn2.VpnState;
import com.google.android.gms.internal.measurement.tb_2;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$48$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class ConnectionRecoveryEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OutboundGroup2 $connectionInspector;
    public final b1.u1_2 $recoveryState$delegate;
    public final b1.u1_2 $vpnStatus$delegate;

    public ConnectionRecoveryEffect(OutboundGroup2 connectionInspector, b1.u1_2 recoveryState, b1.u1_2 vpnStatus, Continuation continuation) {
        super(2, continuation);
        this.$connectionInspector = connectionInspector;
        this.$recoveryState$delegate = recoveryState;
        this.$vpnStatus$delegate = vpnStatus;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ConnectionRecoveryEffect(this.$connectionInspector, this.$recoveryState$delegate, this.$vpnStatus$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ConnectionRecoveryEffect effect = (ConnectionRecoveryEffect) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = MainScreenKt.enabled;
        b1.u1_2 recoveryState = this.$recoveryState$delegate;
        // When isRetrying is false, the run costs one read and returns Unit with the state
        // unchanged.
        boolean isRetrying = ((ConnectionRecoveryState) recoveryState.getValue()).isRetrying;
        Unit unit = Unit.INSTANCE;
        if (isRetrying) {
            VpnState vpnState = (VpnState) this.$vpnStatus$delegate.getValue();
            boolean preparing = vpnState instanceof VpnState.Preparing;
            OutboundGroup2 inspector = this.$connectionInspector;
            // Preparing, Starting and Disconnecting skip this block and go to the else-if below,
            // which only records that a transition was observed.
            if (!preparing && !(vpnState instanceof VpnState.Starting) && !(vpnState instanceof VpnState.Disconnecting)) {
                if (vpnState instanceof VpnState.Running) {
                    // A retry that began while the VPN was Running is judged here only once
                    // hasObservedRetryTransition is true. A retry that began otherwise is judged
                    // at once. Both also need an inspector and a passing hasNodeLatencyAtLeast
                    // check against retryStartedAtMs. If any part fails, control falls through to
                    // the second evaluation below.
                    if ((!((ConnectionRecoveryState) recoveryState.getValue()).retryStartedWhileRunning
                            || ((ConnectionRecoveryState) recoveryState.getValue()).hasObservedRetryTransition)
                            && inspector != null
                            && MainScreenKt.hasNodeLatencyAtLeast(inspector, ((ConnectionRecoveryState) recoveryState.getValue()).retryStartedAtMs)) {
                        // The ordinal picks the new state. Ordinal 0 gives a masked copy. Ordinal
                        // 1 gives a fresh default state. Ordinal 2 goes through recoveryReset. Any
                        // other ordinal calls tb_2.r() and returns null.
                        int index = MainScreenKt.evaluateRecovery(inspector).ordinal();
                        ConnectionRecoveryState current;
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    tb_2.r();
                                    return null;
                                }
                                current = MainScreenKt.recoveryReset((ConnectionRecoveryState) recoveryState.getValue());
                            } else {
                                ConnectionRecoveryState previous = (ConnectionRecoveryState) recoveryState.getValue();
                                current = new ConnectionRecoveryState();
                            }
                        } else {
                            // Mask 4 trace: bits 1, 2, 8, 0x10, 0x20 and 0x40 are all clear. The
                            // copy therefore has isBannerVisible true, isRetrying false,
                            // retryStartedAtMs 0, both flags false and rawAllUnreachableSinceMs 0,
                            // and it keeps retryAttempts.
                            current = ConnectionRecoveryState.copy((ConnectionRecoveryState) recoveryState.getValue(), false, 0L, false, false, 0L, 4);
                        }
                        recoveryState.setValue(current);
                        return unit;
                    }
                } else {
                    // An error state ends the retry through recoveryReset, whatever the inspector
                    // reports.
                    if (vpnState instanceof VpnState.ErrorState) {
                        recoveryState.setValue(MainScreenKt.recoveryReset((ConnectionRecoveryState) recoveryState.getValue()));
                        return unit;
                    }
                    if (vpnState instanceof VpnState.Stopped) {
                        ConnectionRecoveryState current;
                        // A user-requested stop replaces everything with the default state,
                        // attempt count included. A stop for any other reason goes through
                        // recoveryReset instead.
                        if (((VpnState.Stopped) vpnState).reason.equals(StopReason.UserRequested.INSTANCE)) {
                            ConnectionRecoveryState previous = (ConnectionRecoveryState) recoveryState.getValue();
                            current = new ConnectionRecoveryState();
                        } else {
                            current = MainScreenKt.recoveryReset((ConnectionRecoveryState) recoveryState.getValue());
                        }
                        recoveryState.setValue(current);
                        return unit;
                    }
                }
            } else if (!((ConnectionRecoveryState) recoveryState.getValue()).hasObservedRetryTransition) {
                ConnectionRecoveryState previous = (ConnectionRecoveryState) recoveryState.getValue();
                // Mask 95 is 0x5F, which sets every bit except 0x20. Only
                // hasObservedRetryTransition takes its argument, true, and every other field, the
                // banner included, stays as it was.
                recoveryState.setValue(!previous.hasObservedRetryTransition ? ConnectionRecoveryState.copy(previous, false, 0L, false, true, 0L, 95) : previous);
            }
            // This second evaluation is reached from the transitional branch, from Running when
            // the guard above fails, and from any unmatched VPN state. Here ordinal 0 leaves the
            // state untouched, ordinal 1 installs a default state, ordinal 2 goes through
            // recoveryReset, and any other ordinal calls tb_2.r() and returns null.
            if (inspector != null && MainScreenKt.hasNodeLatencyAtLeast(inspector, ((ConnectionRecoveryState) recoveryState.getValue()).retryStartedAtMs)) {
                int index = MainScreenKt.evaluateRecovery(inspector).ordinal();
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            recoveryState.setValue(MainScreenKt.recoveryReset((ConnectionRecoveryState) recoveryState.getValue()));
                            return unit;
                        }
                        tb_2.r();
                        return null;
                    }
                    ConnectionRecoveryState previous = (ConnectionRecoveryState) recoveryState.getValue();
                    recoveryState.setValue(new ConnectionRecoveryState());
                }
            }
        }
        return unit;
    }
}
