/*
 * Reads the process's open descriptors from /proc/self/fd, sorts each into a bucket by its link
 * target, and samples socket descriptors for address family, peer and a state reported by the
 * core. It then writes one summary line to a DiagnosticsSink, to custom keys and to logcat.
 * logFdStats is the only public entry, and the private helpers format peers and collapse label
 * lists into counts. Two object-level flags, protectWarned and highestFdWarned, are changed under
 * synchronized(this). This sends protect-failure and fd-threshold events to
 * TelemetryHub.pendingLogger at most once per level per process.
 */
package analytics

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.util.Log
import io.nekohasekai.libbox.Libbox
import app.ralsavo.RalsaVoDebugBridge
import telemetry.DiagnosticsSink
import app.prirarex.ProtectStats
import java.io.File
import java.io.IOException
import java.net.Inet6Address
import java.net.InetSocketAddress
import java.net.SocketAddress

object FdStats {

    /**
     * Gives a short family label: IP addresses give inet or inet6 from the resolved address type,
     * and other classes give their simple name without the "SocketAddress" suffix, lower-cased, so
     * FooSocketAddress gives foo. A bare SocketAddress name falls back to "other".
     */
    private fun addressFamily(address: SocketAddress?): String = when (address) {
        null -> "?"
        is InetSocketAddress -> if (address.address is Inet6Address) "inet6" else "inet"
        else -> address.javaClass.simpleName.removeSuffix("SocketAddress").lowercase().ifEmpty { "other" }
    }

    /**
     * For IP peers this returns host:port. For other peers it parses the integer list inside
     * "sun_path=[...]" in toString as a Unix socket path and keeps the last segment. Anything it
     * cannot parse gives "peer".
     */
    private fun describePeer(peer: SocketAddress?, local: SocketAddress?): String {
        if (peer == null) {
            // Only an IP local address with port 0 counts as unbound; a null or non-IP local
            // address with no peer is reported as unconn.
            return if (local is InetSocketAddress && local.port == 0) "unbound" else "unconn"
        }
        if (peer is InetSocketAddress) {
            val host = peer.address?.hostAddress?.removePrefix("::ffff:") ?: "?"
            return host + ":" + peer.port
        }
        var path: String? = null
        val raw = peer.toString()
        val marker = "sun_path=["
        val start = raw.indexOf(marker)
        if (start >= 0) {
            val end = raw.indexOf(']', start)
            if (end >= 0) {
                val body = raw.substring(start + marker.length, end).trim()
                if (body.isEmpty()) {
                    path = ""
                } else {
                    // Every comma-separated element must parse as an integer; a single bad element
                    // leaves path null, and the result is "peer".
                    val vals = body.split(',').map { it.trim().toIntOrNull() }
                    if (vals.all { it != null }) {
                        val bytes = vals.map { it!! }
                        // A leading zero byte marks an abstract socket name
                        val abstract = bytes.first() == 0
                        val payload = if (abstract) bytes.drop(1) else bytes
                        // The name ends at the first zero byte after the optional leading one, and
                        // each int is narrowed with toByte before UTF-8 decoding.
                        val n = payload.takeWhile { it != 0 }.map { it.toByte() }.toByteArray()
                        var name = String(n, Charsets.UTF_8)
                        // An abstract name that is empty after its leading zero stays empty and
                        // ends up as "unnamed".
                        if (abstract && name.isNotEmpty()) {
                            name = "@$name"
                        }
                        path = name
                    }
                }
            }
        }
        if (path == null) {
            return "peer"
        }
        if (path.isEmpty()) {
            return "unnamed"
        }
        // A path ending in '/' leaves an empty last segment, which also becomes "unnamed".
        val name = path.substringAfterLast('/', path)
        return name.ifEmpty { "unnamed" }
    }

    /**
     * Builds "n=<total> sampled=<items.size>" plus up to eight key=count pairs, most frequent
     * first and ties by key, and stops early if the text would pass 900 chars. total is the full
     * socket count while items is only the sample, so total 5 with items [a, b, a] gives "n=5
     * sampled=3 a=2 b=1".
     */
    private fun summarizeCounts(total: Int, items: List<String>): String {
        if (total == 0) {
            return "none"
        }
        val freq = LinkedHashMap<String, Int>()
        for (item in items) {
            val prev = freq[item]
            freq[item] = (prev ?: 0) + 1
        }
        val ordered = freq.entries.sortedWith(compareByDescending<MutableMap.MutableEntry<String, Int>> { it.value }.thenBy { it.key })
        val parts = StringBuilder("n=").append(total).append(" sampled=").append(items.size)
        var shown = 0
        for ((key, count) in ordered) {
            if (shown == 8) {
                break
            }
            val part = " " + key + "=" + count
            if (parts.length + part.length > 900) {
                break
            }
            parts.append(part)
            shown++
        }
        // other= sums every key cut off by either the eight-entry cap or the length cap.
        val hidden = ordered.drop(shown).sumOf { it.value }
        if (hidden > 0) {
            parts.append(" other=").append(hidden)
        }
        return parts.toString()
    }

    /**
     * Returns the number of listed descriptors, or -1 if /proc/self/fd cannot be listed;
     * WatchdogLoop picks its polling interval from this value.
     */
    fun logFdStats(logger: DiagnosticsSink, tag: String): Int {
        val entries = runCatching { File("/proc/self/fd").listFiles() }.getOrNull() ?: return -1
        val buckets = HashMap<String, Int>()
        val socketFds = ArrayList<Int>()
        for (f in entries) {
            // A descriptor whose link cannot be read, for example one closed since listing, gets
            // target "?" and lands in "other".
            val target = runCatching { Os.readlink(f.path) }.getOrNull() ?: "?"
            val bucket = when {
                target.startsWith("socket:") -> "socket"
                target.startsWith("pipe:") -> "pipe"
                // Anonymous inodes keep their kind, so anon_inode:[eventfd] goes to anon:eventfd.
                target.startsWith("anon_inode:") -> "anon:" + target.removePrefix("anon_inode:").trim('[', ']')
                target.startsWith("/dev/ashmem") -> "ashmem"
                target.startsWith("/dmabuf") || target.startsWith("dmabuf:") -> "dmabuf"
                // The ".apk" check sits before the generic "/" case so APK files get their own
                // bucket instead of "file".
                target.endsWith(".apk") -> "apk"
                target.startsWith("/") -> "file"
                else -> "other"
            }
            val prev = buckets[bucket]
            buckets[bucket] = (prev ?: 0) + 1
            if (bucket == "socket") {
                val num = f.name.toIntOrNull()
                if (num != null) {
                    socketFds.add(num)
                }
            }
        }
        val breakdown = buckets.entries.sortedWith(compareByDescending<MutableMap.MutableEntry<String, Int>> { it.value }.thenBy { it.key }).joinToString(" ") { it.key + "=" + it.value }
        // readSocketState is called only after ProtectStats has counted at least one protect call;
        // before that every sample reads state-not-started.
        val coreStarted = ProtectStats.totalCalls.get() > 0L
        val socketMap = if (socketFds.isEmpty()) {
            emptyList<SocketSample>()
        } else {
            // Sample at most 200 sockets, spread evenly over all socket fds
            val socketStride = maxOf(1, socketFds.size / 200)
            socketFds.indices.map { idx -> idx }.filter { it % socketStride == 0 }.take(200).map { idx ->
                val fdNum = socketFds[idx]
                val duplicate = try {
                    // fromFd works on a duplicate, which is closed in finally, so the probes never
                    // close the sampled fd itself.
                    ParcelFileDescriptor.fromFd(fdNum)
                } catch (e: IOException) {
                    // A failed duplicate still yields one sample, labelled dup-failed in both
                    // summaries.
                    return@map SocketSample("dup-failed", "dup-failed")
                }
                try {
                    val sock = duplicate.fileDescriptor
                    val local = try {
                        Os.getsockname(sock)
                    } catch (e: ErrnoException) {
                        null
                    }
                    val peer = try {
                        Os.getpeername(sock)
                    } catch (e: ErrnoException) {
                        null
                    }
                    // The family comes from the local address and falls back to the peer; with
                    // neither it is "?".
                    val f = addressFamily(local ?: peer)
                    val state = if (coreStarted) {
                        runCatching { Libbox.readSocketState(duplicate.fd) }.getOrDefault("state-unavailable")
                    } else {
                        "state-not-started"
                    }
                    SocketSample(f + "/" + describePeer(peer, local), f + "/" + state)
                } finally {
                    runCatching { duplicate.close() }
                }
            }
        }
        var cow = ArrayList(socketMap.map { it.peer })
        val socketSummary = summarizeCounts(socketFds.size, cow)
        cow = ArrayList(socketMap.map { it.state })
        val stateSummary = summarizeCounts(socketFds.size, cow)
        val count = ProtectStats.totalCalls.get()
        val failed = ProtectStats.failures.get()
        // This reads "ok/<calls>" with no failures, otherwise "fail=<failures>/<calls>
        // streak=<longest run>".
        val protect = if (failed == 0L) "ok/" + count else "fail=" + failed + "/" + count + " streak=" + ProtectStats.maxConsecutiveFailures.get()
        val snapshot = RalsaVoDebugBridge.statusFlow.value
        val now = System.currentTimeMillis()
        val connected = snapshot.isConnected
        val updated = snapshot.lastUpdated
        // lastUpdated of 0 counts as no snapshot yet; the age is clamped so a wall clock earlier
        // than lastUpdated cannot give a negative age.
        val ss = if (updated == 0L) {
            "unavailable connected=" + connected
        } else {
            val age = (now - updated).coerceAtLeast(0L)
            val inCount = snapshot.connectionsIn
            val outCount = snapshot.connectionsOut
            val goil = snapshot.goroutines
            val memoryBytes = snapshot.memory
            "connected=$connected ageMs=$age in=$inCount out=$outCount goroutines=$goil memory=$memoryBytes"
        }
        logger.setCustomKey("fd_total", entries.size.toString())
        logger.setCustomKey("fd_buckets", breakdown)
        logger.setCustomKey("fd_socket_peers", socketSummary)
        logger.setCustomKey("fd_socket_state", stateSummary)
        logger.setCustomKey("fd_core", ss)
        logger.setCustomKey("vpn_protect", protect)
        val line = "fd[$tag] total=${entries.size} $breakdown | sockets $socketSummary | state $stateSummary | protect $protect | core $ss"
        logger.log(line)
        Log.i("FdStats", line)
        // Protect failures are reported only once per process
        if (ProtectStats.failures.get() != 0L) {
            // Check-and-set happens under one lock so two concurrent callers cannot both see false
            // and both report.
            val alreadyWarned = synchronized(this) {
                val warned = protectWarned
                if (!warned) {
                    protectWarned = true
                }
                warned
            }
            if (!alreadyWarned) {
                val evt = ProtectFailureEvent("protect failed ${ProtectStats.failures.get()}/${ProtectStats.totalCalls.get()}, longest streak ${ProtectStats.maxConsecutiveFailures.get()}")
                TelemetryHub.pendingLogger.recordException(line, evt)
            }
        }
        val fdCount = entries.size
        // Picks the largest threshold not above fdCount, or null below 1,000; for example, 5,000
        // fds gives 4,000.
        val hit = run {
            var val0: Int? = null
            var i = 0
            val fdThresholds2 = fdThresholds
            val ll = fdThresholds2.size
            while (true) {
                val ok = i < ll
                if (!ok) {
                    break
                }
                val t = fdThresholds2[i]
                val pass = fdCount >= t
                val choose = pass && (val0 == null || t > val0)
                if (choose) {
                    val0 = t
                }
                i += 1
            }
            val0
        }
        // Each threshold is reported only the first time it is crossed
        if (hit != null) {
            val shouldReport = synchronized(this) {
                val prev = highestFdWarned
                // Only a higher level than any reported before is sent, so dropping below 4,000
                // and crossing it again stays silent.
                val report = hit > prev
                if (report) {
                    highestFdWarned = hit
                }
                report
            }
            if (shouldReport) {
                TelemetryHub.pendingLogger.recordException(line, FdThresholdEvent("fd_total=$fdCount crossed $hit"))
            }
        }
        return entries.size
    }

    @Volatile
    private var protectWarned = false

    /**
     * Thresholds are checked in order of size; the loop above takes the largest one reached.
     */
    private val fdThresholds = intArrayOf(1_000, 4_000, 16_000)

    /**
     * Starts at -1 so the first threshold reached is always higher.
     */
    @Volatile
    private var highestFdWarned = -1

    /**
     * Carries only the message passed to recordException; this code never throws it.
     */
    class ProtectFailureEvent(message: String) : RuntimeException(message)

    class FdThresholdEvent(message: String) : RuntimeException(message)

    /**
     * Holds the peer label and state label of one sampled socket, both already prefixed with the
     * family.
     */
    private data class SocketSample(
        val peer: String,
        val state: String,
    )
}
