/*
 * Re-invokes a drawing function with the captured state, color and modifier. Kinds 0 and 1 cast
 * the state to BulletinBoardState and call ChatUi.MessageText; any other kind casts it to
 * BulletinWidget and calls WidgetIcons.drawWidgetIcon. Each branch passes the stored changed value
 * with its low bit set through b1.z2_2.a.
 */
package app.chat.ui2;

public final class TargetLambda implements vf.p_2 {
    public final int kind;
    public final Object state;
    public final long color;
    public final p1.l_2 modifier;
    public final int changed;

    /**
     * The type of state must match kind, or the cast in invoke throws ClassCastException; for
     * example, a BulletinWidget given with kind 0 fails.
     */
    public TargetLambda(Object state, long color, p1.l_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    BulletinBoardState state = (BulletinBoardState) this.state;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // changed | 1 always sets bit 0, so a stored 6 becomes 7 before it reaches
                    // b1.z2_2.a.
                    int flags = b1.z2_2.a(this.changed | 1);
                    ChatUi.MessageText(state, this.color, this.modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    BulletinBoardState state = (BulletinBoardState) this.state;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int flags = b1.z2_2.a(this.changed | 1);
                    ChatUi.MessageText(state, this.color, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    BulletinWidget widget = (BulletinWidget) this.state;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int flags = b1.z2_2.a(this.changed | 1);
                    WidgetIcons.drawWidgetIcon(widget, this.color, this.modifier, composer, flags);
                    break;
                }
        }
        return ff.i0_2.a;
    }
}
