/*
 * Checks how ErrorMessages.friendlyMessage maps failures to user texts, and how Logger's debug
 * flag gates writes to DiagnosticLog.
 */
package app.log

import io.grpc.Status
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error texts every screen shows for a failed call, and the gate of the app's diagnostic log. */
class AppLogTest {
    @Test
    fun friendlyMessageReadsTheServerCodeThenTheCauseThenTheStatus() {
        // A server code quoted in the status description maps to its own text.
        val coded = Status.UNKNOWN.withDescription("rpc error: code = unknown desc = \"code_not_match\"").asRuntimeException()
        assertEquals("Code does not match.", ErrorMessages.friendlyMessage("fallback", coded))
        // An UnknownHostException cause gives the no-network text.
        val offline = RuntimeException("io", UnknownHostException("h"))
        assertTrue(ErrorMessages.friendlyMessage("fallback", offline).startsWith("No network available"))
        // A RESOURCE_EXHAUSTED status without a description is mapped by its status.
        assertEquals("Maximum device limit reached.", ErrorMessages.friendlyMessage("fallback", Status.RESOURCE_EXHAUSTED.asRuntimeException()))
        // Anything unrecognised returns the fallback.
        assertEquals("fallback", ErrorMessages.friendlyMessage("fallback", IllegalStateException("boom")))
    }

    @Test
    fun loggerWritesToTheDiagnosticLogOnlyWhenDebugIsOnAndCapsTheText() {
        // With logcat off, the diagnostic log is the only output under test.
        Logger.logcatEnabled = false
        Logger.debugEnabled = false
        val before = DiagnosticLog.entries.size
        Logger.info("T", "hidden")
        assertEquals(before, DiagnosticLog.entries.size)
        Logger.debugEnabled = true
        try {
            // The 9002 characters, two leading spaces included, are stored as exactly 8000.
            Logger.info("T", "  " + "x".repeat(9000))
            val last = (DiagnosticLog.entriesFlow.value as List<*>).last() as com.galsalin.brisanix.util.DiagnosticLogEntry
            assertEquals(8000, last.message.length)
        } finally {
            // Reset so that later tests run with debug off.
            Logger.debugEnabled = false
        }
    }
}
