/*
 * Dispatches on kind to one of nine branches, each taking two captured values from first and
 * second and its argument from invoke. Kinds 0 to 3 fill a lazy list: the ad and nav seed sections
 * of a LoadedState, the entries of a RuleSetStatus, a GrpcHostSnapshot card, or a plain list of
 * items. Kinds 4 to 6 react to a user choice by updating state holders, and kinds 5 and 6 also
 * persist it in preferences. Kind 7 and every other kind write text to a chosen Uri and report the
 * outcome with a toast.
 */
package app.diagnostics;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.ads.AdsManager;
import app.prefs.AppPrefs;
import app.routing.RuleSetStatus;

import com.galsalin.domain.model.AdPosition;

import text.HashUtils;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeveloperDispatchLambda implements vf.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is swapped here: state is stored in second and other in first, so each
     * branch reads its values by slot, not by constructor position.
     */
    public DeveloperDispatchLambda(b1.u1_2 state, Object other, int kind) {
        this.kind = kind;
        this.second = state;
        this.first = other;
    }

    public DeveloperDispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind outside 0 to 7 falls through to the default branch, the config export.
        switch (kind) {
            case 0: {
                LoadedState state = (LoadedState) this.first;
                b1.u1_2 testStates = (b1.u1_2) this.second;
                a0.h0_2 lazyColumn = (a0.h0_2) arg;

                List labels = AdsScreenKt.adPositionLabels;

                // ========= ADS =========
                AdSeedBundle adBundle = state.ads;
                // The ads section, meaning its header and all its position groups, is added only
                // when the state has an ad bundle.
                if (adBundle != null) {
                    // One listener is shared by every position group's renderer in this section.
                    DebugSectionListener ads = new DebugSectionListener(testStates, 0);
                    a0.h0_2.b(lazyColumn, null, new j1.g_2(-42578498, true, new DebugSectionContent(adBundle, 1)), 3);

                    // Groups follow the order of adPositionLabels, and ads whose position has no
                    // label are not shown at all.
                    for (ff.s_2 pair : (List<ff.s_2>) labels) {
                        AdPosition position = (AdPosition) pair.s;
                        String label = (String) pair.t;

                        List source = adBundle.ads;
                        List inPosition = new ArrayList<>();

                        // Ads are matched to the position with ==, keeping source order. Example:
                        // positions A and B with ads [A, B, A] give an A group of two rows and a B
                        // group of one.
                        for (Object element : source) {
                            SeedAdUi ui = (SeedAdUi) element;
                            if (ui.ad.getPosition() == position) {
                                inPosition.add(element);
                            }
                        }
                        // A position with no ads gets neither a header nor rows.
                        if (!inPosition.isEmpty()) {
                            a0.h0_2.b(lazyColumn, null, new j1.g_2(1450135719, true, new ScreenContent(position, label, inPosition, 0)), 3);
                            int count = inPosition.size();
                            ServiceItemRenderer renderer = new ServiceItemRenderer(inPosition, ads);
                            a0.h0_2.a(lazyColumn, count, new j1.g_2(1988809840, true, renderer));
                        }
                    }
                }

                // ========= NAV SEEDS =========
                NavSeedBundleUi navBundle = state.nav;
                // The nav section is independent of the ads section and is added only when the nav
                // bundle is present. Its three subsections share one listener.
                if (navBundle != null) {
                    DebugSectionListener nav = new DebugSectionListener(testStates, 1);
                    a0.h0_2.b(lazyColumn, null, new j1.g_2(544906193, true, new DebugSectionContent(navBundle, 0)), 3);

                    AdsScreenKt.addSectionItems(lazyColumn, "NAV BANNERS — Discover carousel, free users only", navBundle.banners, true, nav);
                    AdsScreenKt.addSectionItems(lazyColumn, "NAV CATEGORIES — category grid", navBundle.categories, false, nav);
                    AdsScreenKt.addSectionItems(lazyColumn, "NAV TRENDING — trending links", navBundle.trending, false, nav);
                }

                // This trailing item is appended even when both bundles are null, so the list is
                // never left completely empty.
                a0.h0_2.b(lazyColumn, null, DiagnosticsComposables.colors, 3);

                return ff.i0_2.a;
            }

            case 1: {
                RuleSetStatus status = (RuleSetStatus) this.first;
                Context ctx = (Context) this.second;
                a0.h0_2 lazyColumn = (a0.h0_2) arg;
                int flags = ConfigScreensKt.DefaultFlags;

                a0.h0_2.b(lazyColumn, null, new j1.g_2(-1723467349, true, new DebugSectionContent(status, 4)), 3);

                // One row is added per status entry. The key mapper, content type and card all
                // read the same entries list, so the list must not change between these calls and
                // rendering.
                ArrayList entries = status.entries;
                DiagnosticsFormatter formatter = new DiagnosticsFormatter(5);
                int count = entries.size();
                ItemMapperCallback keyMapper = new ItemMapperCallback(formatter, entries);
                ArrayListItemAccessor contentType = new ArrayListItemAccessor(entries);
                ItemCardContent card = new ItemCardContent(entries, ctx);
                ((a0.m) lazyColumn).d(count, keyMapper, contentType, new j1.g_2(802480018, true, card));
                return ff.i0_2.a;
            }

            case 2: {
                GrpcHostSnapshot snapshot = (GrpcHostSnapshot) this.first;
                vf.l_2 onReprobe = (vf.l_2) this.second;
                a0.h0_2 lazyColumn = (a0.h0_2) arg;
                int flags = ConfigScreensKt.DefaultFlags;

                // This kind adds a single item holding the snapshot and the reprobe callback;
                // there are no per-host rows.
                a0.h0_2.b(lazyColumn, null, new j1.g_2(952498152, true, new DiagnosticsContent(3, snapshot, onReprobe)), 3);

                return ff.i0_2.a;
            }

            case 3: {
                List list = (List) this.first;
                Context ctx = (Context) this.second;
                a0.h0_2 lazyColumn = (a0.h0_2) arg;
                int flags = ConfigScreensKt.DefaultFlags;

                // Rows are keyed through IndexedItemCallback, which is built from this factory and
                // the list, and each row is rendered with ctx.
                LogFilterLambda keyFactory = new LogFilterLambda((byte) 0, 10);
                int count = list.size();
                IndexedItemCallback keyMapper = new IndexedItemCallback(keyFactory, list);
                ListItemAccessor contentType = new ListItemAccessor(list);
                ItemListContent content = new ItemListContent(ctx, list);
                ((a0.m) lazyColumn).d(count, keyMapper, contentType, new j1.g_2(2039820996, true, content));
                return ff.i0_2.a;
            }

            case 4: {
                b1.u1_2 previewType = (b1.u1_2) this.second;
                b1.u1_2 previewMode = (b1.u1_2) this.first;
                String value = (String) arg;
                int flags = ConfigScreensKt.DefaultFlags;
                // The chosen type is stored first, then previewMode is reset to null, so a mode
                // picked for an earlier type does not carry over.
                previewType.setValue(value);
                previewMode.setValue(null);
                return ff.i0_2.a;
            }

            case 5: {
                AdsManager manager = (AdsManager) this.first;
                b1.u1_2 adsOverride = (b1.u1_2) this.second;
                Boolean value = (Boolean) arg;
                // Unboxing requires a non-null Boolean argument; a null value throws before any
                // state changes.
                boolean enabled = value;
                int flags = ConfigScreensKt.DefaultFlags;
                // The new value goes to the UI state, then to the manager field, then to stored
                // preferences. If appContext is null, requireNonNull throws after the first two
                // have already changed.
                adsOverride.setValue(value);
                manager.devAdsOverride = value;
                new AppPrefs(Objects.requireNonNull(manager.appContext)).prefs.edit()
                        .putBoolean("dev_ads_display_override", enabled).apply();
                // The ready state is recomputed before the isAdsEnabled check, and start is called
                // only when ads are still enabled.
                manager.updateReadyState();
                if (manager.isAdsEnabled()) {
                    manager.start();
                }

                return ff.i0_2.a;
            }

            case 6: {
                AppPrefs prefs = (AppPrefs) this.first;
                b1.u1_2 popupEnabled = (b1.u1_2) this.second;
                Boolean value = (Boolean) arg;
                boolean enabled = value;
                int flags = ConfigScreensKt.DefaultFlags;
                popupEnabled.setValue(value);
                // The popup flag is written to the screen state and to the "dev_popup_enabled"
                // key; nothing else is notified.
                prefs.prefs.edit().putBoolean("dev_popup_enabled", enabled).apply();
                return ff.i0_2.a;
            }

            case 7: {
                vf.a_2 contentProvider = (vf.a_2) this.first;
                Context ctx = (Context) this.second;
                Uri uri = (Uri) arg;
                int flags = ConfigScreensKt.DefaultFlags;
                ff.i0_2 unit = ff.i0_2.a;

                // The provider is invoked before the Uri check, so it runs even when no Uri was
                // chosen.
                String content = (String) contentProvider.invoke();
                // A null Uri, null text, or text for which dg.n_2.u is true returns without
                // writing anything and without a toast.
                if (uri == null || content == null || dg.n_2.u(content)) {
                    return unit;
                }

                // A missing output stream is not treated as a failure
                Object result;
                try {
                    OutputStream stream = ctx.getContentResolver().openOutputStream(uri);
                    Writer writer;
                    if (stream != null) {
                        Charset charset = dg.d_2.a;
                        // The stream is wrapped in an 8192-char buffered writer using the charset
                        // dg.d_2.a.
                        writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    } else {
                        writer = null;
                    }
                    // result ends up as unit after a write, null when no stream was opened, or an
                    // ff.t_2.a_2 holding the thrown error.
                    if (writer == null) {
                        result = null;
                    } else {
                        try {
                            writer.write(content);
                            result = unit;
                        } catch (Throwable e) {
                            // On a write error the writer is passed to rf.b_2.a together with the
                            // error, then the error is rethrown to the outer catch so it becomes
                            // the failure result.
                            rf.b_2.a(writer, e);
                            throw e;
                        }
                    }
                    rf.b_2.a(writer, null);
                } catch (Throwable e) {
                    result = new ff.t_2.a_2(e);
                }

                // The success toast depends only on result not being the error wrapper, so the
                // null no-stream case also shows it.
                if (!(result instanceof ff.t_2.a_2)) {
                    Toast.makeText(ctx, "Node snapshot exported", Toast.LENGTH_SHORT).show();
                }
                if (ff.t_2.a(result) != null) {
                    Toast.makeText(ctx, "Failed to export node snapshot", Toast.LENGTH_SHORT).show();
                }
                return unit;
            }

            default: {
                // configText is declared as b1.u4_2 but cast from the second slot as b1.u1_2; only
                // getValue is used here.
                b1.u4_2 configText = (b1.u1_2) this.second;
                Context ctx = (Context) this.first;
                Uri uri = (Uri) arg;
                int flags = ConfigScreensKt.DefaultFlags;
                ff.i0_2 unit = ff.i0_2.a;

                // The text is read once, and that same string is both checked and written.
                String content = (String) configText.getValue();
                if (uri == null || content == null || dg.n_2.u(content)) {
                    return unit;
                }

                // A missing output stream is not treated as a failure
                Object result;
                try {
                    OutputStream stream = ctx.getContentResolver().openOutputStream(uri);
                    Writer writer;
                    if (stream != null) {
                        Charset charset = dg.d_2.a;
                        writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    } else {
                        writer = null;
                    }
                    if (writer == null) {
                        result = null;
                    } else {
                        try {
                            writer.write(content);
                            result = unit;
                        } catch (Throwable e) {
                            rf.b_2.a(writer, e);
                            throw e;
                        }
                    }
                    rf.b_2.a(writer, null);
                } catch (Throwable e) {
                    result = new ff.t_2.a_2(e);
                }

                // Unlike kind 7, both toasts here go through HashUtils.showToast with English and
                // Chinese text.
                if (!(result instanceof ff.t_2.a_2)) {
                    HashUtils.showToast(ctx, "Config exported", "配置已导出", 0);
                }
                if (ff.t_2.a(result) != null) {
                    HashUtils.showToast(ctx, "Failed to export config", "导出配置失败", 0);
                }
                return unit;
            }
        }
    }
}
