package com.galsalin.ui.account

import android.widget.Toast
import com.galsalin.brisanix.util.GrpcErrorMessageMapper

/** 解绑设备并刷新列表 */
private suspend fun aoxUnbindAndReloadDevices(
    deviceId: String,
    context: android.content.Context,
    unbindingDeviceId: androidx.compose.runtime.MutableState<String?>,
    devicesLoading: androidx.compose.runtime.MutableState<Boolean>,
    failoverExecutor: com.galsalin.ui.GrpcFailoverExecutor,
    session: com.galsalin.prefs.AppPrefs.Session,
    devices: androidx.compose.runtime.MutableState<List<com.galsalin.brisanix.UserDeviceSnapshot>>,
) {
    // Marks the row as busy before any call; every exit path below clears it again.
    unbindingDeviceId.value = deviceId
    devicesLoading.value = true
    val unbindResult = runCatching {
        failoverExecutor.withFailover(session) { g ->
            g.unbindDevice(session.token, deviceId)
        }
    }
    if (unbindResult.isFailure) {
        // exceptionOrNull is never null once isFailure is true; the fallback only satisfies the
        // type.
        val e = unbindResult.exceptionOrNull() ?: IllegalStateException("Unknown error")
        Toast.makeText(
            context,
            GrpcErrorMessageMapper.toUserMessage(
                e,
                context.getString(com.galsalin.R.string.failed_to_remove_device),
            ),
            Toast.LENGTH_SHORT,
        ).show()
        // On unbind failure the list is kept as is and no reload runs.
        devicesLoading.value = false
        unbindingDeviceId.value = null
        return
    }
    Toast.makeText(context, context.getString(com.galsalin.R.string.device_removed), Toast.LENGTH_SHORT).show()
    // The list is reloaded only after a successful unbind; a failed reload keeps the old list and
    // shows its own toast.
    val reload = runCatching {
        failoverExecutor.withFailover(session) { g ->
            g.getUserDevices(session.token)
        }
    }
    reload.onSuccess { devices.value = it }
    reload.exceptionOrNull()?.let { e ->
        Toast.makeText(
            context,
            GrpcErrorMessageMapper.toUserMessage(
                e,
                context.getString(com.galsalin.R.string.failed_to_refresh_devices),
            ),
            Toast.LENGTH_SHORT,
        ).show()
    }
    // Cleared whether the reload succeeded or failed.
    devicesLoading.value = false
    unbindingDeviceId.value = null
}
