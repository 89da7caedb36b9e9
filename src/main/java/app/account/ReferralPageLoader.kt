/*
 * Loads the referral page data into Compose state holders: the page content, three referral
 * counters and a share link. It makes three timed calls in sequence through the host failover
 * executor, each limited to 10 seconds. Each call is wrapped on its own, so a failure only leaves
 * its own state unchanged and does not stop the later calls.
 */
package app.account

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState as MutableState2
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import com.galsalin.domain.model.ReferralContent
import java.util.Locale

class ReferralPageLoader(private val session: AppPrefs, private val api: HostFailover, private val contentState: MutableState2<ReferralContent?>, private val registeredState: MutableIntState, private val purchasedState: MutableIntState, private val vipDaysState: MutableIntState, private val userId: String, private val linkState: MutableState2<String?>) {
    suspend fun load() {
        // Without a stored session nothing is fetched and every state keeps its current value.
        val currentSession = session.getSession() ?: return
        // Only a device language of "zh" selects "zhs"; every other language falls back to "en".
        val lang = if (Locale.getDefault().language == "zh") "zhs" else "en"

        runCatching { api.runWithTimeout(currentSession, 10000L, FetchReferralContent(lang)) }.onSuccess { referralContent ->
            contentState.value = referralContent
        }

        runCatching { api.runWithTimeout(currentSession, 10000L, FetchUserReferralStats(currentSession)) }.onSuccess { stats ->
            registeredState.intValue = stats.registeredCount
            purchasedState.intValue = stats.purchasedCount
            vipDaysState.intValue = stats.vipCollectedDays
        }

        runCatching { api.runWithTimeout(currentSession, 10000L, LoadReferralHistory()) }.onSuccess { list ->
            if (userId.isBlank()) {
                return@onSuccess
            }
            val sanitized = list.map { item: String ->
                item.trim()
            }
            // The first entry that is still non-empty after trimming is used; if there is none,
            // the link state becomes null.
            val trimmed: String? = sanitized.firstOrNull { it.isNotEmpty() }
            var updatedUrl: String? = null
            val url: String? = trimmed
            if (url != null) {
                if (userId.length != 0) {
                    // Put the user id into the link unless it already carries one
                    if (url.contains("{user_id}", false)) {
                        updatedUrl = url.replace("{user_id}", userId)
                    } else if (url.endsWith("?id=", false) || url.endsWith("&id=", false)) {
                        updatedUrl = url + userId
                    } else if (!Regex("[?&]id=[^&]+").toPattern().matcher(url).find()) {
                        val delimiter = if (url.contains("?", false)) {
                            "&"
                        } else {
                            "?"
                        }
                        updatedUrl = url + delimiter + "id=" + userId
                    } else {
                        updatedUrl = url
                    }
                } else {
                    updatedUrl = url
                }
            }
            linkState.value = updatedUrl
        }
    }
}
