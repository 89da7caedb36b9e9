/*
 * Composable content that UpdateDialogSingletons wraps for the update dialog's action: it calls
 * x0.d2_2.b with t0.l_2.a(), the "close" string resource and w1.e0_2.c.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galsalin.aox.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same changed-flag test as in the dialog content: when bits 0 and 1 equal 2, drawing is
        // skipped through skipToGroupEnd.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.S(flags, changed)) {
            x0.d2_2.b(t0.l_2.a(), v2.e_2.a(R.string.close, composerImpl), null, w1.e0_2.c, composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
