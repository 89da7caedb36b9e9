/*
 * Composable two-argument body that, when the composer lets it run, reads the current status text
 * and hands it to ConfigScreensKt.renderTemplateSection with the stored sink name, id, timeout,
 * endpoint and retry count. It also passes five callbacks, each cached in its own remembered slot
 * and rebuilt only when the inputs it depends on change or the slot is still empty. Status and
 * detail edits go through separate TemplateSourceSelected callbacks bound to statusState and
 * detailState. The action handler and ActionRunner2 also write to detailState, while the copy
 * action depends only on the clipboard host and context. The five remember blocks each make one
 * rememberedValue/updateRememberedValue pair, so their order is kept fixed.
 */
package app.diagnostics;

import android.content.Context;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.MutableState2;
import app.prefs.AppPrefs;
import core.Unit;
import lambdas.Function0;
import lambdas.Function1;
import lambdas.Function2;
import platform.ClipboardHost;

public final class DeveloperModeActionLambda implements Function2 {
    public final Context context;
    public final String endpoint;
    public final String sinkId;
    public final String sinkName;
    public final AppPrefs sinkConfig;
    public final Function0 onClick;
    public final Function1 onDismiss;
    public final ClipboardHost settings;
    public final MutableState2 detailState;
    public final MutableState2 statusState;
    public final long timeoutMillis;
    public final long retryCount;

    /**
     * Parameters are not in field order: str goes to sinkName, str2 to sinkId, j to timeoutMillis,
     * str3 to endpoint, j2 to retryCount. Of the two trailing states, the first becomes
     * statusState and the second becomes detailState.
     */
    public DeveloperModeActionLambda(String str, String str2, long j, String str3, long j2, AppPrefs appPrefs, Function0 function0, Context context, ClipboardHost clipboardHost, Function1 function1, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.sinkName = str;
        this.sinkId = str2;
        this.timeoutMillis = j;
        this.endpoint = str3;
        this.retryCount = j2;
        this.sinkConfig = appPrefs;
        this.onClick = function0;
        this.context = context;
        this.settings = clipboardHost;
        this.onDismiss = function1;
        this.statusState = mutableState2;
        this.detailState = mutableState22;
    }

    @Override // lambdas.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        // shouldRun is false only when the low two bits of changedFlags are exactly 2. For
        // example, 2 gives false, while 0, 1 and 3 give true. shouldExecute gets this together
        // with bit 0 and either composes the body or skips it.
        boolean shouldRun = (changedFlags & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags & 1, shouldRun)) {
            MutableState2 mutableState2 = this.statusState;
            String value = (String) mutableState2.getValue();
            AppPrefs appPrefs = this.sinkConfig;
            Function0 onClick = this.onClick;
            Context context = this.context;
            // The non-short-circuit | makes every changed/changedInstance call run on each pass,
            // whatever the earlier ones return.
            boolean inputsChanged = composerImpl.changedInstance(appPrefs) | composerImpl.changed(onClick) | composerImpl.changedInstance(context);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.empty;
            // The callback is rebuilt when any input changed or on the first pass, when the slot
            // holds the empty marker. Otherwise the cached instance is reused across
            // recompositions.
            if (inputsChanged || remembered == empty) {
                remembered = new TemplateSourceSelected(appPrefs, onClick, context, mutableState2, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean inputsChanged2 = composerImpl.changedInstance(appPrefs) | composerImpl.changed(onClick) | composerImpl.changedInstance(context);
            Object remembered2 = composerImpl.rememberedValue();
            MutableState2 mutableState22 = this.detailState;
            if (inputsChanged2 || remembered2 == empty) {
                remembered2 = new TemplateSourceSelected(appPrefs, onClick, context, mutableState22, 1);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 function12 = (Function1) remembered2;
            boolean inputsChanged3 = composerImpl.changedInstance(appPrefs) | composerImpl.changed(onClick) | composerImpl.changedInstance(context);
            Object remembered3 = composerImpl.rememberedValue();
            if (inputsChanged3 || remembered3 == empty) {
                remembered3 = new TemplateActionHandler(appPrefs, onClick, context, mutableState22, 0);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function0 function0 = (Function0) remembered3;
            ClipboardHost clipboardHost = this.settings;
            // The copy action is keyed only on the clipboard host and context, so changes to prefs
            // or onClick leave the cached instance in place.
            boolean copyChanged = composerImpl.changedInstance(clipboardHost) | composerImpl.changedInstance(context);
            Object remembered4 = composerImpl.rememberedValue();
            if (copyChanged || remembered4 == empty) {
                remembered4 = new CopyTextAction(clipboardHost, context, 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function1 function13 = (Function1) remembered4;
            boolean contextChanged = composerImpl.changedInstance(context);
            Function1 function14 = this.onDismiss;
            // The runner is keyed on context, onDismiss, prefs and onClick. It is constructed with
            // detailState as its last argument.
            boolean runnerChanged = contextChanged | composerImpl.changed(function14) | composerImpl.changedInstance(appPrefs) | composerImpl.changed(onClick);
            Object remembered5 = composerImpl.rememberedValue();
            if (runnerChanged || remembered5 == empty) {
                remembered5 = new ActionRunner2(context, function14, appPrefs, onClick, mutableState22);
                composerImpl.updateRememberedValue(remembered5);
            }
            Function0 function02 = (Function0) remembered5;
            ConfigScreensKt.renderTemplateSection(value, this.sinkName, this.sinkId, this.timeoutMillis, this.endpoint, this.retryCount, function1, function12, function0, function13, function02, composerImpl, 48);
        } else {
            // Skipped pass: the composer keeps whatever this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
