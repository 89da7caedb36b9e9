/*
 * Handles a submitted string in one of two ways, chosen by which constructor built the object.
 * Variant 0 passes the raw input to a SubmitInputAction, and variant 1 checks it as an email and
 * passes it to a RequestVerifyEmailAction. Both branches read the public session from AppPrefs
 * first and show a short toast instead when it is null, so no action is built without a session.
 * The shared $submitted field holds a MutableState for variant 0 and a Function0 for variant 1,
 * and each branch casts it back accordingly.
 */
package app.account;

import android.content.Context;
import android.widget.Toast;
import app.prefs.AppPrefs;
import app.ui2.EmailValidator;
import app.ui2.HostFailover;
import app.flow.MutableState;
import com.galsalin.aox.R;
import ff.Unit;
import gg.CoroutineScope;
import vf.Function0;
import vf.Function1;

public final class SubmitClickHandler implements Function1 {
    public final int variant;
    public final AppPrefs $apiClient;
    public final Context $context;
    public final CoroutineScope $coroutineScope;
    public final MutableState $loadingState;
    public final MutableState $resultState;
    public final HostFailover $sessionRepo;
    /**
     * This is typed as Object because its real type depends on the variant; a mismatched cast
     * would fail with ClassCastException in invoke.
     */
    public final Object $submitted;

    public SubmitClickHandler(AppPrefs appPrefs, Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, HostFailover hostFailover, MutableState mutableState3) {
        this.variant = 0;
        this.$apiClient = appPrefs;
        this.$context = context;
        this.$coroutineScope = coroutineScope;
        this.$resultState = mutableState;
        this.$loadingState = mutableState2;
        this.$sessionRepo = hostFailover;
        this.$submitted = mutableState3;
    }

    /**
     * Here the leading MutableState becomes $resultState, while in the first constructor the
     * second argument takes that role. Both constructors share the same three types, so mixing up
     * their argument orders still compiles.
     */
    public SubmitClickHandler(MutableState mutableState, AppPrefs appPrefs, Context context, CoroutineScope coroutineScope, MutableState mutableState2, HostFailover hostFailover, Function0 function0) {
        this.variant = 1;
        this.$resultState = mutableState;
        this.$apiClient = appPrefs;
        this.$context = context;
        this.$coroutineScope = coroutineScope;
        this.$loadingState = mutableState2;
        this.$sessionRepo = hostFailover;
        this.$submitted = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object submitted = this.$submitted;
        CoroutineScope coroutineScope = this.$coroutineScope;
        AppPrefs appPrefs = this.$apiClient;
        switch (i) {
            case 0: {
                MutableState submittedState = (MutableState) submitted;
                String str = (String) obj;
                float f = RalsavoScreens.FieldWidth;
                AppPrefs.Session sessionPublic = appPrefs.getSessionPublic();
                Context context = this.$context;
                if (sessionPublic == null) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.session_expired_sign_in_again), 0).show();
                } else {
                    // The action and the scope go to gg.g_2.c with 3 as the last argument, and the
                    // string is passed exactly as received.
                    gg.g_2.c(coroutineScope, null, new SubmitInputAction(str, context, this.$resultState, this.$loadingState, this.$sessionRepo, sessionPublic, submittedState, null), 3);
                }
                return unit;
            }
            default: {
                Function0 function0 = (Function0) submitted;
                String str2 = (String) obj;
                float f2 = RalsavoScreens.FieldWidth;
                // This is built before the session check, so it exists even on paths that return
                // early. It reaches RequestVerifyEmailAction only on the success path.
                ToggleStateAction toggleStateAction = new ToggleStateAction(this.$resultState, 3);
                AppPrefs.Session sessionPublic = appPrefs.getSessionPublic();
                Context context = this.$context;
                if (sessionPublic == null) {
                    Toast.makeText(context, context.getString(R.string.session_expired_sign_in_again), 0).show();
                } else {
                    // The input passes through dg.n_2.W, and the resulting String, not the raw
                    // one, is both validated and sent. A value rejected by EmailValidator.isValid
                    // shows the invalid-email toast and starts nothing.
                    String strTrim = dg.n_2.W(str2).toString();
                    if (!EmailValidator.isValid(strTrim)) {
                        Toast.makeText(context, context.getString(R.string.please_enter_valid_email), 0).show();
                    } else {
                        gg.g_2.c(coroutineScope, null, new RequestVerifyEmailAction(this.$loadingState, this.$sessionRepo, sessionPublic, strTrim, context, function0, toggleStateAction, null), 3);
                    }
                }
                return unit;
            }
        }
    }
}
