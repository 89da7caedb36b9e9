package app.functions;

import b0.w1_2;

import app.flow.u4_2;

import vf.Function0;

public final class StateFactory implements Function0 {
    public final u4_2 stateSource;
    public final LazyListState owner;
    public final FileAttachment factory;

    public StateFactory(u4_2 mutableState, LazyListState tracker, FileAttachment factory) {
        this.stateSource = mutableState;
        this.owner = tracker;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // The builder and the nearest range are read again on every invoke, and each call yields a
        // new LogoPrefetchAction.
        ItemBuilder builderBlock = (ItemBuilder) stateSource.getValue();
        LazyListState capturedListState = owner;

        ag.f_2 context = (ag.f_2) capturedListState.scrollPosition.nearestRange.getValue();
        w1_2 wrapper = new w1_2(context, builderBlock);

        return new LogoPrefetchAction(capturedListState, builderBlock, factory, wrapper);
    }
}
