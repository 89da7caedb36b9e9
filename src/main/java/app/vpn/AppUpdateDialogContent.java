/*
 * Composable content of the update dialog. It emits one layout node and fills it with the dialog
 * body, built from string resources and the captured download state, then calls x0.b2_2.a with a
 * remembered UpdateActionLambda and the shared close content. Two callbacks are cached in the
 * composer's remembered slots and rebuilt only when the inputs they capture change, so a
 * recomposition with the same inputs passes the same instances down. The skip toggle is driven by
 * the shared skipEnabled state: its value is read for display and written back through a
 * ValueStateSetter.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.galsalin.aox.R;

import app.update.download.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppUpdateDialogContent implements Function2 {
    public final AppUpdatePrompt prompt;
    public final DownloadState updateState;
    public final Function0 onDownload;
    public final MutableState skipEnabled;
    public final boolean forceUpdate;
    public final Function0 onDismiss;
    public final Function0 onUpdate;

    public AppUpdateDialogContent(AppUpdatePrompt prompt, DownloadState updateState, Function0 onDownload, MutableState skipEnabled, boolean forceUpdate, Function0 onDismiss, Function0 onUpdate) {
        this.prompt = prompt;
        this.updateState = updateState;
        this.onDownload = onDownload;
        this.skipEnabled = skipEnabled;
        this.forceUpdate = forceUpdate;
        this.onDismiss = onDismiss;
        this.onUpdate = onUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean enabled = MainScreenKt.enabled;
        // Bits 0 and 1 of the incoming int carry the changed flags, and the value 2 in those bits
        // marks the inputs unchanged. Example: intValue 2 gives changed false and flags 0, while 3
        // gives changed true and flags 1.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this check on composerImpl returns false, the whole body is skipped through
        // skipToGroupEnd.
        if (composerImpl.S(flags, changed)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fraction = y.d2_2.d(companion, 0.78F);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = p1.k_2.c(composerImpl, fraction);
            p2.f_2.q.getClass();
            Function0 constructor = p2.f_2.a_2.b_4;
            composerImpl.startReusableNode();
            // A new node is built with the constructor only while the composer is inserting; on
            // later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
            b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            String title = v2.e_2.a(R.string.app_update_title, composerImpl);
            // The optional-update message is formatted with prompt.latestVersion as its only
            // argument.
            String message = v2.e_2.b(R.string.app_update_optional_message, new Object[]{this.prompt.latestVersion}, composerImpl);
            MutableState skip = this.skipEnabled;
            boolean booleanValue = (Boolean) skip.getValue();
            boolean skipChanged = composerImpl.changed(skip);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty marks a slot that was never written, so the setter is
            // created on first composition and again only when the skip state object changes.
            if (skipChanged || remembered == empty) {
                remembered = new ValueStateSetter(skip, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            MainScreenKt.UpdateDialogBody(title, message, this.updateState, this.onDownload, true, booleanValue, (Function1) remembered, composerImpl, 24576);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 16));
            boolean forceUpdate = this.forceUpdate;
            // Bitwise | rather than || makes every changed() call run, so each input's remembered
            // slot is compared and updated on every pass.
            boolean inputsChanged = composerImpl.changed(forceUpdate) | composerImpl.changed(this.onDismiss) | composerImpl.changed(skip);
            Function0 onUpdate = this.onUpdate;
            boolean actionChanged = inputsChanged | composerImpl.changed(onUpdate);
            Object rememberedAction = composerImpl.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new UpdateActionLambda(forceUpdate, this.onDismiss, onUpdate, skip);
                composerImpl.updateRememberedValue(rememberedAction);
            }
            x0.b2_2.a((Function0) rememberedAction, s.g0_2.a(y.d2_2.l(companion, 40), (float) 1.5, w1.e0_2.b(0.9F, w1.e0_2.c), e0.g_2.a), false,
                    null, null, UpdateDialogSingletons.updateDialogComposable, composerImpl, 1572864, 60);
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
