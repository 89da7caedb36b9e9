/*
 * On each drag event, adds the packed drag delta to the current X and Y offsets. It passes each
 * sum, with its min and max bounds, to ag.g_2.b and stores the result back into the same holder it
 * read from.
 */
package app.vpn;

public final class DragOffsetHandler implements vf.p_2 {
    public final float defaultX;
    public final float defaultY;
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;
    public final b1.u1_2 offsetXState;
    public final b1.u1_2 offsetYState;

    public DragOffsetHandler(float defaultX, float defaultY, float minX, float maxX, float minY, float maxY, b1.u1_2 offsetXState, b1.u1_2 offsetYState) {
        this.defaultX = defaultX;
        this.defaultY = defaultY;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
    }

    @Override
    public final Object invoke(Object scopeValue, Object offsetValue) {
        j2.a0_2 change = (j2.a0_2) scopeValue;
        v1.d_2 offset = (v1.d_2) offsetValue;
        // getClass() throws NullPointerException when the change is null, before a() is called on
        // it.
        change.getClass();
        change.a();
        boolean z = MainScreenKt.enabled;
        b1.u1_2 offsetXState = this.offsetXState;
        // A NaN in the holder is replaced by defaultX as the base. For example, with NaN stored,
        // defaultX 100 and a horizontal delta of 5, the value 105 goes to ag.g_2.b with minX and
        // maxX.
        float x = Float.isNaN(((Number) offsetXState.getValue()).floatValue()) ? this.defaultX : ((Number) offsetXState.getValue()).floatValue();
        b1.u1_2 offsetYState = this.offsetYState;
        float y = Float.isNaN(((Number) offsetYState.getValue()).floatValue()) ? this.defaultY : ((Number) offsetYState.getValue()).floatValue();
        // the packed offset holds x in the high 32 bits and y in the low 32 bits
        offsetXState.setValue(ag.g_2.b(Float.intBitsToFloat((int) (offset.a >> 32)) + x, this.minX, this.maxX));
        offsetYState.setValue(ag.g_2.b(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) + y, this.minY, this.maxY));
        return ff.i0_2.a;
    }
}
