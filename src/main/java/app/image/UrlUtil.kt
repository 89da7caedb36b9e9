/*
 * Splits URL strings into scheme, authority and path with percent-decoding, builds file URLs, and
 * turns paths into segment lists and back into platform-separated path strings. parse first
 * rewrites the platform separator to '/'. It then scans the string once, recording where each
 * component starts, and slices the components from those indices. Finally it decodes each
 * component into one shared scratch byte array. toPathString relies on pathSegments, so both see
 * the same '/'-split, empty-free segments.
 */
package app.image

import kotlin.math.max
import kotlin.math.min
import okio.Path

object UrlUtil {
    fun fileUrl(path: String?): MappedData {
        val separator = Path.DIRECTORY_SEPARATOR
        // The path is appended raw after "file:" with no "//", and the result has a null authority
        // and an undecoded path.
        val url = buildString {
            append("file")
            append(':')
            if (path != null) append(path)
        }
        return MappedData(url, separator, "file", null, path)
    }

    fun toPathString(parsed: MappedData): String? {
        val path = parsed.path ?: return null
        val segments = parsed.pathSegments()
        val separator = parsed.separator
        // A null path, or one with no non-empty segments such as "/", yields null.
        if (segments.isEmpty()) return null
        // A leading separator is kept: with "/" as separator, path "/a//b" gives "/a/b".
        val prefix = if (path.startsWith(separator)) separator else ""
        return segments.joinToString(separator, prefix)
    }

    fun MappedData.pathSegments(): List<String> {
        val path = path ?: return emptyList()
        val segments = buildList<String> {
            // Index of the last '/' seen; -1 before the first segment.
            var index = -1
            // When no further '/' exists, last becomes path.length and the loop ends, so "/a//b/"
            // gives ["a", "b"].
            while (index < path.length) {
                val fromIndex = index + 1
                val first = path.indexOf('/', fromIndex)
                val last = if (first == -1) path.length else first
                val segment = path.substring(fromIndex, last)
                if (segment.isNotEmpty()) add(segment)
                index = last
            }
        }
        return segments
    }

    fun percentDecode(data: ByteArray, s: String): String {
        var pos = 0
        var offset = 0
        // The scan stops two characters before the end, so any '%' it examines has two characters
        // after it to read as hex.
        val end = (s.length - 2).coerceAtLeast(0)
        while (pos < end) {
            if (s[pos] == '%') {
                try {
                    data[offset] = s.substring(pos + 1, pos + 3).toInt(16).toByte()
                    offset++
                    pos += 2
                } catch (e: NumberFormatException) {
                    // Not a hex sequence: leave as-is, emit '%' at the write position.
                    data[offset++] = s[pos].code.toByte()
                }
            } else {
                data[offset++] = s[pos].code.toByte()
            }
            ++pos
        }
        // When no escape was decoded, pos still equals offset, so the original string is returned.
        // Otherwise the untouched tail is copied and the bytes are decoded. For "a%20b" the loop
        // ends at pos 4, offset 2, 'b' is copied, and the result is "a b".
        if (pos == offset) return s
        while (pos < s.length) data[offset++] = s[pos++].code.toByte()
        return data.decodeToString(0, offset)
    }

    fun parse(urlString: String): MappedData {
        val separator = Path.DIRECTORY_SEPARATOR
        // After this rewrite the scan only needs to look for '/'.
        val url = if (separator != "/") urlString.replace(separator, "/") else urlString

        // Start index of each component, or -1 when absent.
        var start: Int
        var fragmentIdx = -1
        var schemeIdx = -1
        var pathIdx = -1
        var queryIdx = -1
        var authorityIdx = -1

        var expectScheme = true

        var idx = 0
        while (idx < url.length) {
            when (url[idx]) {
                '/' -> if (pathIdx == -1 && queryIdx == -1 && fragmentIdx == -1) { start = if (authorityIdx != -1) idx else 0; expectScheme = false; pathIdx = start }
                '?' -> if (queryIdx == -1 && fragmentIdx == -1) queryIdx = idx + 1
                ':' -> if (expectScheme && queryIdx == -1 && fragmentIdx == -1) {
                    val next = idx + 1
                    val afterNext = idx + 2
                    if (afterNext < urlString.length && urlString[next] == '/' && urlString[afterNext] == '/') {
                        start = idx + 3
                        expectScheme = false
                        authorityIdx = start
                        schemeIdx = idx
                        idx = afterNext
                    } else if (url == urlString) {
                        idx++
                        authorityIdx = idx
                        pathIdx = idx
                        schemeIdx = idx - 1
                    }
                }
                '#' -> if (fragmentIdx == -1) fragmentIdx = idx + 1
            }
            ++idx
        }

        // fragmentIdx - 1 is the '#' position, so the query ends there. Likewise queryIdx - 1 ends
        // the path at '?'.
        val fragmentLimit = if (fragmentIdx == -1) Int.MAX_VALUE else fragmentIdx - 1
        val queryEnd = min(url.length, fragmentLimit)

        val queryLimit = if (queryIdx == -1) Int.MAX_VALUE else queryIdx - 1
        val pathEnd = min(queryEnd, queryLimit)

        // A scheme is only reported when an authority start was found.
        val scheme = if (authorityIdx == -1) null else url.substring(0, schemeIdx)
        val authority = if (authorityIdx == -1) null else url.substring(authorityIdx, min(if (pathIdx == -1) Int.MAX_VALUE else pathIdx, pathEnd))
        val path = if (pathIdx == -1) null else url.substring(pathIdx, pathEnd)
        val query = if (queryIdx == -1) null else url.substring(queryIdx, queryEnd)
        val fragment = if (fragmentIdx == -1) null else url.substring(fragmentIdx, url.length)

        val longest = max(scheme?.length ?: 0, max(authority?.length ?: 0, max(path?.length ?: 0, max(query?.length ?: 0, fragment?.length ?: 0))))
        // One scratch buffer, sized from the longest component, is reused by every percentDecode
        // call below.
        val data = ByteArray(max(0, longest - 2))

        val decodedScheme = scheme?.let { percentDecode(data, it) }
        val decodedAuthority = authority?.let { percentDecode(data, it) }
        val decodedPath = path?.let { percentDecode(data, it) }
        // Query and fragment are decoded but not kept.
        query?.let { percentDecode(data, it) }
        fragment?.let { percentDecode(data, it) }

        return MappedData(
            url = url,
            separator = separator,
            scheme = decodedScheme,
            authority = decodedAuthority,
            path = decodedPath,
        )
    }
}
