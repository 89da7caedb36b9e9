package app.functions;

import b0.x1_2;

import com.galsalin.brisanix.grpc.GrpcRequestLoggingInterceptor;

import ff.Unit;

import vf.Function1;

/**
 * Function1 whose behaviour is selected by {@link #mode}.
 */
public final class ScrollAction implements Function1 {

    public final int mode;
    public final int startIndex;

    /**
     * The state argument is not stored; only the start index and mode 0 are kept.
     */
    public ScrollAction(LazyListState state, int startIdx) {
        this.mode = 0;
        this.startIndex = startIdx;
    }

    public ScrollAction(int startIdx) {
        this.mode = 1;
        this.startIndex = startIdx;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 comes only from the two-argument constructor and mode 1 only from the int-only
        // one.
        switch (mode) {
            case 0:
                x1_2 scope = (x1_2) arg;

                n1.j_2 snapshot = n1.j_2.a_2.a();
                Function1 readObserver = (snapshot != null) ? snapshot.e() : null;
                n1.j_2 previousSnapshot = n1.j_2.a_2.b(snapshot);
                n1.j_2.a_2.e(snapshot, previousSnapshot, readObserver);

                // -1 means no explicit count: fall back to 2 items
                int repeatCount = scope.b() == -1 ? (2) : scope.b();

                // Consecutive indices from startIndex are passed on; for example, start 5 with the
                // fallback count gives 5 and 6.
                for (int i = 0; i < repeatCount; i++) {
                    scope.a(startIndex + i);
                }

                return Unit.INSTANCE;
            default:
                int index = startIndex;
                return GrpcRequestLoggingInterceptor.applyIndexed(index, arg);
        }
    }
}
