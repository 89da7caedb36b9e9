/*
 * Outcome of probing one host: the host alone on success, or the host with its error.
 */
package app.ui2

import app.backend.HostInfo

internal interface ProbeResult {
    data class Success(val host: HostInfo) : ProbeResult
    data class Failure(val host: HostInfo, val error: Throwable) : ProbeResult
}
