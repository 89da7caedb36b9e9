/*
 * Keeps six binary rule-set files in the app's files directory. It installs them from bundled
 * assets when local copies are missing or invalid, checks them by a four-byte header, fetches
 * newer copies with conditional HTTP requests, and reports their state. ensureRuleSets decides
 * whether to reseed and returns the file paths; startBackgroundRefresh calls it and then launches
 * RefreshInBackground, which calls refreshRuleSet once per file. Downloads and seeds go to a
 * sibling temporary file, are checked, and are then moved over the target by replaceFile.
 * Validators, timestamps and the seeded code live in one shared-preferences file that these
 * methods and the background pass both read and write.
 */
package app.routing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;


import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RuleSetManager {
    /**
     * Relative to the app's files directory; getStatus repeats this path as a literal, so the two
     * must change together.
     */
    private static final String RULE_SET_DIR = "ralsavo/rule-set";
    /**
     * RefreshInBackground, ensureRuleSets and getStatus use this same preferences name as a
     * literal.
     */
    private static final String PREFS_NAME = "ralsavo_rule_set_assets";

    /**
     * Connect timeout for refreshRuleSet; READ_TIMEOUT_MS bounds each blocking read, not the whole
     * download.
     */
    private static final int CONNECTION_TIMEOUT_MS = 5_000;
    private static final int READ_TIMEOUT_MS = 10_000;
    // Header every valid binary rule-set file starts with
    public static final byte[] SRS_MAGIC = new byte[] { 'S', 'R', 'S', 1 };

    // Scope the background refresh runs in
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));
    /**
     * Set by startBackgroundRefresh through compareAndSet and cleared by RefreshInBackground when
     * its pass ends, so at most one pass runs at a time.
     */
    public static final AtomicBoolean refreshRunning = new AtomicBoolean(false);

    /**
     * Only getStatus reads this list. ensureRuleSets and RefreshInBackground repeat these file
     * names, URLs and preference keys as literals, so a change here must be mirrored there.
     */
    public static final List<EntrySpec> specs = CollectionsKt.listOf(
            new EntrySpec("geosite-cn", "geosite-cn.srs", "https://download.rulesets.example/ralsavo/geosite-cn.srs", "geosite_etag", "geosite_last_modified"),
            new EntrySpec("geoip-cn", "geoip-cn.srs", "https://download.rulesets.example/ralsavo/geoip-cn.srs", "geoip_etag", "geoip_last_modified"),
            new EntrySpec("geosite-payment", "geosite-payment.srs", "https://download.rulesets.example/ralsavo/geosite-payment.srs", "payment_etag", "payment_last_modified"),
            new EntrySpec("geosite-direct", "geosite-direct.srs", "https://download.rulesets.example/ralsavo/geosite-direct.srs", "direct_etag", "direct_last_modified"),
            new EntrySpec("geosite-proxy", "geosite-proxy.srs", "https://download.rulesets.example/ralsavo/geosite-proxy.srs", "proxy_etag", "proxy_last_modified"),
            new EntrySpec("geosite-block", "geosite-block.srs", "https://download.rulesets.example/ralsavo/geosite-block.srs", "block_etag", "block_last_modified")
    );

    /**
     * Brings one target file up to date from remoteUrl and returns true when the local file ends
     * up valid and current. A 304 counts as success only if the local file passes isValidRuleSet.
     * A 200 body is saved, checked and moved into place, and its ETag and Last-Modified become the
     * validators for the next request. Any other status, an empty or invalid body, or an exception
     * inside the try gives false. Errors while building the connection, before the try, propagate
     * to the caller.
     */
    public static final boolean refreshRuleSet(Context context, File target, String remoteUrl, String etagKey, String lastModifiedKey) throws IOException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        // The body goes to a sibling such as geosite-cn.srs.download, so the target is touched
        // only after the body has been checked.
        File downloadFile = new File(target.getParentFile(), target.getName() + ".download");
        // The URL actually opened comes from RuleSetSource.resolve; the log messages below print
        // the unresolved remoteUrl.
        HttpURLConnection connection = (HttpURLConnection) new URL(RuleSetSource.resolve(context, remoteUrl)).openConnection();
        connection.setConnectTimeout(CONNECTION_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Accept", "application/octet-stream");

        // Conditional request so unchanged rule-sets are not downloaded again
        String etag = prefs.getString(etagKey, null);
        // A blank stored ETag is treated as absent.
        if (etag != null && !StringsKt.isBlank(etag)) {
            connection.setRequestProperty("If-None-Match", etag);
        }
        // Zero means no usable Last-Modified was stored, either never saved or saved from a
        // response without that header, so If-Modified-Since is left off.
        long lastModified = prefs.getLong(lastModifiedKey, 0L);
        if (lastModified > 0L) {
            connection.setIfModifiedSince(lastModified);
        }

        // Removes a leftover .download file from an earlier run before a new body is written.
        downloadFile.delete();
        try {
            // Example: the stored ETag is sent, the server answers 304 and the local file starts
            // with the header, so the result is true with no transfer. The same 304 with a damaged
            // local file clears both validators, so the next attempt is unconditional and fetches
            // the full file.
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                if (responseCode != 304) {
                    Log.w("RalsavoRuleSet", "Rule-set refresh failed for " + remoteUrl + " with HTTP " + responseCode);
                    return false;
                }
                if (!isValidRuleSet(target)) {
                    prefs.edit().remove(etagKey).remove(lastModifiedKey).apply();
                    Log.w("RalsavoRuleSet", target.getName() + " not modified but local file is missing or invalid");
                    return false;
                }
                Log.i("RalsavoRuleSet", target.getName() + " not modified");
                return true;
            }

            // Streams the body to the temporary file in 8192-byte chunks. Both streams are closed
            // even if copying throws, and the exception then reaches the outer catch.
            InputStream input = connection.getInputStream();
            Throwable inputFailure = null;
            try {
                FileOutputStream output = new FileOutputStream(downloadFile);
                Throwable outputFailure = null;
                try {
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable t) {
                    outputFailure = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                }
            } catch (Throwable t) {
                inputFailure = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, inputFailure);
            }

            // A zero-length body is rejected before the header check.
            if (downloadFile.length() <= 0L) {
                downloadFile.delete();
                Log.w("RalsavoRuleSet", "Downloaded empty rule-set from " + remoteUrl);
                return false;
            }
            if (!isValidRuleSet(downloadFile)) {
                downloadFile.delete();
                Log.w("RalsavoRuleSet", "Downloaded invalid rule-set from " + remoteUrl);
                return false;
            }
            // replaceFile deletes the temporary file itself when it fails.
            if (!replaceFile(downloadFile, target)) {
                Log.w("RalsavoRuleSet", "Replacing " + target.getName() + " failed");
                return false;
            }
            // Validators are saved only after the file is in place. A missing ETag header gives
            // null, which removes the key, and a missing Last-Modified stores 0, so later requests
            // leave that header off.
            prefs.edit().putString(etagKey, connection.getHeaderField("ETag"))
                    .putLong(lastModifiedKey, connection.getHeaderFieldDate("Last-Modified", 0L))
                    .apply();
            Log.i("RalsavoRuleSet", "Refreshed " + target.getName() + " from " + remoteUrl);
            return true;
        } catch (Throwable t) {
            Log.w("RalsavoRuleSet", "Rule-set refresh failed for " + remoteUrl + ": " + t.getMessage());
            return false;
        } finally {
            // Runs on every exit; after a successful move the temporary file is already gone and
            // this delete does nothing.
            downloadFile.delete();
            connection.disconnect();
        }
    }

    /**
     * Copies one bundled asset into destination through a sibling .seed file. Returns true only if
     * the copy starts with SRS_MAGIC and replaceFile moves it into place. Any exception, such as a
     * missing asset, deletes the temporary file and returns false.
     */
    public static boolean seedFromAssets(Context context, String assetPath, File destination) {
        File tempFile = new File(destination.getParentFile(), destination.getName() + ".seed");
        try {
            InputStream input = context.getAssets().open(assetPath);
            Throwable inputFailure = null;

            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                Throwable outputFailure = null;

                try {
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable t) {
                    outputFailure = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(output, outputFailure);
                }
            } catch (Throwable t) {
                inputFailure = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, inputFailure);
            }

            // Checking before the move keeps an asset without the header from replacing the
            // destination file.
            if (!isValidRuleSet(tempFile)) {
                tempFile.delete();
                return false;
            }

            return replaceFile(tempFile, destination);
        } catch (Throwable t) {
            tempFile.delete();
            return false;
        }
    }

    /**
     * Makes sure the six rule-set files exist and returns their absolute paths. Returns null when
     * the directory can't be created or any seed fails. Local files are kept only when all six
     * pass isValidRuleSet and either the stored seeded code is 28 or some remote refresh has
     * succeeded.
     */
    public static BundledRuleSetPaths ensureRuleSets(Context context) {
        File ruleSetDir = new File(context.getFilesDir(), RULE_SET_DIR);
        // exists() is tested first because mkdirs() returns false for a directory that is already
        // there.
        if (!ruleSetDir.exists() && !ruleSetDir.mkdirs()) {
            return null;
        } else {
            File cnGeoSite = new File(ruleSetDir, "geosite-cn.srs");
            File cnGeoIP = new File(ruleSetDir, "geoip-cn.srs");
            File payGeoSite = new File(ruleSetDir, "geosite-payment.srs");
            File dirGeoSite= new File(ruleSetDir, "geosite-direct.srs");
            File proxyGeoSite = new File(ruleSetDir, "geosite-proxy.srs");
            File blockGeoSite = new File(ruleSetDir, "geosite-block.srs");
            SharedPreferences prefs = context.getSharedPreferences("ralsavo_rule_set_assets", 0);
            // Defaults to -1 when nothing was ever seeded, which never equals 28. The local files
            // are then kept only if a refresh has succeeded.
            long seededVersionCode = prefs.getLong("seeded_version_code", -1L);
            long lastRefreshSuccessAt = prefs.getLong("last_refresh_success_at", 0L);
            boolean neverSucceeded = lastRefreshSuccessAt <= 0L;

            // Short-circuits at the first invalid file, so a missing geosite-cn.srs skips checking
            // the rest.
            boolean localValid =
                    isValidRuleSet(cnGeoSite) && isValidRuleSet(cnGeoIP)
                    && isValidRuleSet(payGeoSite) && isValidRuleSet(dirGeoSite)
                    && isValidRuleSet(proxyGeoSite) && isValidRuleSet(blockGeoSite);
            // Reseed when a local file is unusable, or when the bundle changed and no download has replaced it yet
            boolean seeded = localValid
                    && (seededVersionCode == 28L || !neverSucceeded);

            // Example: all six files are valid, the seeded code is 27 and last_refresh_success_at
            // is 0, so seeded is false and every file is reseeded. The same state with a success
            // time above 0 keeps the files.
            if (!seeded) {
                // Seeds run in order and stop at the first failure. Files copied before it stay
                // replaced, and the method returns null without touching preferences.
                boolean success =
                           seedFromAssets(context, "ralsavo/geosite-cn.srs", cnGeoSite)
                        && seedFromAssets(context, "ralsavo/geoip-cn.srs", cnGeoIP)
                        && seedFromAssets(context, "ralsavo/geosite-payment.srs", payGeoSite)
                        && seedFromAssets(context, "ralsavo/geosite-direct.srs", dirGeoSite)
                        && seedFromAssets(context, "ralsavo/geosite-proxy.srs", proxyGeoSite)
                        && seedFromAssets(context, "ralsavo/geosite-block.srs", blockGeoSite);
                if (!success) {
                    return null;
                }

                // After a reseed the success time and all validators are dropped and the attempt
                // time is set to 0. The next refresh then sends unconditional requests and
                // downloads every file.
                prefs.edit().putLong("seeded_version_code", 28L)
                        .putLong("last_refresh_attempt_at", 0L)
                        .remove("last_refresh_success_at")
                        .remove("geosite_etag")
                        .remove("geoip_etag")
                        .remove("payment_etag")
                        .remove("direct_etag")
                        .remove("proxy_etag")
                        .remove("block_etag")
                        .remove("geosite_last_modified")
                        .remove("geoip_last_modified")
                        .remove("payment_last_modified")
                        .remove("direct_last_modified")
                        .remove("proxy_last_modified")
                        .remove("block_last_modified")
                        .apply();

                // localValid being false means at least one file failed the header check;
                // otherwise the reseed came from the seeded code and refresh history.
                String reason = !localValid
                                    ? "missing or invalid local rule-set"
                                    : "bundled rule-set updated and no remote refresh has succeeded yet";
                Log.i("RalsavoRuleSet", "Seeded bundled rule-sets into " + ruleSetDir.getAbsolutePath() + " (" + reason + ")");
            }

            // Paths are returned whether or not seeding ran; RefreshInBackground later replaces
            // these same files.
            return new BundledRuleSetPaths(
                    cnGeoSite.getAbsolutePath(),
                    cnGeoIP.getAbsolutePath(),
                    payGeoSite.getAbsolutePath(),
                    dirGeoSite.getAbsolutePath(),
                    proxyGeoSite.getAbsolutePath(),
                    blockGeoSite.getAbsolutePath()
            );
        }
    }

    /**
     * Compares only the first four bytes with SRS_MAGIC; the rest of the file is not parsed. A
     * missing or 3-byte file returns false without being opened. A single read yielding fewer than
     * four bytes, a different header, or an open or read error also gives false.
     */
    public static boolean isValidRuleSet(File file) {
        if (file.exists() && file.length() >= 4) {
            try {
                FileInputStream input = new FileInputStream(file);
                Throwable readFailure = null;

                try {
                    byte[] header = new byte[4];
                    int read = input.read(header);
                    return read == 4 && Arrays.equals(header, SRS_MAGIC);
                } catch (Throwable t) {
                    readFailure = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(input, readFailure);
                }
            } catch (Throwable t) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds a read-only snapshot for display. For each spec it records whether the file exists,
     * its size and modification time (0 when absent) and the stored validators. It adds the seeded
     * code (-1 when never seeded) and the attempt and success times (0 when unset). It neither
     * seeds nor validates files.
     */
    public static RuleSetStatus getStatus(Context context) {
        // Uses the application context, matching the context startBackgroundRefresh passes on.
        context = context.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("ralsavo_rule_set_assets", 0);
        File dir = new File(context.getFilesDir(), "ralsavo/rule-set");

        ArrayList<RuleSetEntryStatus> entries = new ArrayList<>(specs.size());
        for (EntrySpec spec : specs) {
            File file = new File(dir, spec.filename);
            boolean exists = file.exists();

            entries.add(new RuleSetEntryStatus(
                    spec.key,
                    spec.filename,
                    file.getAbsolutePath(),
                    exists,
                    exists ? file.length() : 0L,
                    exists ? file.lastModified() : 0L,
                    spec.remoteUrl,
                    prefs.getString(spec.etagKey, null),
                    prefs.getLong(spec.lastModifiedKey, 0L)
            ));
        }

        long seededVersionCode = prefs.getLong("seeded_version_code", -1L);
        long lastAttemptAt = prefs.getLong("last_refresh_attempt_at", 0L);
        long lastSuccessAt = prefs.getLong("last_refresh_success_at", 0L);
        return new RuleSetStatus(
                dir.getAbsolutePath(),
                seededVersionCode,
                lastAttemptAt,
                lastSuccessAt,
                entries
        );
    }

    /**
     * Seeding runs synchronously on the caller's thread before anything is launched, so the caller
     * waits for any asset copy. If seeding returns null the flag is never claimed. If a pass is
     * already running, compareAndSet fails and no second pass starts.
     */
    public static void startBackgroundRefresh(Context app) {
        final Context ctx = app.getApplicationContext();
        final BundledRuleSetPaths paths = ensureRuleSets(ctx);
        if (paths == null || !refreshRunning.compareAndSet(false, true)) return;
        // Launched on scope, which runs on the IO dispatcher; the coroutine clears refreshRunning
        // when its pass ends.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshInBackground(ctx, paths, null));
    }

    /**
     * The application's start: installs the bundled rule sets and refreshes them in the background.
     */
    public static void init(Context app) {
        startBackgroundRefresh(app);
    }

    /**
     * The local rule-set files for a config, installing the bundled ones first; null if they can't
     * be installed.
     */
    public static BundledRuleSetPaths resolvePaths(Context context) {
        return ensureRuleSets(context);
    }

    /**
     * Moves source onto destination, deleting an existing destination first because renameTo may
     * not overwrite one. Returns false if destination has no parent, the parent can't be created,
     * or the old file can't be deleted. Apart from the no-parent case, source is deleted on
     * failure, so callers need not clean it up.
     */
    public static boolean replaceFile(File source, File destination) {
        File parent = destination.getParentFile();
        if (parent == null) {
            return false;
        } else {
            if (!parent.exists() && !parent.mkdirs()) {
                source.delete();
                return false;
            } else if (destination.exists() && !destination.delete()) {
                source.delete();
                return false;
            } else if (source.renameTo(destination)) {
                return true;
            } else {
                // Rename can fail across file systems; fall back to copying
                try {
                    // Overwrite is false because destination was deleted above; copyTo throws if a
                    // file is there again.
                    kotlin.io.FilesKt.copyTo(source, destination, false, 8192);
                    source.delete();
                    return true;
                } catch (Throwable t) {
                    source.delete();
                    return false;
                }
            }
        }
    }

    /**
     * Describes one rule-set for getStatus: a status key, the file name under the rule-set
     * directory, the download URL, and the preference keys for its ETag and Last-Modified.
     * Equality and hash use all five fields, which must be non-null because equals and hashCode
     * call methods on them.
     */
    public static final class EntrySpec {
        public final String key;
        public final String filename;
        public final String remoteUrl;
        public final String etagKey;
        public final String lastModifiedKey;

        public EntrySpec(String key, String filename, String remoteUrl, String etagKey, String lastModifiedKey) {
            this.key = key;
            this.filename = filename;
            this.remoteUrl = remoteUrl;
            this.etagKey = etagKey;
            this.lastModifiedKey = lastModifiedKey;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EntrySpec)) {
                return false;
            } else {
                final EntrySpec x = (EntrySpec) other;
                return key.equals(x.key)
                        && filename.equals(x.filename)
                        && remoteUrl.equals(x.remoteUrl)
                        && etagKey.equals(x.etagKey)
                        && lastModifiedKey.equals(x.lastModifiedKey);
            }
        }

        @Override
        public final int hashCode() {
            int code = key.hashCode();
            code = code * 31 + filename.hashCode();
            code = code * 31 + remoteUrl.hashCode();
            code = code * 31 + etagKey.hashCode();
            code = code * 31 + lastModifiedKey.hashCode();
            return code;
        }

        @Override
        public final String toString() {
            return "EntrySpec(key=" + key + ", filename=" + filename + ", remoteUrl=" + remoteUrl
                    + ", etagKey=" + etagKey + ", lastModifiedKey=" + lastModifiedKey + ")";
        }
    }
}
