/*
 * Stores the argument of invoke into a MutableState2, with the conversion chosen by the kind fixed
 * at construction: kind 0 turns a channel number into whether it exceeds 1, kinds 1 to 3 store a
 * FieldValue, and any other kind stores a String. LinkActionHandler builds a kind-0 setter so that
 * preference changes update the state returned by rememberLaunchState.
 */
package app.settings;

import app.flow.MutableState2;
import app.functions.Function1;
import app.input.FieldValue;
import app.lang.Unit;

import com.galsalin.ui.navigation.NavigationScreens;

import java.util.List;

/**
 * Lambda that stores its argument in a state; kind 0 stores whether the given
 * channel number is above 1.
 */
public final class StateSetter implements Function1 {

  public final MutableState2 state;
  public final int kind;

  public StateSetter(MutableState2 state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public Object invoke(Object value) {
    if (kind ==0) {
      int channel = (Integer) value;
      int defaultChannel = ChannelCatalog.DEFAULT_CHANNEL;
      // For example, channel 2 stores true, while 0 or 1 stores false.
      state.setValue(channel > 1);
    } else if (kind == 1) {
      state.setValue((FieldValue) value);
    } else if (kind == 2) {
      state.setValue((FieldValue) value);
    } else if (kind == 3) {
      state.setValue((FieldValue) value);
    } else if (kind == 4) {
      String arg = (String) value;

      List<String> colors = NavigationScreens.GradientColors;

      // getClass throws NullPointerException on a null argument before anything is stored.
      arg.getClass();
      state.setValue((String) arg);
    } else if (kind == 5) {
      String url = (String) value;

      List<String> colors = NavigationScreens.GradientColors;

      url.getClass();
      state.setValue((String) url);

    } else {
      String url = (String) value;
      List<String> colors = NavigationScreens.GradientColors;
      url.getClass();

      state.setValue(url);
    }

    return Unit.INSTANCE;
  }
}
