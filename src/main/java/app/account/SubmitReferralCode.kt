/*
 * Reads the current code and, when it is non-null, runs QrCodeBitmapTask with it and the stats
 * state on the IO dispatcher, suspending until that finishes. A null code does nothing.
 */
package app.account

import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.UserReferralStats

internal class SubmitReferralCode(
    private val codeState: MutableState<String?>,
    private val statsState: MutableState<UserReferralStats?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        codeState.value?.let { code ->
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, QrCodeBitmapTask(code, statsState))
        }
    }
}
