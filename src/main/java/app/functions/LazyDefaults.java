package app.functions;

import app.flow.Composer;
import app.flow.ComposerImpl;

import java.util.Map;

import u.w2_2;

import vf.Function0;

public abstract class LazyDefaults {

    public static final AdFormatterKt defaults;

    static {
        // Empty measure result with zero size
        n2.z0_2 zeroSize = new n2.z0_2() {
            // Built once and returned by every call of d().
            public final Map map = gf.l0_2.b();

            @Override
            public final int a() {
                return 0;
            }

            @Override
            public final int b() {
                return 0;
            }

            @Override
            public final Map d() {
                return this.map;
            }

            @Override
            public final void e() {
            }
        };

        w2_2 anchor = w2_2.Vertical;
        lg.d_2 scope = gg.e0_2.a(kf.g_2.s);
        m3.d_2 density = m3.f_2.b();
        long constraints = m3.c_2.b(0, 0, 15);
        gf.e0_2 emptyNodes = gf.e0_2.s;

        // A single instance created when the class loads; AppInitializer code 0 reads it.
        defaults = new AdFormatterKt(
                null,
                0,
                false,
                0.0f,
                zeroSize,
                0.0f,
                false,
                scope,
                density,
                constraints,
                emptyNodes,
                0, 0, 0,
                anchor,
                0, 0
        );
    }

    public static final LazyListState rememberDefaultState(Composer composer) {
        Object[] inputs = new Object[0];
        m1.v_2 saver = LazyListState.saver;
        int hashed = 0;
        // Both checks use key 0. The factory is rebuilt when either check reports a change or
        // nothing is cached yet.
        boolean flipCheck = ((ComposerImpl) composer).d(hashed) | ((ComposerImpl) composer).d(hashed);
        ComposerImpl localCompositeProxy = (ComposerImpl) composer;
        Object calculated = localCompositeProxy.P();

        if (flipCheck || calculated == Composer.Companion.a) {
            calculated = new AppInitializer(0);
            // The factory is cached in the composer so later recompositions reuse it instead of
            // allocating again.
            localCompositeProxy.k0(calculated);
        }
        // Uses no extra inputs and LazyListState.saver; the state comes from AppInitializer(0),
        // that is, LazyListState(0, 0).
        return (LazyListState) m1.c_2.d(inputs, saver, (Function0) calculated, localCompositeProxy, hashed);
    }
}
