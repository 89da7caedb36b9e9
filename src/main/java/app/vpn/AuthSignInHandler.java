/*
 * Forwards three callback arguments to the auth model's resetPassword, cast as two strings and a
 * vf.a_2, then returns ff.i0_2.a.
 */
package app.vpn;

public final class AuthSignInHandler implements vf.q_2 {
    public final com.galsalin.ui.AuthViewModel authModel;

    public AuthSignInHandler(com.galsalin.ui.AuthViewModel authModel) {
        this.authModel = authModel;
    }

    @Override
    public Object b(Object o, Object o2, Object o3) {
        authModel.resetPassword((String) o, (String) o2, (vf.a_2) o3);
        return ff.i0_2.a;
    }
}
