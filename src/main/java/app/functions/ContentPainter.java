package app.functions;

import b0.v1_2;

import app.flow.Composer;
import app.flow.ComposerImpl;

import ff.Unit;

import vf.Function2;

/**
 * Composes the item at {@link #index} of the given provider.
 */
public final class ContentPainter implements Function2 {

    public final LogoPrefetchAction layout;
    public final int index;

    public ContentPainter(LogoPrefetchAction layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changes = (Integer) arg1;

        // False only when the low two bits are exactly 2; for example, changes 6 gives false and 7
        // gives true.
        boolean isNotSkipped = (changes & 3) != 2;
        int shouldRecompose = (changes & 1);

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.S(shouldRecompose, isNotSkipped)) {
            LogoPrefetchAction block = layout;
            v1_2 itemsContainer = block.intervalContent.items;
            int targetIndex = index;

            // Find the interval holding the index and compose relative to its start
            b0.g_2 g = itemsContainer.b(targetIndex);
            int startIndex = g.a;
            ListInterval lambdaTool = (ListInterval) g.c;
            // Offset inside the interval; for example, target 12 in an interval starting at 10
            // gives 2.
            int absIndex = targetIndex - startIndex;
            lambdaTool.content.f(block.itemScope, absIndex, impl, 0);
        } else {
            // Taken when S returns false, so the item content is not composed at all.
            impl.V();
        }

        return Unit.INSTANCE;
    }
}
