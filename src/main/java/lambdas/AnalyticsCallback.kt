package lambdas

import analytics.EventLog
import analytics.LogCategory

/** Receives the Firebase app instance id (index 7) and puts it into the in-process analytics log. */
class AnalyticsCallback(private val index: Int) : (String?) -> Unit {
    override fun invoke(instanceId: String?) {
        if (instanceId != null) EventLog.log(LogCategory.LOG, "firebase-app-instance-id", instanceId)
    }
}
