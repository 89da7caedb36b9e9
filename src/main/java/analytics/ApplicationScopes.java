/*
 * Holds one process-wide mutable state flow that starts as an empty map; writers use appScope and
 * observers read the read-only appScopeFlow view.
 */
package analytics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ApplicationScopes {
    public static final MutableStateFlow appScope = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
    public static final StateFlow appScopeFlow = FlowKt.asStateFlow(appScope);
}
