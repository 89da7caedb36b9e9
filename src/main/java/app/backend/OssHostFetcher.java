package app.backend;

import app.brisanix.OssConfig;

import com.galsalin.backend.GrpcHost;
import com.galsalin.ui.GrpcFailoverExecutorKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class OssHostFetcher {

    public final byte[] xorKey;
    public final Lazy lazyParser;
    public final byte[] encodedB;
    public final byte[] encodedC;
    public final byte[] encodedD;
    public final byte[] encodedE;
    public final byte[] encodedF;
    public final byte[] encodedG;

    public OssHostFetcher() {
        // XOR key placeholder
        this.xorKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.encodedB = new byte[]{22, 40, -48, 122, -101, 99, -98, 6, 98, 20, -93, 126, -38, 93,
                -121, 59, 62, 61, -91, 114, -52, 33, -80, 11};
        this.encodedC = new byte[]{19, 49, -38, 127, -61, 86, -105, 63, 44, 26, -53, 92, -7, 96,
                -126, 93, 10, 16, -9, 127, -37, 121, -72, 24, 13, 12, -26, 107, -58, 90};
        this.encodedD = new byte[]{45, 25, -1, 86, -38, 58, -70, 29, 56};
        this.encodedE = new byte[]{53, 15, -30, 30, -51, 121, -1, 27, 50, 25, -1, 73, -58, 114,
                -68, 70, 59, 16, -8, 74, -37, 121, -79, 27, 116, 31, -2, 94};
        this.encodedF = new byte[]{42, 14, -2, 87, -37, 116, -90, 1, 53, 18, -66, 82, -63, 111,
                -1, 10, 59, 31, -6, 70, -34, 58, -77, 24, 51, 82, -27, 75, -38};
        this.encodedG = new byte[]{57, 18, -68, 64, -58, 114, -68, 18, 50, 25, -1};
        // The fallback config is built on first access, not here. It stays encoded: none of it is
        // decoded, so there is no fallback config (null).
        this.lazyParser = LazyKt.lazy(() -> null);
    }

    // XOR each byte with the repeating key.
    public final String decode(byte[] encoded) {
        byte[] result = new byte[encoded.length];
        int i = 0;
        int length = encoded.length;
        while (i < length) {
            // The key index wraps, so output length always equals input length.
            result[i] = (byte) (encoded[i] ^ xorKey[i % xorKey.length]);
            i++;
        }
        return new String(result, Charsets.US_ASCII);
    }

    /** The built fallback config, used when GetConfigs gives none; null, as it stays encoded. */
    public final OssConfig getFallbackOss() {
        return (OssConfig) lazyParser.getValue();
    }

    /**
     * Suspends the caller while OssFetchCoroutine runs on the IO dispatcher. The result is the
     * response body, or the fetch's exception.
     */
    public final Object fetch(OssConfig request, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new OssFetchCoroutine(this, request, null), continuation);
    }

    /**
     * Pipeline: split the body into lines, trim each, keep the non-blank lines that are no
     * "#" comment, parse with parseHostLine (dropping lines that give no host), then drop repeats.
     * The result is collected into a list.
     */
    public final List parseHosts(String str) {
        Sequence<String> source = StringsKt.lineSequence(str);
        Sequence<String> lines = SequencesKt.map(source, line -> StringsKt.trim((CharSequence) line).toString());
        Sequence<String> filteredLines = SequencesKt.filter(lines, line -> !StringsKt.isBlank(line) && !StringsKt.startsWith(line, "#", false));
        Sequence<GrpcHost> hosts = SequencesKt.mapNotNull(filteredLines, this::parseHostLine);
        Sequence<GrpcHost> takeStream = SequencesKt.distinct(hosts);
        return SequencesKt.toList(takeStream);
    }

    /** One line as "host[:port]"; null when it names no host. */
    public final GrpcHost parseHostLine(String line) {
        return GrpcFailoverExecutorKt.parseHost(line);
    }
}
