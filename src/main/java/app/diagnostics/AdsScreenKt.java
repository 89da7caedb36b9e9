/*
 * Builds a diagnostics section that shows the ad and navigation seed data bundled with the app.
 * AdSeedSection loads a LoadedState through AdsSeedStateLoader and then shows one of three things:
 * a waiting indicator, a note that no seed bundles exist, or a padded list whose content lambda
 * receives a shared preview holder. Whenever that holder holds a SeedPreview, AssetPreview opens
 * over the section, and its dismiss action resets the holder. The card and row composables draw
 * with the shared color constants from the static block. Plain helpers measure asset sizes, format
 * sizes and timestamps, and turn asset paths into NavSeedItemUi entries through a caller-owned
 * size cache.
 */
package app.diagnostics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import java.io.InputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.ui2.ScreenLambda2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nav.AssetPaths;
import app.draw.b8_2;
import app.draw.d6_2;
import app.draw.e7_2;

public abstract class AdsScreenKt {
    /**
     * Despite its name, errorColor is the color argument given to e7_2.a by every card here
     * (SelectableCard, AdPreviewCard, ListSection), not only to error states.
     */
    public static final long errorColor;
    public static final long accentColor;
    public static final long secondaryColor;
    public static final long mutedColor;
    public static final long highlightColor;
    /**
     * Holds five AdPosition-to-label pairs, built in the fixed order SCREEN, INSCREEN, HOME,
     * SELECT, UNSPECIFIED, so any consumer that iterates it sees that order.
     */
    public static final List adPositionLabels;

    static {
        int ignored = w1.e0_2.h;
        errorColor = w1.e0_2.c;
        accentColor = w1.g0_2.c(4285426296L);
        secondaryColor = w1.g0_2.c(4293263470L);
        mutedColor = w1.g0_2.c(4279994970L);
        highlightColor = w1.g0_2.c(4281083955L);
        Pair[] labels = new Pair[5];
        AdPosition screenPosition = AdPosition.SCREEN;
        labels[0] = new Pair<>(screenPosition, "App-open ad (cold launch)");
        AdPosition inScreenPosition = AdPosition.INSCREEN;
        labels[1] = new Pair<>(inScreenPosition, "In-screen ad (after VPN disconnect)");
        AdPosition homePosition = AdPosition.HOME;
        labels[2] = new Pair<>(homePosition, "Home banner");
        AdPosition selectPosition = AdPosition.SELECT;
        labels[3] = new Pair<>(selectPosition, "Node-list banner");
        AdPosition unspecifiedPosition = AdPosition.UNSPECIFIED;
        labels[4] = new Pair<>(unspecifiedPosition, "Unspecified — never displayed");
        // The array is filled completely before it is handed to gf.r_2.z, so every slot of labels
        // is set by then.
        adPositionLabels = gf.r_2.z(labels);
    }

    public static final void AdSeedSection(int flags, b1.p_2 composer) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1580228303);
        if (impl.S(flags & 1, flags != 0)) {
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b_4);
            // The loader is rebuilt when the Context differs from the previous one or the slot
            // still holds the empty marker; otherwise the cached AdsSeedStateLoader is reused.
            boolean contextChanged = impl.h(context);
            Object cached = impl.P();
            Object empty = b1.p_2.a_2.a;
            if (contextChanged || cached == empty) {
                cached = new AdsSeedStateLoader(context, null);
                impl.k0(cached);
            }
            // Null is also the value passed in next to the loader, so value stays null until the
            // loader delivers a LoadedState.
            LoadedState value = (LoadedState) b1.h4_2.h(impl, null, (Function2) cached).getValue();
            Object cachedState = impl.P();
            // The preview holder is created once, starting from null, and is never recreated by
            // later passes, so a preview chosen in the list survives recomposition.
            if (cachedState == empty) {
                cachedState = b1.h4_2.f(null);
                impl.k0(cachedState);
            }
            b1.u1_2 previewState = (b1.u1_2) cachedState;
            p1.e_2 center = p1.c_2.a_2.e;
            b1.u1_2 previewStateLocal;
            // Three cases follow: value still null, a loaded state with neither ads nor nav, and
            // at least one bundle present.
            if (value == null) {
                impl.a0(1819040130);
                y.a0_2 fillModifier = y.d2_2.c;
                n2.y0_2 measurePolicy = y.i.d(center, false);
                int hashCode = Long.hashCode(impl.T);
                b1.o2_2 scope = impl.l();
                p1.l_2 modifier = p1.k_2.c(impl, fillModifier);
                p2.f_2.q.getClass();
                Function0 constructor = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                b1.y4_2.c(impl, scope, p2.f_2.a_2.e_4);
                b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
                b1.y4_2.b(impl, p2.f_2.a_2.h);
                b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                // The only element in the centred full-size box is drawn by d6_2.a in
                // secondaryColor.
                d6_2.a(null, secondaryColor, 0.0f, 0L, 0, 0.0f, impl, 48, 61);
                impl.p(true);
                impl.p(false);
                previewStateLocal = previewState;
            } else if (value.ads == null && value.nav == null) {
                impl.a0(1819047098);
                y.a0_2 fillModifier = y.d2_2.c;
                n2.y0_2 measurePolicy = y.i.d(center, false);
                int hashCode = Long.hashCode(impl.T);
                b1.o2_2 scope = impl.l();
                p1.l_2 modifier = p1.k_2.c(impl, fillModifier);
                p2.f_2.q.getClass();
                Function0 constructor = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                b1.y4_2.c(impl, scope, p2.f_2.a_2.e_4);
                b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
                b1.y4_2.b(impl, p2.f_2.a_2.h);
                b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                a3.p0_2 bodyStyle = x0.n2_2.b(impl).k;
                b8_2.b("No seed bundles in this build.\nOnly aox builds bundle app/src/aox/assets/{ads_seed,nav_seed}/.",
                        null, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 390, 0, 131066);
                impl.p(true);
                impl.p(false);
                previewStateLocal = previewState;
            } else {
                impl.a0(1819059456);
                y.a0_2 fillModifier = y.d2_2.c;
                // A padding of 16 on all four sides, with items spaced 12 apart by the arrangement
                // below.
                float padding = 16;
                y.r1_2 contentPadding = new y.r1_2(padding, padding, padding, padding);
                y.c_2.i verticalArrangement = y.c_2.g(12);
                // The content lambda is rebuilt only when value changes or nothing is cached yet,
                // and it captures both the loaded data and the preview holder.
                boolean valueChanged = impl.h(value);
                Object cachedLambda = impl.P();
                if (!valueChanged && cachedLambda != empty) {
                    previewStateLocal = previewState;
                } else {
                    // previewStateLocal is assigned inside the constructor call so that both paths
                    // of this if leave it set before it is read after the branches.
                    cachedLambda = new DeveloperDispatchLambda(0, value, previewStateLocal = previewState);
                    impl.k0(cachedLambda);
                }
                a0.c_2.a(24966, 490, null, impl, null, fillModifier, null, null, (Function1) cachedLambda, verticalArrangement, contentPadding, false);
                impl.p(false);
            }
            // previewStateLocal points at the same holder in all three branches, so the popup can
            // appear over the loading and empty views as well as the list.
            SeedPreview preview = (SeedPreview) previewStateLocal.getValue();
            if (preview == null) {
                // Two different group keys are used for the no-preview and preview cases, which
                // differ by one.
                impl.a0(556858715);
            } else {
                impl.a0(556858716);
                Object o2 = impl.P();
                if (o2 == empty) {
                    // Created once and cached; the dismiss action is bound to the same holder the
                    // list writes into.
                    o2 = new StateResetAction(previewStateLocal, 15);
                    impl.k0(o2);
                }
                AssetPreview(preview, (Function0) o2, impl, 48);
            }
            impl.p(false);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            // When a scope is returned, LogFilterLambda receives only the flags, because
            // AdSeedSection takes no other parameters.
            updateScope.d = new LogFilterLambda(flags);
        }
    }

    public static final void SelectableCard(NavSeedItemUi item, boolean selected, Function0 onClick, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-957994220);
        // Item sets 4 or 2, selected sets 32 or 16, and onClick sets 256 or 128. The check below
        // uses mask 0x93 (1+2+16+128) against 146 (2+16+128), so the body is skipped only when
        // every parameter check chose its low value and bit 0 is clear.
        int dirty = (impl.f(item) ? 4 : 2) | flags | (impl.g(selected) ? 32 : 16) | (impl.h(onClick) ? 256 : 128);
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            e0.f_2 shape = e0.g_2.a(18);
            // The card body receives onClick, selected and item, so the selected styling and the
            // click handling live in ConfigSectionContent.
            j1.g_2 content = j1.h_2.b(-539971367, new ConfigSectionContent(onClick, selected, item), impl);
            e7_2.a(null, shape, errorColor, 0L, 1, 0.0f, null, content, impl, 12607872, 105);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            // This is the four-argument ConfigSectionContent constructor with flags, which is
            // distinct from the three-argument content form used above.
            updateScope.d = new ConfigSectionContent(item, selected, onClick, flags);
        }
    }

    // ── Composables ─────────────────────────────────────────────────────

    public static final void AdPreviewCard(SeedAdUi seedAd, Function0 onClick, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(527791931);
        // Only seedAd (4 or 2) and onClick (32 or 16) are checked; mask 0x13 against 18 skips the
        // body only when both chose 2 and 16 and bit 0 is clear.
        int dirty = (impl.h(seedAd) ? 4 : 2) | flags | (impl.h(onClick) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            // The ad is taken out of seedAd here and passed separately to the content, alongside
            // seedAd itself.
            Ad ad = seedAd.ad;
            e0.f_2 shape = e0.g_2.a(18);
            j1.g_2 content = j1.h_2.b(-847689280, new AdInspectorContent(onClick, seedAd, ad, 1), impl);
            e7_2.a(null, shape, errorColor, 0L, 1, 0.0f, null, content, impl, 12607872, 105);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new ComposeScreenLambda(seedAd, flags, 1, onClick);
        }
    }

    // ── Per-asset preview popup ─────────────────────────────────────────

    public static final void AssetPreview(SeedPreview preview, Function0 onDismiss, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(2085968342);
        // Only preview feeds the dirty bits; onDismiss is not checked, so the skip test depends on
        // preview and the caller's flags.
        int dirty = (impl.f(preview) ? 4 : 2) | flags;
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b_4);
            Object o = impl.P();
            if (o == b1.p_2.a_2.a) {
                // The loader built from the Context is cached once when the slot is empty and,
                // unlike the loader in AdSeedSection, is not rebuilt if the Context changes.
                o = a7.f_2.a.a(context);
                impl.k0(o);
            }
            g6.k_2 loader = (g6.k_2) o;
            // onDismiss is passed both to q3.k_2.a and into the popup content, so the content can
            // close the popup too.
            q3.k_2.a(onDismiss, new q3.p0_2(3), j1.h_2.b(1032336557, new AdInspectorContent(onDismiss, preview, loader, 0), impl), impl, 438, 0);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new ComposeScreenLambda(preview, flags, 0, onDismiss);
        }
    }

    // ── Small helpers ───────────────────────────────────────────────────

    public static final void LabeledValueRow(String label, String value, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-865439216);
        // Label sets 4 or 2 and value sets 32 or 16, and mask 0x13 against 18 decides the skip as
        // in AdPreviewCard.
        int dirty = flags | (impl.f(label) ? 4 : 2) | (impl.f(value) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            p1.l_2 fillWidth = y.d2_2.d(p1.l_2.a_2.b, 1.0f);
            y.z1_2 columnPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.j, impl, 0);
            int hashCode = Long.hashCode(impl.T);
            b1.o2_2 scope = impl.l();
            p1.l_2 modifier = p1.k_2.c(impl, fillWidth);
            p2.f_2.q.getClass();
            Function0 constructor = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, columnPolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, scope, p2.f_2.a_2.e_4);
            b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
            a3.p0_2 labelStyle = x0.n2_2.b(impl).l;
            // The label takes weight 1.0 with fill enabled, so it absorbs the free width and
            // pushes the value to the end. dirty & 0xe passes on the label's change bits.
            b8_2.b(label, y.b2_2.a.a(1.0f, true), accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl, dirty & 0xe | 0x180, 0, 131064);
            a3.p0_2 valueStyle = x0.n2_2.b(impl).l;
            // Shifting right by 3 moves the value's bits into the first-argument slot; for
            // example, a change bit of 32 becomes 4.
            b8_2.b(value, null, 0L, 0L, e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, impl, dirty >> 3 & 0xe | 0x180000, 0, 131006);
            impl.p(true);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new DispatchAction(label, flags, value, 0);
        }
    }

    public static final void SectionCaption(String text, boolean highlighted, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(1085197763);
        int dirty = flags | (impl.f(text) ? 4 : 2);
        // The highlighted flag is only checked when the caller left bits 0x30 clear; otherwise the
        // caller's bits for it are used as given.
        if ((flags & 0x30) == 0) {
            dirty |= impl.g(highlighted) ? 32 : 16;
        }
        if (impl.S(dirty & 1, (dirty & 0x13) != 18)) {
            a3.p0_2 captionStyle = x0.n2_2.b(impl).i;
            e3.n_2 statusIcon = e3.n_2.x;
            // A true value picks secondaryColor and a false value picks highlightColor, and the
            // text gets 4 of top padding only.
            long color = highlighted ? secondaryColor : highlightColor;
            float padding = 4;
            b8_2.b(text, y.n1_2.i(p1.l_2.a_2.b, 0.0f, padding, 0.0f, 0.0f, 13), color, 0L, statusIcon, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, impl, dirty & 0xe | 0x180030, 0, 131000);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new ScreenLambda2(text, highlighted, flags, 2);
        }
    }

    public static final void ListSection(String title, String subtitle, List items, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-1564745578);
        // Subtitle is checked only when flags bits 0x30 are clear, and items always sets 256 or
        // 128, while title adds no bits of its own.
        int dirty = ((flags & 0x30) == 0 ? flags | (impl.f(subtitle) ? 32 : 16) : flags) | (impl.h(items) ? 256 : 128);
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            e0.f_2 shape = e0.g_2.a(18);
            // Title, subtitle and items are all forwarded to the content, which builds the card
            // body from them.
            j1.g_2 content = j1.h_2.b(2067781937, new AdInspectorContent(title, subtitle, items, 2), impl);
            e7_2.a(null, shape, errorColor, 0L, 1, 0.0f, null, content, impl, 12607872, 105);
        } else {
            impl.V();
        }
        b1.y2_2 updateScope = impl.t();
        if (updateScope != null) {
            updateScope.d = new j1.e_2(flags, 5, title, subtitle, items);
        }
    }

    public static final void AssetNameRow(String assetUri, float width, float height, b1.p_2 composer, int flags) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(575360441);
        // Only assetUri adds change bits; width and height reach the body unchecked.
        int dirty = flags | (impl.f(assetUri) ? 4 : 2);
        b1.y2_2 updateScope;
        LabelTextContent block;
        if (impl.S(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b_4);
            Object o = impl.P();
            // The image loader is built once from the Context and cached, in the same way as in
            // AssetPreview.
            if (o == b1.p_2.a_2.a) {
                o = a7.f_2.a.a(context);
                impl.k0(o);
            }
            g6.k_2 loader = (g6.k_2) o;
            w1.h1_2 shape = w1.d1_2.a;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // A null URI gets a width by height placeholder box with corner radius 10 and a dash
            // instead of an image. This path returns early, after installing its own update block
            // with variant 0.
            if (assetUri == null) {
                impl.a0(-651333588);
                p1.l_2 placeholder = s.b0_2.b(t1.g_2.a(y.d2_2.m(modifierCompanion, width, height), e0.g_2.a(10)), w1.g0_2.c(4293782516L), shape);
                n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
                int hashCode = Long.hashCode(impl.T);
                b1.o2_2 scope = impl.l();
                p1.l_2 modifier = p1.k_2.c(impl, placeholder);
                p2.f_2.q.getClass();
                Function0 constructor = p2.f_2.a_2.b_4;
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.n0();
                }
                b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4);
                b1.y4_2.c(impl, scope, p2.f_2.a_2.e_4);
                b1.y4_2.a(impl, hashCode, p2.f_2.a_2.g);
                b1.y4_2.b(impl, p2.f_2.a_2.h);
                b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                b8_2.b("—", null, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 390, 0, 262138);
                impl.p(true);
                impl.p(false);
                updateScope = impl.t();
                if (updateScope != null) {
                    block = new LabelTextContent(assetUri, width, height, flags, 0);
                    updateScope.d = block;
                    return;
                }
                // Returning here keeps the variant-1 update block at the end of the method from
                // being installed for the null case.
                return;
            }
            impl.a0(-651028951);
            // Even the image path opens and at once closes a group, under a key that differs from
            // the placeholder's, before h6.b_2.b draws the URI with the same size, clip and
            // background as the placeholder.
            impl.p(false);
            h6.b_2.b(assetUri, null, loader, s.b0_2.b(t1.g_2.a(y.d2_2.m(modifierCompanion, width, height), e0.g_2.a(10)), w1.g0_2.c(4293782516L), shape), n2.f_2.a_2.a, impl, dirty & 0xe | 0xc00030);
        } else {
            impl.V();
        }
        updateScope = impl.t();
        if (updateScope == null) {
            return;
        }
        // Variant 1 is reached both after the image path and when the body was skipped.
        block = new LabelTextContent(assetUri, width, height, flags, 1);
        updateScope.d = block;
    }

    /**
     * Counts the bytes of an asset by reading it to the end.
     * Returns -1 when the asset cannot be opened or read.
     */
    public static final long readAssetSize(Context context, String path) {
        Object result;
        outer: {
            Throwable failure;
            inner: {
                InputStream stream;
                try {
                    // If the asset cannot be opened, the failure is recorded and control jumps
                    // straight to the Result.Failure, so no stream is left to close.
                    stream = context.getAssets().open(path);
                } catch (Throwable openError) {
                    failure = openError;
                    break inner;
                }
                long size;
                try {
                    // The stream is read in 16 KB chunks and each count is summed. A 40,000-byte
                    // asset, for example, might return 16,384, 16,384, 7,232 and then -1, giving
                    // 40,000.
                    byte[] buffer = new byte[16384];
                    size = 0L;
                    while (true) {
                        int count = stream.read(buffer);
                        if (count < 0) {
                            break;
                        }
                        size += (long) count;
                    }
                } catch (Throwable readError) {
                    try {
                        throw readError;
                    } catch (Throwable rethrown) {
                        try {
                            // On a read error the stream is still passed to rf.b_2.a together with
                            // the error; whatever that step or the rethrow throws becomes the
                            // recorded failure.
                            rf.b_2.a(stream, readError);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break inner;
                        }
                    }
                }
                try {
                    stream.close();
                    // The size counts as a result only after close succeeds; a failing close turns
                    // a fully counted size into -1.
                    result = size;
                    break outer;
                } catch (Throwable closeError) {
                    failure = closeError;
                }
            }
            result = new Result.Failure(failure);
        }
        Long missing = -1L;
        // Every failure path collapses to -1, which formatBytes reports as missing.
        return ((Number) (result instanceof Result.Failure ? missing : result)).longValue();
    }

    public static final String formatBytes(long bytes) {
        // Any negative value, including the -1 from readAssetSize, reads as missing.
        if (bytes < 0L) {
            return "missing!";
        }
        if (bytes < 1024L) {
            return bytes + " B";
        }
        if (bytes < 1048576L) {
            // The output uses one decimal place and the default locale; for example, 1,536 bytes
            // gives 1.5 KB.
            return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
        }
        // The divisor 1.048576E6 equals 1024 × 1024, so 1,048,576 bytes prints as 1.00 MB.
        return String.format("%.2f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E6)}, 1));
    }

    public static final String formatTimestamp(long epochSeconds) {
        // Zero means no bound here rather than the epoch instant, so the epoch itself can never be
        // displayed as a date.
        if (epochSeconds == 0L) {
            return "unbounded";
        }
        Object formatted;
        try {
            // The pattern is minute-precise and uses the device's default zone, so the same value
            // can print differently on devices in different zones.
            formatted = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
                    .format(Instant.ofEpochSecond(epochSeconds));
        } catch (Throwable failure) {
            formatted = new Result.Failure(failure);
        }
        String raw = String.valueOf(epochSeconds);
        // If building or formatting the date throws, the raw number of seconds is returned
        // instead.
        return (String) (formatted instanceof Result.Failure ? raw : formatted);
    }

    public static final NavSeedItemUi buildAssetInfo(HashMap sizeCache, Context context, String title, String subtitle, String path) {
        // The cache is keyed by the raw path while the read uses the normalized one, so two raw
        // spellings of one asset are measured and stored separately.
        String normalizedPath = AssetPaths.normalize(path);
        long size;
        // When dg.n_2.u(path) holds, the size is -1 and the URI is null, and neither the cache nor
        // the asset is touched.
        if (dg.n_2.u(path)) {
            size = -1L;
        } else {
            Object cached = sizeCache.get(path);
            if (cached == null) {
                cached = readAssetSize(context, normalizedPath);
                // A -1 from a failed read is cached as well, so a missing asset is not read again
                // for the life of this map.
                sizeCache.put(path, cached);
            }
            size = ((Number) cached).longValue();
        }
        // The URI is the asset-folder prefix joined to the normalized path, so AssetNameRow's
        // null-URI placeholder appears exactly when dg.n_2.u(path) held.
        return new NavSeedItemUi(size, title, subtitle, dg.n_2.u(path) ? null : "file:///android_asset/".concat(normalizedPath));
    }

    /**
     * Adds a header item followed by one item per entry; an empty list adds nothing.
     */
    public static final void addSectionItems(a0.h0_2 scope, String title, List items, boolean compact, StateSetterAction stateSetter) {
        if (items.isEmpty()) {
            return;
        }
        // The header receives the whole list along with the title, not just the title.
        SectionHeaderComposable header = new SectionHeaderComposable(0, title, items);
        a0.h0_2.b(scope, null, new j1.g_2(-1493062433, true, header), 3);
        int size = items.size();
        ServiceItemSection section = new ServiceItemSection(items, compact, stateSetter);
        // One entry is added per item, and compact and stateSetter are passed unchanged to every
        // entry through ServiceItemSection.
        a0.h0_2.a(scope, size, new j1.g_2(-1431412888, true, section));
    }
}
