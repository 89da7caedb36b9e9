package app.account

import app.flow.MutableIntState
import app.flow.MutableState2
import app.prefs.AppPrefs
import app.strings.StringUtils
import app.ui2.HostFailover
import com.galsalin.domain.model.ReferralContent
import java.util.Locale

class ReferralPageLoader(private val session: AppPrefs, private val api: HostFailover, private val contentState: MutableState2<ReferralContent?>, private val registeredState: MutableIntState, private val purchasedState: MutableIntState, private val vipDaysState: MutableIntState, private val userId: String, private val linkState: MutableState2<String?>) {
    suspend fun load() {
        val currentSession = session.getSession() ?: return
        val lang = if (StringUtils.isEqual(Locale.getDefault().language, "zh")) "zhs" else "en"

        // Each request fails on its own: a failure leaves that state unchanged and does not stop
        // later requests.
        runCatching { api.runWithTimeout(currentSession, 10000L, FetchReferralContent(lang)) }.onSuccess { referralContent ->
            contentState.setValue(referralContent)
        }

        runCatching { api.runWithTimeout(currentSession, 10000L, FetchUserReferralStats(currentSession)) }.onSuccess { stats ->
            registeredState.intValue = stats.registeredCount
            purchasedState.intValue = stats.purchasedCount
            vipDaysState.intValue = stats.vipCollectedDays
        }

        runCatching { api.runWithTimeout(currentSession, 10000L, LoadReferralHistory(2)) }.onSuccess { list ->
            if (StringUtils.isBlank(userId)) {
                // A blank user id leaves the link state untouched rather than clearing it.
                return@onSuccess
            }
            // Items are trimmed and the first non-empty one becomes the link; an empty or
            // all-blank list sets the link to null.
            val sanitized = list.map { item: String ->
                StringUtils.trim(item).toString()
            }
            val trimmed: String? = sanitized.firstOrNull { it.isNotEmpty() }
            var updatedUrl: String? = null
            val url: String? = trimmed
            if (url != null) {
                if (userId.length != 0) {
                    // Put the user id into the link unless it already carries one
                    if (StringUtils.contains(url, "{user_id}", false)) {
                        updatedUrl = StringUtils.replace(url, "{user_id}", userId)
                    } else if (StringUtils.includes(url, "?id=", false) || StringUtils.includes(url, "&id=", false)) {
                        updatedUrl = url + userId
                    } else if (!Regex("[?&]id=[^&]+").toPattern().matcher(url).find()) {
                        val delimiter = if (StringUtils.contains(url, "?", false)) {
                            "&"
                        } else {
                            "?"
                        }
                        // For example "x/r" becomes "x/r?id=42", and "x/r?a=1" becomes
                        // "x/r?a=1&id=42".
                        updatedUrl = url + delimiter + "id=" + userId
                    } else {
                        updatedUrl = url
                    }
                } else {
                    updatedUrl = url
                }
            }
            linkState.setValue(updatedUrl)
        }
    }
}
