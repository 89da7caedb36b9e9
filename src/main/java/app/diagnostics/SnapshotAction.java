/*
 * Produces a value from target depending on kind. Kinds 0 to 2 read an a0.n0_2 and return an
 * ff.s_2 of listState.i.a() and isCompatible(listState). Any other kind calls a on a c.q_2 with
 * the name "node-snapshot.json".
 */
package app.diagnostics;

public final class SnapshotAction implements vf.a_2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                a0.n0_2 listState = (a0.n0_2) obj;
                return new ff.s_2(listState.i.a(), ConfigScreensKt.isCompatible(listState));
            case 1:
                a0.n0_2 listState2 = (a0.n0_2) obj;
                return new ff.s_2(listState2.i.a(), ConfigScreensKt.isCompatible(listState2));
            case 2:
                a0.n0_2 listState3 = (a0.n0_2) obj;
                return new ff.s_2(listState3.i.a(), ConfigScreensKt.isCompatible(listState3));
            default:
                c.q_2 launcher = (c.q_2) obj;
                int i2 = ConfigScreensKt.DefaultFlags;
                launcher.a("node-snapshot.json", null);
                return ff.i0_2.a;
        }
    }

    /**
     * target must be an a0.n0_2 for kinds 0 to 2 and a c.q_2 otherwise, or the cast in invoke
     * fails.
     */
    public SnapshotAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
