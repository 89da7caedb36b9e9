/*
 * Runs one background pass that downloads fresh copies of the six rule-set files named in the
 * paths it was given, recording timestamps in shared preferences. The pass stops early when the
 * active network lacks internet capability. It stamps the attempt time before downloading and
 * stamps the success time only when all six downloads report success. It is launched by
 * RuleSetManager.startBackgroundRefresh after that method has claimed
 * RuleSetManager.refreshRunning. It clears that flag in its finally block when the pass ends, so a
 * later call can start another pass.
 */
package app.routing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galsalin.vpn.RalsavoRuleSetManager$refreshInBackground$1", f = "RalsavoRuleSetManager.kt", l = {}, m = "invokeSuspend", v = 2)
final class RefreshInBackground extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    // Used for the connectivity service and shared preferences; startBackgroundRefresh passes the
    // application context.
    public final Context context;
    // Absolute target paths produced by ensureRuleSets; each download replaces one of these files.
    public final BundledRuleSetPaths paths;

    public RefreshInBackground(Context context, BundledRuleSetPaths paths, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same context and paths.
        return new RefreshInBackground(this.context, this.paths, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshInBackground) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        try {
            Context context = this.context;
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities;
            if (connectivityManager == null) {
                capabilities = null;
            } else {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork == null) {
                    capabilities = null;
                } else {
                    capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                }
            }
            // With no connectivity service, no active network or no internet capability, the pass
            // returns before recording an attempt. The finally block still clears the running
            // flag.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return Unit.INSTANCE;
            }
            // The attempt time is written before any download, so it is set even when every
            // download later fails.
            context.getSharedPreferences("ralsavo_rule_set_assets", 0).edit().putLong("last_refresh_attempt_at", System.currentTimeMillis()).apply();
            Log.i("RalsavoRuleSet", "Starting background rule-set refresh");
            // The six calls are separate statements, so every file is tried even after one returns
            // false. An exception escaping one call skips the remaining calls and goes to the
            // catch below.
            boolean cnSuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geositeCn), "https://download.rulesets.example/ralsavo/geosite-cn.srs", "geosite_etag", "geosite_last_modified");
            boolean geoipSuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geoipCn), "https://download.rulesets.example/ralsavo/geoip-cn.srs", "geoip_etag", "geoip_last_modified");
            boolean paySuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geositePayment), "https://download.rulesets.example/ralsavo/geosite-payment.srs", "payment_etag", "payment_last_modified");
            boolean dirSuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geositeDirect), "https://download.rulesets.example/ralsavo/geosite-direct.srs", "direct_etag", "direct_last_modified");
            boolean proxySuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geositeProxy), "https://download.rulesets.example/ralsavo/geosite-proxy.srs", "proxy_etag", "proxy_last_modified");
            boolean blockSuccess = RuleSetManager.refreshRuleSet(context, new File(this.paths.geositeBlock), "https://download.rulesets.example/ralsavo/geosite-block.srs", "block_etag", "block_last_modified");
            // Success is stamped only when all six return true; a partial refresh leaves the
            // previous success time in place.
            if (cnSuccess) {
                if (geoipSuccess) {
                    if (paySuccess) {
                        if (dirSuccess) {
                            if (proxySuccess) {
                                if (blockSuccess) {
                                    context.getSharedPreferences("ralsavo_rule_set_assets", 0).edit().putLong("last_refresh_success_at", System.currentTimeMillis()).apply();
                                    Log.i("RalsavoRuleSet", "Background rule-set refresh completed successfully");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e2) {
            Log.w("RalsavoRuleSet", "Background refresh failed: " + e2.getMessage());
        } finally {
            // Releases the flag claimed by compareAndSet in startBackgroundRefresh; without this
            // no further pass could start in this process.
            RuleSetManager.refreshRunning.set(false);
        }
        return Unit.INSTANCE;
    }
}
