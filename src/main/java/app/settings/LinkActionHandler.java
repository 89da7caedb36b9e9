package app.settings;

import android.content.Context;
import android.net.Uri;

import app.compose.ComposeScope;
import app.flow.FlowScope;
import app.flow.MutableState2;
import app.functions.Function1;
import app.lang.Unit;
import app.navigation.NavigationLink;
import app.prefs.AppPrefs;
import app.prefs.PrefsChangeListener;
import app.text.Regex;
import app.text.StringUtils;
import app.util.StringFormat;

import com.galsalin.ui.navigation.NavigationScreens;

import java.util.List;
import java.util.Objects;

/**
 * Lambda whose work depends on {@code kind}: 0 subscribes the state to preference
 * changes, 1 opens a link unless the state is set, and any other kind opens the
 * typed text as a URL or as a web search.
 */
public final class LinkActionHandler implements Function1 {

  public final MutableState2 urlState;
  public final Context context;
  public final int kind;

  public LinkActionHandler(Context context, MutableState2 urlState, int kind) {
    this.kind = kind;
    this.context = context;
    this.urlState = urlState;
  }

  /**
   * The argument type depends on kind: FlowScope for 0, NavigationLink for 1, ComposeScope
   * otherwise; a mismatch throws ClassCastException.
   */
  @Override
  public Object invoke(Object dollarSingle) {
    if (kind == 0) {
      FlowScope scope = (FlowScope) dollarSingle;
      Context ctx = context;
      Objects.requireNonNull(ctx);
      AppPrefs live = new AppPrefs(ctx);

      MutableState2 target = urlState;
      StateSetter setter = new StateSetter(target, 0);

      PrefsChangeListener listener = new PrefsChangeListener(setter, live);
      live.prefs.registerOnSharedPreferenceChangeListener(listener);


      // The result unregisters this same listener on dispose, so each registration here is paired
      // with one removal.
      return new PrefsSubscription(live, listener);
    }

    if (kind == 1) {
      NavigationLink link = (NavigationLink) dollarSingle;

      List<String> colors = NavigationScreens.GradientColors;

      link.getClass();
      // The state must hold a non-null Boolean, since unboxing null throws; true blocks opening
      // the link.
      boolean locked = (Boolean) urlState.getValue();

      if (!locked) {
        NavigationScreens.openUrl(context, link.url);
      }


    } else {
      // Turn the typed text into a URL, or into a web search, and open it.
      ComposeScope composeScope = (ComposeScope) dollarSingle;
      List<String> colors = NavigationScreens.GradientColors;

      composeScope.getClass();
      String query = StringUtils.trim((String) urlState.getValue()).toString();
      if (query.length() == 0) {
        query = "";
      } else if (StringUtils.startsWith(query, "http://", false)
          || StringUtils.startsWith(query, "https://", false)) {
        // query is already absolute
      } else if (StringUtils.startsWith(query, "www.", false)) {
        query = "https://" + query;
      } else if (new Regex("^[a-z0-9-]+(\\.[a-z]{2,})+$", 0).matches(query)) {
        query = "https://www." + query;
      } else {
        query = StringFormat.concat("https://www.google.com/search?q=", Uri.encode(query));
      }

      // Only text that trims to empty gives a blank URL, and then nothing is opened.
      boolean emptyQuery = StringUtils.isBlank(query);
      if (emptyQuery) {
        return Unit.INSTANCE;
      }
      NavigationScreens.openUrl(context, query);
    }

    return Unit.INSTANCE;
  }
}
