/*
 * Looks up strings through LocaleHelper.translate, either with a caller's map or with the map from
 * gf.l0_2.b(). It also has a helper that swaps a default home title for a translated one.
 */
package app.chat.ui2;

import app.chat.support.WidgetInfo;
import app.i18n.LocaleHelper;
import app.navigation.DefaultValueSupplier;
import java.util.Map;

public abstract class LocalStrings {
  public static final b1.v4_2 LocalStringResources = new b1.v4_2<>(new DefaultValueSupplier(25));

  public static final String translateWithMap(String key, String default_, Map strings) {
    // A null key fails here with NullPointerException before LocaleHelper is reached.
    key.getClass();
    return LocaleHelper.translate(key, default_, strings);
  }

  public static String translate(String key, String default_) {
    return translateWithMap(key, default_, gf.l0_2.b());
  }

  /** Replaces the default welcome title with its translation. */
  public static final String resolveHomeTitle(String title, String version) {
    title.getClass();
    version.getClass();
    // The second title to match comes from a new WidgetInfo built with null and -1 on every call.
    WidgetInfo defaults = new WidgetInfo(null, -1);
    if (title.equals("欢迎联系我们") || title.equals(defaults.homePage.title)) {
      return translateWithMap(version, "title.homeWelcome", gf.l0_2.b());
    }
    return title;
  }
}
