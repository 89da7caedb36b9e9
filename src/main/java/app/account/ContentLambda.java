/*
 * Composes one text line inside the scope given as first argument, with kind choosing the payload
 * type. kind 0 expects an AuthVariant and shows the string resource at its titleRes. Any other
 * kind expects a String and shows it with e3.n_2.w and the h style of x0.n2_2.b(composer).
 */
package app.account;

import app.auth.AuthVariant;

import app.draw.b8_2;

public final class ContentLambda implements vf.Function3 {
    public final int kind;
    public final Object payload;

    /**
     * kind must match the payload's type, since invoke casts payload by kind and a mismatch throws
     * ClassCastException.
     */
    public ContentLambda(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                AuthVariant input = (AuthVariant) this.payload;
                y.a2_2 column = (y.a2_2) scopeArg;
                app.flow.Composer composerRaw = (app.flow.Composer) composerArg;
                int modifier = (Integer) changedArg;
                int colWidth = AppUtils.defaultFlags;
                column.getClass();
                // Changed 16 makes z false; 0 or 17 makes it true. z and bit 0 go to composer.S,
                // whose result picks composing or skipToGroupEnd.
                boolean z = (modifier & 17) != 16;
                app.flow.ComposerImpl composer2 = (app.flow.ComposerImpl) composerRaw;
                if (composer2.S(modifier & 1, z)) {
                    String translateFormatted = v2.e_2.a(input.titleRes, composer2);
                    b8_2.b(translateFormatted, y.d2_2.d(p1.l_2.a_2.b, 1.0F), 0L, 0L, null, null, 0L, null, new l3.h_2(5), 0L, 0, false, 0, 0, null, composer2, 48, 0, 261116);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ff.Unit.INSTANCE;
            }
            default: {
                String subtitle = (String) this.payload;
                y.a2_2 title = (y.a2_2) scopeArg;
                app.flow.Composer composerRaw = (app.flow.Composer) composerArg;
                int row = (Integer) changedArg;
                float colWidth = RalsavoScreens.FieldWidth;
                title.getClass();
                boolean k = (row & 17) != 16;
                app.flow.ComposerImpl composer = (app.flow.ComposerImpl) composerRaw;
                if (composer.S(row & 1, k)) {
                    a3.p0_2 textStyle3 = x0.n2_2.b(composer).h;
                    b8_2.b(subtitle, null, 0L, 0L, e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 1572864, 0, 131006);
                } else {
                    composer.skipToGroupEnd();
                }
                return ff.Unit.INSTANCE;
            }
        }
    }
}
