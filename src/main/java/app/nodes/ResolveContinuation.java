/*
 * Saved state for a suspended call of the node listing provider. It keeps tier and timeoutMs, plus
 * the resume value and label, and on resume it sets the label's top bit and calls fetchMetadata
 * again with itself as the continuation.
 */
package app.nodes;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

import com.galsalin.domain.model.NodeListingTier;

@DebugMetadata(c = "com.galsalin.nodes.NodeListingProvider", f = "NodeListingProvider.kt", l = 103, m = "resolve", v = 2)
final class ResolveContinuation extends Continuation {
    public NodeListingTier tier;
    public long timeoutMs;
    public Object result;
    public int label;
    public final NodeListingService provider;

    public ResolveContinuation(NodeListingService provider, Continuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        label |= 0x80000000;
        return provider.fetchMetadata(null, this);
    }
}
