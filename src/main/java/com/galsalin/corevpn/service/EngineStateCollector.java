/*
 * Maps each EngineState emitted by the engine flow onto VpnStateStore and the service's
 * notification. Starting, Running and Stopping each set a matching VpnState and notification text.
 * Error logs the failure and asks the service to stop with a reason, while Idle changes nothing.
 * The service's connectedAtMillis separates a first connect from a reconnect.
 */
package com.galsalin.corevpn.service;

import android.util.Log;

import com.galsalin.aox.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.prirarex.EngineError;
import app.prirarex.EngineState;

import app.vpn2.StopReason;
import app.vpn2.VpnState;
import app.vpn2.VpnStateStore;

final class EngineStateCollector implements FlowCollector<Object> {
        public final VpnTunnelService service;

        public EngineStateCollector(VpnTunnelService service) { this.service = service; }

        @Override
        public final Object emit(Object value, Continuation<? super Unit> continuation) {
            // A value that is not an EngineState throws ClassCastException here.
            EngineState state = (EngineState) value;
            if (state instanceof EngineState.Idle) {
                // Nothing to update while the engine is idle.
                return Unit.INSTANCE;
            }
            if (state instanceof EngineState.Starting) {
                VpnStateStore.setState(VpnState.Starting.INSTANCE);
                // A non-null connectedAtMillis means a Running state was already seen, so the
                // reconnecting text is shown instead of the connecting one.
                service.postNotification(
                        service.connectedAtMillis != null
                                ? R.string.vpn_notif_reconnecting
                                : R.string.vpn_notif_connecting,
                        /*running=*/ false);
                return Unit.INSTANCE;
            }
            if (state instanceof EngineState.Running) {
                VpnStateStore.setState(new VpnState.Running());
                // Only the first Running state records the time. Later Running states keep the
                // original timestamp.
                if (service.connectedAtMillis == null) {
                    service.connectedAtMillis = Long.valueOf(System.currentTimeMillis());
                }
                service.postNotification(R.string.vpn_notif_connected, /*running=*/ true);
                return Unit.INSTANCE;
            }
            if (state instanceof EngineState.Stopping) {
                VpnStateStore.setState(VpnState.Disconnecting.INSTANCE);
                service.postNotification(R.string.vpn_notif_disconnecting, /*running=*/ false);
                return Unit.INSTANCE;
            }
            if (state instanceof EngineState.Error) {
                EngineError error = ((EngineState.Error) state).error;
                Log.e("VPN", "Engine failed: " + error.code + " " + String.valueOf(error.message), error.cause);
                // With code 5 and a null message, the reason is "Engine failed: 5 ", which trim
                // turns into "Engine failed: 5". The log line above prints null instead.
                service.requestStop(new StopReason.ErrorReason(StringsKt.trim((CharSequence)
                        (("Engine failed: " + error.code) + " " + (error.message == null ? "" : error.message))
                ).toString()));
                return Unit.INSTANCE;
            }
            // Any EngineState subtype not handled above ends here and throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
