/*
 * Checks OssHostFetcher. parseHosts turns a text body into a list of GrpcHost values, and fetch
 * fails with the HTTP status when its request is refused. The bucket from OssBucketStandIn is
 * pointed at by pointAppAt and closed by use.
 */
package app.backend

import app.brisanix.OssConfig
import com.galsalin.backend.GrpcHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn
import standin.oss.OssBucketStandIn

/** The OSS host fetch's rules: the host lines it keeps, and a refused signature. */
@RunWith(RobolectricTestRunner::class)
class OssHostFetcherTest {
    @Test
    fun hostLinesAreTrimmedCommentsBlanksAndHostlessLinesSkippedThePortDefaultsTo443AndRepeatsDropped() {
        // The comment line and blank lines are dropped, and spaces and carriage returns are
        // trimmed. ":99" has no host and is skipped. "b.example" takes port 443, so the later
        // "b.example:443" is a repeat and is dropped.
        val body = "# gRPC hosts\r\n\n  a.example:8443 \r\nb.example\n:99\nb.example:443\n"
        assertEquals(listOf(GrpcHost("a.example", 8443), GrpcHost("b.example", 443)), OssHostFetcher().parseHosts(body))
    }

    @Test
    fun aRequestSignedWithAnotherSecretIsRefusedAndTheFetchFailsWithItsStatus() {
        val backend = BackendStandIn()
        OssBucketStandIn(backend).pointAppAt().use { oss ->
            val config = OssConfig(backend.ossKeyId, "not-the-secret", backend.ossBucket, backend.ossEndpoint, backend.ossFilepath, backend.ossRegion)
            val error = runCatching { runBlocking { OssHostFetcher().fetch(config) } }.exceptionOrNull()
            assertEquals("OSS GET failed: HTTP 403", error?.message)
            // Exactly one request was made and it was refused, so the fetch does not retry.
            assertEquals(listOf(oss.objectKey to 403), oss.requests)
        }
    }
}
