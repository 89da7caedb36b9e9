package app.settings;

import app.flow.DisposableEffectResult;
import app.prefs.AppPrefs;
import app.prefs.PrefsChangeListener;

/**
 * Result of the preference-listener effect; unregisters the
 * {@link PrefsChangeListener} from the preferences when disposed.
 */
public final class PrefsSubscription implements DisposableEffectResult {

  public final PrefsChangeListener listener;
  public final AppPrefs prefs;

  public PrefsSubscription(AppPrefs prefs, PrefsChangeListener listener) {
    this.prefs = prefs;
    this.listener = listener;
  }

  @Override
  public void dispose() {
    // Must be the same instance that LinkActionHandler registered, or the listener stays attached.
    PrefsChangeListener toDetach = listener;
    prefs.prefs.unregisterOnSharedPreferenceChangeListener(toDetach);
  }
}
