// Stand-in for the OSS bucket that holds the app's extra gRPC host list (not the real object store): an HTTP proxy
// on 127.0.0.1 that answers CONNECT to <bucket>.<endpoint>:443 by serving TLS itself with its own certificate
// (oss_bucket.p12 beside this file) and answers the signed GET as the store does.
package standin.oss

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.Collections
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import standin.backend.BackendStandIn

/**
 * The bucket, endpoint and object the backend stand-in hands out in GetConfigs: the object is the
 * host list naming the backend stand-in ("127.0.0.1:<its port>"). A GET is answered only when its
 * `Authorization: OSS <id>:<signature>` carries the backend's key id and the HMAC-SHA1, under the
 * backend's key secret, of "GET\n<Content-MD5>\n<Content-Type>\n<Date>\n/<bucket>/<object>";
 * otherwise 403 as the store answers (InvalidAccessKeyId, SignatureDoesNotMatch). [pointAppAt] is
 * the setting: the JVM's proxy sends the bucket's host here and its TLS trust takes this certificate.
 */
class OssBucketStandIn(private val backend: BackendStandIn) : AutoCloseable {
    /** Each request's object key and the status it got. */
    val requests: MutableList<Pair<String, Int>> = Collections.synchronizedList(ArrayList())
    private val tls: SSLContext
    private val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private var previousSelector: ProxySelector? = null
    private var previousFactory: SSLSocketFactory? = null

    init {
        val keys = KeyStore.getInstance("PKCS12")
        val dir = File(System.getProperty("oss.standin.dir") ?: "stubs/host/oss")
        FileInputStream(File(dir, "oss_bucket.p12")).use { keys.load(it, PASSWORD) }
        val km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }
        val tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        tls = SSLContext.getInstance("TLS").apply { init(km.keyManagers, tm.trustManagers, null) }
        Thread({ while (!proxy.isClosed) runCatching { proxy.accept() }.getOrNull()?.let { s -> Thread { serve(s) }.apply { isDaemon = true }.start() } }, "oss-standin")
            .apply { isDaemon = true }.start()
    }

    /** The bucket's host name, as the app builds it from GetConfigs. */
    val host: String get() = backend.ossBucket + "." + backend.ossEndpoint.removePrefix("https://").trimEnd('/')
    val objectKey: String get() = backend.ossFilepath.trimStart('/')

    /** The JVM sends the bucket's host here (other hosts as before) and trusts this certificate. */
    fun pointAppAt(): OssBucketStandIn {
        val previous = ProxySelector.getDefault().also { previousSelector = it }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == host) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), proxy.localPort)))
                else previous?.select(uri) ?: listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
                previous?.connectFailed(uri, sa, ioe)
            }
        })
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        return this
    }

    override fun close() {
        previousSelector?.let { ProxySelector.setDefault(it) }
        previousFactory?.let { HttpsURLConnection.setDefaultSSLSocketFactory(it) }
        proxy.close()
    }

    private fun serve(client: Socket): Unit = client.use { socket ->
        val connect = readHead(socket.getInputStream())
        val target = connect.firstOrNull()?.split(' ')?.getOrNull(1).orEmpty()
        if (!connect.first().startsWith("CONNECT ") || target.substringBefore(':') != host) {
            socket.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return@use
        }
        socket.getOutputStream().apply { write("HTTP/1.1 200 Connection Established\r\n\r\n".toByteArray()); flush() }
        (tls.socketFactory.createSocket(socket, target.substringBefore(':'), 443, false) as SSLSocket).use { ssl ->
            ssl.useClientMode = false
            val head = readHead(ssl.inputStream)
            val (status, body) = answer(head)
            ssl.outputStream.run {
                write("HTTP/1.1 $status ${if (status == 200) "OK" else "Error"}\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
                write(body)
                flush()
            }
        }
    }

    private fun answer(head: List<String>): Pair<Int, ByteArray> {
        val (method, path) = head.first().split(' ').let { it[0] to it[1] }
        val headers = head.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val key = path.removePrefix("/")
        fun error(status: Int, code: String) = (status to "<Error><Code>$code</Code></Error>".toByteArray()).also { requests += key to status }
        if (headers["host"] != host) return error(404, "NoSuchBucket")
        if (method != "GET") return error(405, "MethodNotAllowed")
        val auth = headers["authorization"].orEmpty()
        if (!auth.startsWith("OSS ") || auth.removePrefix("OSS ").substringBefore(':') != backend.ossKeyId) return error(403, "InvalidAccessKeyId")
        val toSign = "GET\n${headers["content-md5"].orEmpty()}\n${headers["content-type"].orEmpty()}\n${headers["date"].orEmpty()}\n/${backend.ossBucket}/$key"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(backend.ossKeySecret.toByteArray(), "HmacSHA1")) }
        if (auth.substringAfter(':') != Base64.encodeToString(mac.doFinal(toSign.toByteArray()), Base64.NO_WRAP)) return error(403, "SignatureDoesNotMatch")
        if (key != objectKey) return error(404, "NoSuchKey")
        requests += key to 200
        return 200 to "# gRPC hosts\n127.0.0.1:${backend.port}\n".toByteArray()
    }

    /** The request line and headers, up to the blank line. */
    private fun readHead(input: InputStream): List<String> {
        val lines = ArrayList<String>()
        val line = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0) break
            if (c == '\n'.code) {
                if (line.isEmpty()) break
                lines += line.toString()
                line.setLength(0)
            } else if (c != '\r'.code) line.append(c.toChar())
        }
        return lines.ifEmpty { listOf("") }
    }

    companion object {
        private val PASSWORD = "standin".toCharArray()
    }
}
