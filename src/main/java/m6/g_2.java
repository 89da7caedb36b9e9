/*
 * The nested a_2 returns a g_2 holding the fetch result's source and the options, but only when
 * f_2.a accepts that source, and null otherwise. a then hands the work to n1_2.a.
 */
package m6;

import gg.n1_2;

import j6.j_2;
import j6.q_2;

import kf.Continuation;

import app.image.fetch.o_2;

import app.coroutines.ContinuationImpl;

import app.imagerequest.l_2;

public final class g_2 implements j_2 {
    public final q_2 a;
    public final l_2 b;

    public g_2(q_2 a, l_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object a(Continuation continuation) {
        return n1_2.a(new a0.f_2(this, 21), (ContinuationImpl) continuation);
    }

    public static final class a_2 implements j_2.a_2 {
        @Override
        public final j_2 a(o_2 result, l_2 options) {
            if (!f_2.a(result.a.source())) {
                return null;
            }
            return new g_2(result.a, options);
        }
    }
}
