/*
 * Gives a URL launch the plain no-argument callback shape, so it can be passed wherever such an
 * action is expected. The Uri and intent are built afresh on every invoke. The context and a null
 * third argument go to SupportScreens.openEmailOrCopy together with the intent. The onDone
 * callback runs only after that call has returned.
 */
package app.account;

import android.content.Context;

/** Opens {@link #url} in a VIEW intent, then calls {@link #onDone}. */
public final class OpenUrlAction
implements vf.a_2 {
    /**
     * Read only by the switch in invoke; every case value leads to the same steps.
     */
    public final int kind;
    public final Context context;
    public final String url;
    public final vf.a_2 onDone;

    /**
     * kind comes last here although it is the first field, so callers pass (context, url, onDone,
     * kind).
     */
    public OpenUrlAction(Context context, String url, vf.a_2 onDone, int kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and default hold identical statements, so any kind value, including
        // unexpected ones, launches the URL and then calls onDone.
        switch (this.kind) {
            default: {
                int stable = SupportScreens.stable;
                SupportScreens.openEmailOrCopy(
                        this.context,
                        new android.content.Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse(this.url)),
                        null);
                // If openEmailOrCopy throws, this line is never reached and onDone is skipped.
                this.onDone.invoke();
                return ff.i0_2.a;
            }
            case 0: {
                int stable = SupportScreens.stable;
                SupportScreens.openEmailOrCopy(
                        this.context,
                        new android.content.Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse(this.url)),
                        null);
                this.onDone.invoke();
                return ff.i0_2.a;
            }
            case 1: {
                int stable = SupportScreens.stable;
                SupportScreens.openEmailOrCopy(
                        this.context,
                        new android.content.Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse(this.url)),
                        null);
                this.onDone.invoke();
                return ff.i0_2.a;
            }
        }
    }
}
