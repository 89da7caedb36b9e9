/*
 * Calls ChatComposables2.NewMessageNotice with the captured state, text, click callback and
 * modifier. All three switch branches make the identical call, so variant does not change the
 * result. The int argument is unboxed and discarded, and b1.z2_2.a(1) is passed on as the flag
 * instead.
 */
package app.chat.ui2;

public final class ComposeLambdaHandler implements vf.p_2 {
    public final int variant;
    public final ReturnToBottomState state;
    public final String text;
    public final vf.a_2 onClick;
    public final p1.l_2 modifier;

    /**
     * The int i parameter is not stored; only variant and the four captured values are kept.
     */
    public ComposeLambdaHandler(ReturnToBottomState state, String text, vf.a_2 onClick, p1.l_2 modifier, int i, int variant) {
        this.variant = variant;
        this.state = state;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object_1) {
        switch(this.variant) {
            case 0: {
                b1.p_2 compose_2 = (b1.p_2)object;
                ((Integer)object_1).intValue();
                int v1 = b1.z2_2.a(1);
                ChatComposables2.NewMessageNotice(this.state, this.text, this.onClick, this.modifier, compose_2, v1);
                break;
            }
            case 1: {
                b1.p_2 compose_3 = (b1.p_2)object;
                ((Integer)object_1).intValue();
                int v2 = b1.z2_2.a(1);
                ChatComposables2.NewMessageNotice(this.state, this.text, this.onClick, this.modifier, compose_3, v2);
                break;
            }
            default: {
                b1.p_2 compose_1 = (b1.p_2)object;
                ((Integer)object_1).intValue();
                int v = b1.z2_2.a(1);
                ChatComposables2.NewMessageNotice(this.state, this.text, this.onClick, this.modifier, compose_1, v);
                break;
            }
        }
        return ff.i0_2.a;
    }
}
