/*
 * Writes one value into a shared b1.u1_2 state cell, with classId picking that value. Cases 0 to
 * 14 each store one RemainingTime constant, 15 stores null, and 26 stores gf.g0_2.s. Cases 16, 17
 * and every value outside 0 to 28 flip the current Boolean, and the rest store a fixed TRUE or
 * FALSE. Only the flip cases read the cell first, and every call returns ff.i0_2.a.
 */
package app.diagnostics;

import java.util.List;
import java.util.Set;

public final class StateResetAction implements vf.a_2 {
    // Selects which of the bundled lambda bodies runs.
    public final int classId;
    /**
     * The value type follows classId: a RemainingTime or null for 0 to 15, gf.g0_2.s for 26, and
     * Booleans otherwise. A flip case run against a non-Boolean value throws ClassCastException.
     */
    public final b1.u1_2 state;

    public StateResetAction(b1.u1_2 state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                int flags = ConfigScreensKt.DefaultFlags;
                // The classId-to-constant mapping is fixed by this switch, so renumbering cases
                // changes which value each caller stores.
                this.state.setValue(RemainingTime.CONNECTION_LOGS);
                break;
            }
            case 1: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.ANALYTICS);
                break;
            }
            case 2: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.OUTBOUND_NODES);
                break;
            }
            case 3: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.GRPC_HOSTS);
                break;
            }
            case 4: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.OSS_DISCOVERY);
                break;
            }
            case 5: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.APP_INFO);
                break;
            }
            case 6: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.DASHBOARD);
                break;
            }
            case 7: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.DEVICE_INFO);
                break;
            }
            case 8: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.SRS_INFO);
                break;
            }
            case 9: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.ADS_SEED);
                break;
            }
            case 10: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.NODE_SEED);
                break;
            }
            case 11: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.UTILITIES);
                break;
            }
            case 12: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.CONFIG);
                break;
            }
            case 13: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.GRPC_LOGS);
                break;
            }
            case 14: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(RemainingTime.NETWORK_LOGS);
                break;
            }
            case 15: {
                List labels = AdFormatterKt.adPositionLabels;
                // Stores null, so readers of this cell must handle an empty selection.
                this.state.setValue(null);
                break;
            }
            case 16: {
                Set events = DeveloperModePanelsKt.trackedEvents;
                // The flip reads before it writes: TRUE becomes FALSE and FALSE becomes TRUE,
                // while a null value throws on unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            }
            case 17: {
                Set events = DeveloperModePanelsKt.trackedEvents;
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            }
            case 18: {
                int flags = ConfigScreensKt.DefaultFlags;
                // Cases 18 to 25, 27 and 28 ignore the current value and write a constant, so
                // repeating a call leaves the same result.
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 21: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 22: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 23: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 24: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 25: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 26: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(gf.g0_2.s);
                break;
            }
            case 27: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            case 28: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.TRUE);
                break;
            }
            // Any classId above 28, or below 0, lands here and flips the value just as 16 and 17
            // do.
            default: {
                int flags = ConfigScreensKt.DefaultFlags;
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            }
        }
        return ff.i0_2.a;
    }
}
