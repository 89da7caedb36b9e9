/*
 * Shared static holders for a call log: an id counter starting at 1, a lock, an entry deque, and
 * state flows for the entry list, two sets and a Long count, all starting empty or at zero.
 */
package app.log;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide static state of the gRPC call log. Each read-only StateFlow is built by asStateFlow
 * from the MutableStateFlow declared just before it.
 */
public abstract class LogFlows {
    public static final AtomicLong idCounter = new AtomicLong(1);
    public static final Object lock = new Object();
    /**
     * 200 is the deque's initial capacity, not a size limit; no bound is enforced in this class.
     */
    public static final ArrayDeque entries = new ArrayDeque(200);
    public static final MutableStateFlow entriesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final StateFlow entriesState = FlowKt.asStateFlow(entriesFlow);
    /**
     * Consumers read this set through primaryCollection, and writes must go through this mutable
     * flow.
     */
    public static final MutableStateFlow mutedGrpcMethods = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public static final StateFlow primaryCollection = FlowKt.asStateFlow(mutedGrpcMethods);
    public static final MutableStateFlow mutableSecondaryCollection = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public static final StateFlow secondaryCollection = FlowKt.asStateFlow(mutableSecondaryCollection);
    /**
     * Starts at 0L as a boxed Long, and counter exposes it read-only.
     */
    public static final MutableStateFlow droppedCount = StateFlowKt.MutableStateFlow(0L);
    public static final StateFlow counter = FlowKt.asStateFlow(droppedCount);
}
