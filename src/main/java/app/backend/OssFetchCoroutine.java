/*
 * Runs one HTTP GET against an OSS bucket as the body of OssHostFetcher.fetch and returns the
 * response body as text. invokeSuspend builds a virtual-hosted URL from the config's endpoint,
 * bucket and filepath. It signs the request with a Date header and an HMAC-SHA1 Authorization
 * header, then reads at most about 64 KiB of the reply. On a non-2xx status it logs the first 256
 * characters and throws. create and invoke are the standard SuspendLambda entry points;
 * invokeSuspend never suspends, so all of its work runs on whatever dispatcher invokes it.
 */
package app.backend;

import android.util.Base64;

import app.brisanix.OssConfig;

import app.log.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@DebugMetadata(c = "com.galsalin.backend.OssHostFetcher$fetch$2", f = "OssHostFetcher.kt", l = {}, m = "invokeSuspend", v = 2)
final class OssFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public final OssConfig request;
    public final OssHostFetcher owner;

    public OssFetchCoroutine(OssHostFetcher owner, OssConfig request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per continuation carries the same owner and request.
        return new OssFetchCoroutine(owner, request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((OssFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failure delivered as the resume value before any work starts.
            ResultKt.throwOnFailure(p);
            OssConfig oss = request;
            String endpoint = oss.endpoint;
            String bucketName = oss.bucket;
            String hostPath = StringsKt.removePrefix(StringsKt.removePrefix(endpoint, "https://"), "http://");
            String strippedHost = StringsKt.trimEnd(hostPath, '/');
            String filepath = oss.filepath;
            char[] trimChars = {'/'};
            // Drop leading slashes from the object path.
            CharSequence trimmed = "";
            // Example: "//dir/hosts.txt" becomes "dir/hosts.txt"; a path made only of slashes
            // leaves "".
            int index = 0;
            int end = filepath.length();
            while (index < end) {
                if (!ArraysKt.contains(trimChars, filepath.charAt(index))) {
                    trimmed = filepath.subSequence(index, filepath.length());
                    break;
                }
                index++;
            }
            String objectPath = trimmed.toString();
            URL url = new URL("https://" + bucketName + "." + strippedHost + "/" + objectPath);

            Date date = new Date();
            // Locale.US keeps day and month names in English. The same dateHeader string feeds
            // both the Date header and the signature, so the two always match.
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            String dateHeader = format.format(date);
            // OSS header signature: HMAC-SHA1 over verb, date and resource.
            String stringToSign = "GET\n\n\n" + dateHeader + "\n" + ("/" + bucketName + "/" + objectPath);
            String key = oss.accessKeySecret;
            Mac mac = Mac.getInstance("HmacSHA1");
            Charset utf8 = Charsets.UTF_8;
            mac.init(new SecretKeySpec(key.getBytes(utf8), "HmacSHA1"));
            byte[] signBytes = stringToSign.getBytes(utf8);
            // NO_WRAP keeps the Base64 text on one line, so it is valid inside a header value.
            String signature = Base64.encodeToString(mac.doFinal(signBytes), Base64.NO_WRAP);

            URLConnection urlConnection = url.openConnection();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(8000);
            connection.setRequestProperty("Date", dateHeader);
            connection.setRequestProperty("Authorization", "OSS " + oss.accessKeyId + ":" + signature);
            try {
                int responseCode = connection.getResponseCode();
                // For non-2xx replies the error stream is read so that its text can be logged; it
                // may be null, which leaves the body empty.
                InputStream inputStream = 200 <= responseCode && responseCode < 300
                        ? connection.getInputStream()
                        : connection.getErrorStream();
                String body = "";
                if (inputStream != null) {
                    byte[] bytes;
                    try (InputStream in = inputStream) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        // Stop reading once about 64 KiB have been collected.
                        do {
                            int read = in.read(buffer, 0, 4096);
                            // read returns -1 at end of stream, which ends the loop.
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        } while (out.size() < 65536);
                        bytes = out.toByteArray();
                    }
                    // Cutting off at the byte limit can split a multibyte UTF-8 character, which
                    // then decodes as a replacement character.
                    body = new String(bytes, Charsets.UTF_8);
                }
                // The status check comes after the body is read, so the log can include the
                // server's error text.
                if (200 > responseCode || responseCode >= 300) {
                    Logger.error("OssHostFetcher", "[WARN] OSS GET failed http=" + responseCode + " body=" + StringsKt.take(body, 256),
                            null);
                    throw new IllegalStateException("OSS GET failed: HTTP " + responseCode);
                }
                return body;
            } finally {
                // Runs on success, on the HTTP error throw and on read failures alike.
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged and unwrapped, so the
            // caller of fetch sees the original type.
            throw sneakyThrow(thrown);
        }
    }

    // The cast to T is erased, so any Throwable passes the compiler's checked-exception rules. The
    // return type lets the call site use throw.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
