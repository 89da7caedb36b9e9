// Stand-in for the rule-set download host (an HTTP CDN): serves published .srs files on 127.0.0.1 with ETag and Last-Modified, and answers 304 to a matching If-None-Match.
package rulesets

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class RuleSetCdn : AutoCloseable {
    private class Published(val body: ByteArray, val etag: String, val lastModified: Long)

    private val files = ConcurrentHashMap<String, Published>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Requests answered 304 because the client already had the file. */
    val notModified = AtomicInteger()

    init {
        server.createContext("/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            val file = files[name]
            when {
                file == null -> exchange.sendResponseHeaders(404, -1)
                // Only an exact match of the single stored tag gives 304: a list of tags, a W/ tag
                // or * gets a full 200, though HTTP counts those as matches.
                exchange.requestHeaders.getFirst("If-None-Match") == file.etag -> {
                    notModified.incrementAndGet()
                    exchange.sendResponseHeaders(304, -1)
                }
                else -> {
                    exchange.responseHeaders.add("ETag", file.etag)
                    exchange.responseHeaders.add("Last-Modified", httpDate(file.lastModified))
                    exchange.sendResponseHeaders(200, file.body.size.toLong())
                    exchange.responseBody.use { it.write(file.body) }
                }
            }
            exchange.close()
        }
        server.start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/ralsavo"

    fun publish(name: String, body: ByteArray) {
        val digest = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
        files[name] = Published(body, "\"${digest.take(16)}\"", System.currentTimeMillis() / 1000 * 1000)
    }

    override fun close() = server.stop(0)

    private fun httpDate(millis: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(millis))
}
