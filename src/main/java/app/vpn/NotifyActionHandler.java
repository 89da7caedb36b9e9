/*
 * One-argument callback over a NotifyViewModel whose variant picks the action: 0 opens a
 * notification, 1 hides an inbox item, and any other value follows a link. Variant 0 marks the
 * notification read and then follows its trimmed URL. Variant 1 adds the item id to a per-user
 * preference set and rebuilds the list.
 */
package app.vpn;

import app.prefs.AppPrefs;
import com.galsalin.domain.model.Notification;
import com.galsalin.ui.notify.NotifyViewModel;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NotifyActionHandler implements Function1 {
    public final int variant;
    public final NotifyViewModel viewModel;

    public NotifyActionHandler(NotifyViewModel notifyViewModel, int variant) {
        this.variant = variant;
        this.viewModel = notifyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        NotifyViewModel notifyViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Notification it = (Notification) obj;
                boolean enabled = MainActivityKt.enabled;
                // The notification is marked read before any navigation, so it stays read even
                // when its link is blank.
                notifyViewModel.setNotificationRead(it.getId(), true);
                String string = StringsKt.trim(it.getUrl()).toString();
                // A URL made only of whitespace trims to empty and is skipped; for example, "
                // /path " is passed on as "/path".
                if (!StringsKt.isBlank(string)) {
                    notifyViewModel.handleNavigationLink(string);
                }
                break;
            }
            case 1: {
                String itemId = (String) obj;
                boolean enabled = MainActivityKt.enabled;
                AppPrefs appPrefs = notifyViewModel.settings;
                String userId = notifyViewModel.userId;
                appPrefs.getClass();
                // Remember the deleted inbox item per user
                String key = "inbox_deleted_".concat(AppPrefs.sanitizeUserId(userId));
                // The null fallback covers a stored null. The set is copied into a HashSet before
                // adding because a set returned by SharedPreferences must not be modified in
                // place.
                Set<String> stringSet = appPrefs.prefs.getStringSet(key, (Set) EmptySet.INSTANCE);
                if (stringSet == null) {
                    stringSet = (Set) EmptySet.INSTANCE;
                }
                HashSet hashSet = new HashSet((Collection<String>) stringSet);
                // Adding an id that is already present leaves the set unchanged, so deleting an
                // item twice is harmless.
                hashSet.add(itemId);
                appPrefs.prefs.edit().putStringSet(key, hashSet).apply();
                // Runs after the preference write so the rebuilt list can leave out the newly
                // hidden item.
                notifyViewModel.rebuildItems();
                break;
            }
            default: {
                String url = (String) obj;
                boolean enabled = MainActivityKt.enabled;
                notifyViewModel.handleNavigationLink(url);
                break;
            }
        }
        return unit;
    }
}
