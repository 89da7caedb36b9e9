/*
 * Runs process-wide startup for the application. onCreate first hashes the first APK signing
 * certificate and compares it with a stored value. On a mismatch it clears the IntegrityFlags flag
 * and schedules an ExitTask. It then applies the saved language and restores muted gRPC methods
 * into LogFlows. Under TelemetryHub.lock, and only once, it builds the analytics trackers,
 * initialises them and publishes them through TelemetryHub static fields. Finally it starts
 * StartupTask, reports core stderr left by the previous process, initialises RuleSetManager,
 * optionally starts ads, and initialises the Cymera chat widget once.
 */
package com.galsalin;

import lambdas.AnalyticsCallback;
import lambdas.AppSuffixProvider;

import app.ads.AdsLazyDefaults;
import app.ads.AdsManager;

import analytics.AnalyticsAdapter;
import analytics.CrashlyticsLogger;
import analytics.EventLog;
import analytics.EventLog2;
import analytics.EventLogForwarder;
import analytics.FirebaseAnalyticsTracker;
import analytics.FeatureFlagT;
import analytics.LogCategory;
import analytics.MetaAnalytics;
import analytics.FeatureFlagZ;
import analytics.TelemetryHub;
import analytics.FeatureFlagE;
import analytics.TenjinSink;
import analytics.StartupTask;

import app.log.LogFlows;

import app.prefs.AppPrefs;

import app.account.ChatEventCallback;
import app.account.CymeraIdentityPusher;

import app.routing.RuleSetManager;

import com.galsalin.i18n.AppLanguage;
import e8.LocaleWrapKt;

import tasks.ExitTask;

import integrity.IntegrityFlags;

import telemetry.AnalyticsManager;
import telemetry.InitErrorHandler;

import tracking.AnalyticsTracker;
import telemetry.DiagnosticsSink;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.cymera.chatwidget.api.CymeraChat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Application entry point.
 */
public final class GalsaLinApp extends Application {
    @Deprecated
    public static final boolean UPLOAD_CORE_PANICS = false;
    private static final Companion Companion = new Companion();

    /**
     * Application.onCreate runs on the main thread, and each step runs in the order written. The
     * signature check comes first, so the integrity flag is already cleared before any later
     * component is set up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The expected value is stored reversed relative to the computed hash.
        final String EXPECTED_SIGN_SHA256 = "d940b960c2c9280b5589d1198c0f8dcc69aa4b02a3ff7d5c44dad3b22daa367a";
        boolean isOfficialBuild = true;
        // A blank constant skips the whole check and leaves isOfficialBuild true.
        if (!StringsKt.isBlank(EXPECTED_SIGN_SHA256)) {
            final String expectedReversed = new StringBuilder(EXPECTED_SIGN_SHA256).reverse().toString();
            String actualSign = null;
            try {
                android.content.pm.PackageManager pm = getPackageManager();
                byte[] firstSigBytes = null;
                // API 28 and above read SigningInfo.getApkContentsSigners; older versions use the
                // deprecated signatures array. In both cases only index 0 is hashed, so an APK
                // with several signers is judged on its first one alone.
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    android.content.pm.PackageInfo pi = pm.getPackageInfo(getPackageName(), android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES);
                    android.content.pm.SigningInfo si = pi.signingInfo;
                    if (si != null) {
                        android.content.pm.Signature[] sigs = si.getApkContentsSigners();
                        if (sigs != null && sigs.length > 0 && sigs[0] != null) {
                            firstSigBytes = sigs[0].toByteArray();
                        }
                    }
                } else {
                    @SuppressWarnings("deprecation")
                    android.content.pm.PackageInfo pi = pm.getPackageInfo(getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
                    android.content.pm.Signature[] sigs = pi.signatures;
                    if (sigs != null && sigs.length > 0 && sigs[0] != null) {
                        firstSigBytes = sigs[0].toByteArray();
                    }
                }
                // If no signer bytes were found, actualSign stays null, and the comparison below
                // counts that as a match.
                if (firstSigBytes != null) {
                    java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
                    byte[] hashBytes = digest.digest(firstSigBytes);
                    // Each byte becomes two lowercase hex digits via %02x with Locale.US, and
                    // negative bytes also give two digits. A 32-byte SHA-256 digest therefore
                    // yields a 64-character string, the same shape as the reversed constant.
                    StringBuilder sb = new StringBuilder();
                    for (byte b : hashBytes) {
                        sb.append(String.format(java.util.Locale.US, "%02x", b));
                    }
                    actualSign = sb.toString();
                }
            } catch (Throwable t) {
                // An unreadable signature is not treated as a mismatch.
                actualSign = null;
            }
            // equalsIgnoreCase lets an uppercase hex form of the same digest match as well.
            isOfficialBuild = actualSign == null || actualSign.equalsIgnoreCase(expectedReversed);
        }

        // postDelayed does not block. The remaining startup steps still run, and ExitTask(8) runs
        // on the main looper 1500 ms later.
        if (!isOfficialBuild) {
            // Signature mismatch: clear the integrity flag and post a delayed task.
            IntegrityFlags.trusted = false;
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    new ExitTask(8), 1500);
        }

        // ── Apply persisted auth variant ─────
        {
            // The stored language code is resolved through AppLanguage.fromCode. The same variant
            // is then passed to LocaleWrapKt.wrap for both the application context and this
            // instance.
            AppPrefs prefs = new AppPrefs(getApplicationContext());
            AppLanguage variant = AppLanguage.Companion.fromCode(prefs.getAppLanguage());
            LocaleWrapKt.wrap(getApplicationContext(), variant);
            LocaleWrapKt.wrap(this, variant);
        }

        // Restore the muted gRPC methods from preferences.
        {
            // A null set is replaced with an empty one, so LogFlows always receives a set. It is
            // converted with toSet and published while holding LogFlows.lock.
            SharedPreferences sharedPreferences = new AppPrefs(this).prefs;
            Set<String> mutedMethods = sharedPreferences.getStringSet("muted_grpc_methods", Collections.emptySet());
            if (mutedMethods == null) {
                mutedMethods = Collections.emptySet();
            }
            synchronized (LogFlows.lock) {
                LogFlows.mutedGrpcMethods.setValue(CollectionsKt.toSet(mutedMethods));
            }
        }

        // ── Analytics and crash reporting, once per process ────────────────
        synchronized (TelemetryHub.lock) {
            // analyticsOptInSet is set to true before any tracker work, under the lock. Any later
            // pass through this block skips it, even if setup below throws.
            if (!TelemetryHub.analyticsOptInSet) {
                TelemetryHub.analyticsOptInSet = true;

                // debugEnabled comes from developer_mode_unlocked, which defaults to false. It is
                // also passed to MetaAnalytics and copied into crashOptInSet.
                EventLog2.debugEnabled = new AppPrefs(this).prefs.getBoolean("developer_mode_unlocked", false);
                EventLog2.suffixProvider = new AppSuffixProvider(9);

                // Build the analytics sinks.
                List<AnalyticsTracker> trackers = new ArrayList<>();
                // AnalyticsAdapter.instance is always the first tracker. Every other tracker is
                // added only when its feature flag is enabled.
                trackers.add(AnalyticsAdapter.instance);

                // diagnostics stays the NoOp instance unless FeatureFlagT is enabled, in which
                // case the CrashlyticsLogger replaces it.
                DiagnosticsSink diagnostics = DiagnosticsSink.NoOp.INSTANCE;  // Noop default
                if (FeatureFlagT.isEnabled()) {
                    // optIn is false only when the system setting firebase.test.lab equals "true".
                    // A missing setting or any other value gives true. Each flag branch repeats
                    // this read.
                    boolean optIn = !"true".equals(android.provider.Settings.System.getString(
                            getContentResolver(), "firebase.test.lab"));
                    trackers.add(new FirebaseAnalyticsTracker(this, optIn, new AnalyticsCallback(7)));
                    CrashlyticsLogger crash = new CrashlyticsLogger(optIn);
                    // Crashlytics collection is switched on or off explicitly with the same optIn
                    // value.
                    crash.crashlytics.setCrashlyticsCollectionEnabled(optIn);
                    diagnostics = crash;
                }
                if (FeatureFlagZ.isEnabled()) {
                    boolean optIn = !"true".equals(android.provider.Settings.System.getString(
                            getContentResolver(), "firebase.test.lab"));
                    // crashOptIn is written only in this branch, and analyticsOptIn only in the
                    // FeatureFlagE branch. When a flag is off, its field is left unchanged.
                    TelemetryHub.crashOptIn = optIn;
                    MetaAnalytics meta = new MetaAnalytics((Application) getApplicationContext(), optIn,
                            EventLog2.debugEnabled);
                    TelemetryHub.crashOptInSet = EventLog2.debugEnabled;
                    TelemetryHub.sessionState = meta;
                    trackers.add(meta);
                }
                if (FeatureFlagE.isEnabled()) {
                    boolean optIn = !"true".equals(android.provider.Settings.System.getString(
                            getContentResolver(), "firebase.test.lab"));
                    TelemetryHub.analyticsOptIn = optIn;
                    trackers.add(new TenjinSink(getApplicationContext(), optIn));
                }

                // logger holds diagnostics directly, while pendingLogger and crashReporter share
                // one EventLogForwarder that wraps it.
                TelemetryHub.logger = diagnostics;
                TelemetryHub.pendingLogger = new EventLogForwarder(diagnostics);
                TelemetryHub.crashReporter = TelemetryHub.pendingLogger;

                // For example, with FeatureFlagT and FeatureFlagE enabled and FeatureFlagZ
                // disabled, trackers holds the adapter, the Firebase tracker and the Tenjin sink.
                // These three are initialised in that order.
                AnalyticsManager mgr = new AnalyticsManager(
                        trackers, new InitErrorHandler(1));
                // Initialise every tracker once; a failing tracker is reported and skipped.
                if (!mgr.started) {
                    mgr.started = true;
                    int size = trackers.size();
                    for (int i = 0; i < size; i++) {
                        AnalyticsTracker tracker = trackers.get(i);
                        try {
                            tracker.initialize();
                        } catch (Throwable e) {
                            // The failure is reported with the tracker's id and the stage name
                            // "init", and the loop moves on to the next tracker.
                            mgr.errorHandler.report(tracker.getId(), "init", e);
                        }
                    }
                }
                // One AnalyticsManager instance is published under sink, analytics and tracker
                // alike.
                TelemetryHub.sink = mgr;
                TelemetryHub.analytics = TelemetryHub.tracker = mgr;
            }
        }

        StartupTask.start();

        // Report the core stderr left behind by the previous process.
        surfaceCorePanicFromPreviousRun();

        RuleSetManager.init(this);

        // The lazy value is cast to Boolean, and the ad manager is started only when it is true.
        if ((Boolean) AdsLazyDefaults.value.getValue()) {
            AdsManager.Companion.getInstance(this).start();
        }

        // ── Android-native CymeRa chat ─────────
        if (!CymeraIdentityPusher.initialized) {
            CymeraIdentityPusher.initialized = true;
            CymeraChat chat = CymeraChat.INSTANCE;
            chat.push("onReady", new ChatEventCallback());
            try {
                chat.initialize(
                        getApplicationContext(),
                        "https://assets.cymera.com/js/project_YOUR_PROJECT_ID.js");
            } catch (Throwable error) {
                // An initialisation failure is only logged under the tag CymeraNative, and startup
                // continues.
                Log.w("CymeraNative", "initialize failed", error);
            }
        }
    }

    /**
     * Any I/O or other error while reading leaves panic null, so nothing is reported. A missing or
     * zero-length file is neither read nor deleted.
     */
    private void surfaceCorePanicFromPreviousRun() {
        String panic = null;
        try {
            File stderrFile = new File(getApplicationContext().getFilesDir(), "libbox_stderr.log");
            if (stderrFile.isFile() && stderrFile.length() != 0L) {
                String text;
                // Read at most the last 16 KiB of the log.
                try (RandomAccessFile reader = new RandomAccessFile(stderrFile, "r")) {
                    // For a 40,000-byte file, start is 40000 - 16384 = 23616, so the last 16384
                    // bytes are read. For a 5,000-byte file, start is 0 and the whole file is
                    // read. The int cast never exceeds 16384.
                    long start = Math.max(0L, reader.length() - (16 * 1024));
                    reader.seek(start);
                    byte[] bytes = new byte[(int) (reader.length() - start)];
                    reader.readFully(bytes);
                    // A start offset that falls inside a multi-byte UTF-8 character decodes to
                    // replacement characters at the front of the text.
                    text = new String(bytes, StandardCharsets.UTF_8);
                }
                // The file is deleted right after reading, so the same output is not reported
                // again on the next start.
                stderrFile.delete();
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                // Output that is only whitespace counts as no panic.
                panic = trimmed.isEmpty() ? null : trimmed;
            }
        } catch (Throwable t) {
            panic = null;
        }
        if (panic == null) return;
        Log.w("GalsaLinApp", "sing-box core stderr from previous process:\n" + panic);
        // The text goes both to logcat at warning level and to EventLog, under LogCategory.LOG
        // with the name libbox-stderr.
        EventLog.log(LogCategory.LOG, "libbox-stderr", panic);
    }

    public static final class Companion {}
}
