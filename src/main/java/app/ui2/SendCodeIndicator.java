/*
 * Row content that shows either a progress element or the auth_send text. When showProgress is
 * true, d6_2.a draws with a size-14 modifier, using colors.primary if isEnabled and w1.e0_2.c
 * otherwise; when it is false, b8_2.b renders the localized send string.
 */
package app.ui2;

import app.flow.ComposerImpl;

import ff.Unit;

import vf.q_2;

import app.draw.b8_2;
import app.draw.d6_2;

public final class SendCodeIndicator implements q_2 {
    public final boolean showProgress;
    public final boolean isEnabled;
    public final AuthStyle colors;

    public SendCodeIndicator(boolean showProgress, boolean isEnabled, AuthStyle colors) {
        this.showProgress = showProgress;
        this.isEnabled = isEnabled;
        this.colors = colors;
    }

    @Override
    public Object b(Object rowScope, Object composer, Object changed) {
        y.a2_2 scope = (y.a2_2) rowScope;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedInt = (Integer) changed;

        // The row scope is only null-checked and otherwise unused.
        scope.getClass();

        // The flag passed to S is false only when bit 4 is set and bit 0 is clear in changedInt
        // (changedInt & 17 == 16). When S returns false, V() is called instead of drawing.
        if (composerImpl.S(changedInt & 1, (changedInt & 17) != 16)) {
            if (showProgress) {
                // Each branch pairs a0 with its own key and closes it with p(false), so the
                // progress and text branches never share a key.
                composerImpl.a0(731426642);
                p1.l_2 modifier = y.d2_2.l(p1.l_2.a_2.b, 14);
                long color = isEnabled ? colors.primary : w1.e0_2.c;
                d6_2.a(modifier, color, 2, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.p(false);
            } else {
                composerImpl.a0(731693583);
                String sendString = v2.e_2.a(com.galsalin.aox.R.string.auth_send, composerImpl);
                b8_2.b(sendString, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }

        return Unit.a;
    }
}
