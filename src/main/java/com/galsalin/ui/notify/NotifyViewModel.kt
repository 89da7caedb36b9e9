/*
 * Holds a user's notification list and turns it into screen state exposed as StateFlows: an inbox
 * list with read flags, an unread count, a popup queue and a navigation target. fetchNotifications
 * launches a fetch on viewModelScope for the stored session and records userId, which keys the
 * per-user read and deleted sets in SharedPreferences. The inbox flows change only when
 * rebuildItems runs, so it has to be called after notifications or those sets change, as
 * setNotificationRead does. triggerPopups2 filters the same raw list by display position, time
 * window, version, language and click limits, and prepends the matches to the popup queue.
 */
package com.galsalin.ui.notify

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notification.popup.EndTimeComparator
import app.notification.popup.IdComparator
import app.notification.popup.InboxNotificationItem
import app.notification.popup.StartTimeComparator
import app.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import com.galsalin.domain.model.Notification
import com.galsalin.domain.model.NotifyInfoType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate

class NotifyViewModel(
    val repository: HostFailover,
    val settings: AppPrefs,
) : ViewModel() {

    // ── Raw data ──
    var notifications: List<Notification> = emptyList()

    /**
     * Set by fetchNotifications; while it is still null, the read and deleted keys are built from
     * sanitizeUserId(null).
     */
    var userId: String? = null

    // ── Pre-built display list (rebuilt by rebuildItems) ──────────────────────
    val _notificationItems = MutableStateFlow<List<InboxNotificationItem>>(emptyList())
    val notificationItemsFlow: StateFlow<List<InboxNotificationItem>> = _notificationItems.asStateFlow()

    // ── Unread count ─────────────────────────────────────────────────────────
    val _unreadCount = MutableStateFlow(0)
    val unreadCountFlow: StateFlow<Int> = _unreadCount.asStateFlow()

    // ── Filtered by popup trigger rules (display / time / clicks) ─────────────
    val _popupQueue = MutableStateFlow<List<Notification>>(emptyList())
    val popupQueueFlow: StateFlow<List<Notification>> = _popupQueue.asStateFlow()

    val _popupCount = MutableStateFlow(0)
    val popupCountFlow: StateFlow<Int> = _popupCount.asStateFlow()

    // ── Navigation target emitted by handleNavigationLink ─────────────────────
    val _navigationTarget = MutableStateFlow<String?>(null)
    val navigationTargetFlow: StateFlow<String?> = _navigationTarget.asStateFlow()

    /** Counts finished fetches, so the screens can tell a new result from an equal one. */
    val refreshCount = MutableStateFlow(0)


    // ─── Public actions ───────────────────────────────────────────────────────

    /**
     * Fetches the notifications of the logged-in user; does nothing without a session.
     */
    fun fetchNotifications(theme: String, isTabSwitch: Boolean) {
        val session = settings.session ?: return
        userId = session.userId

        // Only "zh" maps to "zhs"; every other language, including an empty one, is sent as "en".
        val deviceCode = if (settings.appLanguage == "zh") {
            "zhs"
        } else {
            "en"
        }

        viewModelScope.launch { notifyFetchCoroutine(session, isTabSwitch, theme, deviceCode) }
    }

    /** Adds [guid] to or removes it from inbox_read_{user} in SharedPreferences,
     *  then rebuilds _notificationItems so UI reflects the read state immediately. */
    fun setNotificationRead(guid: String, read: Boolean) {
        val key = "inbox_read_${AppPrefs.sanitizeUserId(userId)}"
        // The stored set is copied before it is changed, because a set returned by getStringSet
        // must not be modified in place.
        val current = settings.prefs.getStringSet(key, emptySet())?.toMutableSet()
            ?: mutableSetOf()
        // Adding an id that is already in the set, or removing one that is absent, leaves the set
        // unchanged.
        if (read) current.add(guid) else current.remove(guid)
        settings.prefs.edit().putStringSet(key, current).apply()
        rebuildItems()
    }

    // ─── Navigation ──────────────────────────────────────────────────────────

    /**
     * Handles:
     *   - "app:" links containing "/vip" → navigate to the pricing tab
     *   - other "app:..." links → store as navigation target
     *   - "http..." → store as navigation target
     */
    fun handleNavigationLink(link: String) {
        // Links that start with neither "app:" nor "http" are ignored, and the previous target
        // stays in place.
        when {
            link.startsWith("app:") -> {
                if (link.contains("/vip")) {
                    // VIP pricing screen — emit as an internal navigation event
                    _navigationTarget.value = "tab:pricing"
                } else {
                    _navigationTarget.value = link
                }
            }

            link.startsWith("http") -> {
                _navigationTarget.value = link
            }
        }
    }

    // ─── Internal ────────────────────────────────────────────────────────────

    /** Rebuild _notificationItems from the raw list, applying deleted + read filters. */
    fun rebuildItems() {
        val key = AppPrefs.sanitizeUserId(userId)
        val readIds = settings.prefs.getStringSet("inbox_read_$key", emptySet()) ?: emptySet()
        val deletedIds = settings.prefs.getStringSet("inbox_deleted_$key", emptySet()) ?: emptySet()
        // Deleted ids are removed before sorting, so they never count toward the unread total.
        val visible = notifications
            .filter { it.id !in deletedIds }
            .sortedWith(IdComparator(EndTimeComparator(StartTimeComparator())))
            .map { n -> InboxNotificationItem(data = n, isRead = n.totalClick > 0 || n.id in readIds) }
        _notificationItems.value = visible
        _unreadCount.value = visible.count { !it.isRead }
    }

    /**
     * Trigger display popups based on the [display] position key.
     */
    fun triggerPopups2(display: String) {
        val sp = settings.prefs
        // Both names point to the same preferences, so the dev switch and the click counters are
        // stored together.
        val devPrefs = settings.prefs

        if (!sp.getBoolean("dev_popup_enabled", true)) {
            Log.d("NotifyVM", "[Notify] triggerPopups(\"$display\") skipped: popup overlay disabled in dev settings")
            return
        }

        // Epoch seconds, compared directly with startTime and endTime, where 0 means no bound on
        // that side.
        val now = (System.currentTimeMillis() / 1000).toInt()
        val onLang = settings.appLanguage
        val onVersion = "10.3.8"
        val current = _popupQueue.value
        Log.d("NotifyVM", "[Notify] triggerPopups(\"$display\") cached=${notifications.size} queueSize=${current.size} now=$now lang=$onLang version=$onVersion")

        val newItems = ArrayList<Notification>()

        for (item in notifications) {
            val popup = item.infoType == NotifyInfoType.POPUP
            val displayMatch = item.display == display
            // Items already in the queue are skipped by id, so calling this again with the same
            // position adds no duplicates.
            val notViewed = !current.any { it.id == item.id }

            val timeOk = !((item.startTime > 0 && now < item.startTime) ||
                    (item.endTime > 0 && now > item.endTime))

            val versionOk = run {
                val min = item.version.trim()
                if (min.isEmpty()) return@run true
                // Compares part by part, padding missing parts with 0. With "10.3.8" and a minimum
                // of "10.4", 4 > 3 fails; with a minimum of "10.3", the third part 8 > 0 ends the
                // loop and passes.
                val cur = onVersion.split(".").mapNotNull { it.toIntOrNull() }
                val minP = min.split(".").mapNotNull { it.toIntOrNull() }
                val len = maxOf(cur.size, minP.size)
                for (i in 0 until len) {
                    val c = cur.getOrElse(i) { 0 }
                    val m = minP.getOrElse(i) { 0 }
                    if (m > c) return@run false
                    if (c > m) break
                }
                true
            }

            val langOk = run {
                val region = item.region.trim()
                if (region.isEmpty()) return@run true
                val fromLang = onLang.lowercase()
                val targetLang = region.lowercase()
                // The match works by prefix in either direction: the language "zh" matches the
                // region "zh-CN", since "zh-cn" starts with "zh".
                fromLang.startsWith(targetLang) || targetLang.startsWith(fromLang)
            }

            val canClick = if (!popup || !displayMatch || !notViewed || !timeOk || !versionOk || !langOk) {
                false
            } else {
                when {
                    // A nonzero dailyClick takes precedence over totalClick, and -1 means there is
                    // no daily limit.
                    item.dailyClick != 0 -> {
                        if (item.dailyClick == -1) true else {
                            val todayKey = LocalDate.now().toString()
                            val ck = "notify_${item.id}_daily_$todayKey"
                            // The counter is read before it is incremented, so a limit of 2 allows
                            // the first two passes (0 and 1) on a given day and blocks the third.
                            // The counter grows on every evaluation that reaches this point, not
                            // only on display.
                            val total = devPrefs.getInt(ck, 0)
                            devPrefs.edit().putInt(ck, total + 1).apply()
                            total < item.dailyClick
                        }
                    }
                    // A totalClick of 0 or -1 falls through to else and sets no lifetime limit.
                    item.totalClick != 0 && item.totalClick != -1 -> {
                        val ck = "notify_${item.id}_total"
                        val total = devPrefs.getInt(ck, 0)
                        devPrefs.edit().putInt(ck, total + 1).apply()
                        total < item.totalClick
                    }
                    else -> true
                }
            }

            if (popup) {
                Log.d("NotifyVM", "[Notify]   id=${item.id} display=${item.display} displayMatch=$displayMatch timeOk=$timeOk(start=${item.startTime} end=${item.endTime}) versionOk=$versionOk(min=${item.version}) langOk=$langOk(region=${item.region}) clickOk=$canClick")
            }

            if (popup && displayMatch && notViewed && timeOk && versionOk && langOk && canClick) {
                newItems += item
            }
        }

        Log.d("NotifyVM", "[Notify] triggerPopups result: queuing ${newItems.size} popups")
        // New matches go in front of the popups already queued.
        if (newItems.isNotEmpty()) _popupQueue.update { newItems + it }
    }
}
