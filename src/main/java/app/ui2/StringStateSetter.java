/*
 * One-argument setter that writes into a single state. Ids 0 to 11 take a non-null String and
 * store it unchanged. Any other id takes an m3.r_2, reads its long field a and stores a new m3.r_2
 * built from that long.
 */
package app.ui2;

public final class StringStateSetter implements vf.l_2 {
    /**
     * Values 0 to 11 select the String path; every other value, negatives included, takes the
     * m3.r_2 path.
     */
    public final int caseId;
    public final b1.u1_2 state;

    public StringStateSetter(final b1.u1_2 state, final int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.caseId) {
            // The cast and getClass run before setValue, so a non-String (ClassCastException) or
            // null (NullPointerException) leaves the state holding its old value.
            case 0: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 1: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 2: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 3: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 4: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 5: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 6: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 7: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 8: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 9: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 10: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            case 11: {
                ((String)value).getClass();
                this.state.setValue(((String)value));
                return ff.i0_2.a;
            }
            default: {
                long packed = ((m3.r_2)value).a;
                // A fresh wrapper with the same long is stored rather than the caller's object, so
                // the state holds no reference to that instance.
                m3.r_2 copy = new m3.r_2(packed);
                this.state.setValue(copy);
                return ff.i0_2.a;
            }
        }
    }
}
