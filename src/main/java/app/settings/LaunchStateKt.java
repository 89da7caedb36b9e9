package app.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.backend.InstallInfo;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.CompositionLocal;
import app.flow.EffectHelper;
import app.flow.MutableState2;
import app.flow.Results;
import app.functions.Function1;
import app.lang.Unit;

/**
 * Remembers a state holding whether the install channel is above 1 and keeps a
 * preference listener, made by {@link LinkActionHandler}, registered through an
 * effect of this composition.
 */
public abstract class LaunchStateKt {

  public static MutableState2 rememberLaunchState(Composer composer) {
    MutableState2 state;
    ComposerImpl depth$self = (ComposerImpl) composer;

    CompositionLocal<Context> contextLocal = AndroidCompositionLocals_androidKt.LocalContext;

    Object consumed = (Context) depth$self.consume(contextLocal);
    // The application context outlives any activity, so the remembered state and listener don't
    // hold an activity.
    Context context = ((Context) consumed).getApplicationContext();

    Object stored = depth$self.rememberedValue();

    // The channel lookup runs only on first composition; recompositions reuse the remembered
    // state.
    if (stored == Composer.Empty.SENTINEL) {
      Context context2 = context;
      int defaultChannel = ChannelCatalog.DEFAULT_CHANNEL;

      context2.getClass();

      boolean affiliateShown = InstallInfo.getAffiliateChannel(context2) > 1;
      stored = Results.of((Object) affiliateShown);

      depth$self.updateRememberedValue(stored);
    }

    state = (MutableState2) stored;

    // The handler is rebuilt when the context changes, so the listener is made with the current
    // context and state.
    boolean changed = depth$self.changed(context);

    Object nextVal = depth$self.rememberedValue();
    if (changed || nextVal == Composer.Empty.SENTINEL) {
      nextVal = new LinkActionHandler(context, state, 0);

      depth$self.updateRememberedValue(nextVal);
    }

    Unit effectKey = Unit.INSTANCE;
    Function1 action = (Function1) nextVal;

    // Register the preference listener; it is unregistered when the effect is disposed.

    EffectHelper.runLaunchedEffect(effectKey, action, depth$self);
    return state;
  }
}
