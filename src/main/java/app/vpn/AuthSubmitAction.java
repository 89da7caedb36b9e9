/*
 * Passes a three-argument callback to validateAndShowResetDialog in a new order: the second
 * argument, then the stored email, then the first and third arguments.
 */
package app.vpn;

public final class AuthSubmitAction implements vf.q_2 {
    public final com.galsalin.ui.AuthViewModel authModel;
    public final String email;

    public AuthSubmitAction(com.galsalin.ui.AuthViewModel authModel, String email) {
        this.authModel = authModel;
        this.email = email;
    }

    @Override
    public Object b(Object o, Object o2, Object o3) {
        authModel.validateAndShowResetDialog((String) o2, email, (String) o, (String) o3);
        return ff.i0_2.a;
    }
}
