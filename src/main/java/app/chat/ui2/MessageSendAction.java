/*
 * A no-argument action whose behaviour depends on the constructor used: the (state, callback)
 * order gives kind 1, and the (callback, state) order gives kind 0.
 */
package app.chat.ui2;

public final class MessageSendAction implements vf.a_2 {
    public final int kind;
    public final vf.l_2 onAction;
    public final ProductMessageState state;

    public MessageSendAction(ProductMessageState productMessageState, vf.l_2 function1) {
        this.kind = 1;
        this.state = productMessageState;
        this.onAction = function1;
    }

    public MessageSendAction(vf.l_2 function1, ProductMessageState productMessageState) {
        this.kind = 0;
        this.onAction = function1;
        this.state = productMessageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 always calls onAction, wrapping state.image in MediaContent.Image.
                this.onAction.invoke(new MediaContent.Image(this.state.image));
                return ff.i0_2.a;
            default:
                // Kind 1 passes imageUrl as a plain string, and only when it is non-empty; with an
                // empty imageUrl the action does nothing.
                if (this.state.imageUrl.length() > 0) {
                    this.onAction.invoke(this.state.imageUrl);
                }
                return ff.i0_2.a;
        }
    }
}
