/*
 * Clears a stored config override. It saves a null override, switches enabledState off and
 * re-reads the override through readOverride. It then runs onCleared and shows a short toast whose
 * text is picked by language.
 */
package app.diagnostics;

import android.content.Context;
import android.widget.Toast;

import app.i18n.LocalizedText;
import app.prefs.AppPrefs;

public final class ClearOverrideAction implements vf.a_2 {
    public final AppPrefs prefs;
    public final vf.a_2 readOverride;
    public final vf.a_2 onCleared;
    public final Context toastContext;
    public final b1.u1_2 enabledState;
    public final b1.u1_2 overrideText;

    public ClearOverrideAction(AppPrefs prefs, vf.a_2 readOverride, vf.a_2 onCleared, Context toastContext, b1.u1_2 enabledState, b1.u1_2 overrideText) {
        this.prefs = prefs;
        this.readOverride = readOverride;
        this.onCleared = onCleared;
        this.toastContext = toastContext;
        this.enabledState = enabledState;
        this.overrideText = overrideText;
    }

    @Override
    public final Object invoke() {
        int flags = ConfigScreensKt.DefaultFlags;
        this.prefs.saveConfigOverride((String) null);
        this.enabledState.setValue(Boolean.FALSE);
        String reset = (String) this.readOverride.invoke();
        // overrideText is replaced with the pretty-printed text only when the re-read value is
        // non-null and the dg.n_2.u check on it is false; otherwise the old text stays on screen.
        if (reset != null && !dg.n_2.u(reset)) {
            this.overrideText.setValue(ConfigScreensKt.prettyJson(reset));
        }

        // onCleared runs only after the prefs write and both state updates, so it sees the
        // override already cleared.
        this.onCleared.invoke();
        String message = LocalizedText.pickByLanguage("Override cleared", "已清除覆盖配置");
        Toast.makeText(this.toastContext, message, Toast.LENGTH_SHORT).show();
        return ff.i0_2.a;
    }
}
