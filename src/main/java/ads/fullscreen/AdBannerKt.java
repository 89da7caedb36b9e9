/*
 * Compose UI that shows a full-screen image ad over a dimmed backdrop, with a countdown close
 * button. showBanner and showPlacement each get the AdsManager from the current Context and return
 * early when ads are disabled. Otherwise they collect its ready state and keep the ad to show in a
 * remembered state that starts as null and is handed to a keyed coroutine object. Once that state
 * holds an ad, they pass it to showAdImage. showAdImage resolves the ad's cached file, builds the
 * countdown, click and dismiss actions, and hands them to showAdFrame, which lays out the image
 * and the close control. Every function reads its remember slots in a fixed order, so inserting or
 * moving a remember call shifts all later slots.
 */
package ads.fullscreen;

import app.functions.t0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.AdsManager;
import app.ads.ImageLoaderProvider;

import app.account.ComposeSectionLambda;
import app.account.ReferralScreenContent;

import app.ui2.LazyDefaultsProvider;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.a4_2;
import app.flow.d4_2;
import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.s1_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.x0_2;
import app.flow.y2_2;
import app.flow.y4_2;

import com.galsalin.domain.model.Ad;

import java.io.File;
import java.util.List;

import n2.y0_2;

import s.b0_2;
import s.r0_2;

import vf.Function0;
import vf.Function1;
import vf.Function2;

import w1.d1_2;
import w1.e0_2;
import w1.h1_2;

import app.draw.b8_2;

import y.a0_2;
import y.d2_2;
import y.n1_2;
import y.v2_2;

/**
 * Holds only static composables; no instance of this class is created.
 */
public abstract class AdBannerKt {
    /**
     * onClick goes on the content's modifier, and content is invoked once inside the outer box;
     * the content parameter is not part of the change mask, so a new content alone does not defeat
     * skipping.
     */
    public static final void showAdFrame(final int count, final Function0 onClick, final Function0 onClose, final j1.g_2 content, Composer composer, final int changed) {
        // Calling getClass() on each callback throws NullPointerException for a null callback
        // before any group is started.
        onClick.getClass();
        onClose.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(278602827);
        // Each parameter adds one of two bits: count adds 4 if changed or 2 if not, onClick adds
        // 32 or 16, and onClose adds 256 or 128. With all three unchanged, the bits contributed
        // here are 2 + 16 + 128 = 146.
        int dirty = changed | (impl.changed(count) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedInstance(onClose) ? 256 : 128);
        // 1171 masks bits 1, 2, 16, 128 and 1024. showAdImage passes 3072, which carries 1024, so
        // with the 146 from unchanged parameters the masked value is 1170 and the test passed on
        // is false. Any changed parameter makes it true.
        if (impl.S(dirty & 1, (dirty & 1171) != 1170)) {
            Object value = impl.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            // The value is created only on first composition; later compositions get the same
            // object back from this slot.
            if (value == emptyValue) {
                value = w.m.a();
                impl.updateRememberedValue(value);
            }
            final w.n_2 tooltipState = (w.n_2) value;
            a0_2 fillSize = d2_2.c;
            long black = e0_2.b;
            // The backdrop is black at alpha 0.85; the close box below uses the same black at
            // 0.45.
            long dimmed = e0_2.b(0.85F, black);
            h1_2 shape = d1_2.a;
            p1.l_2 base = b0_2.b(fillSize, dimmed, shape);
            Object value2 = impl.rememberedValue();
            if (value2 == emptyValue) {
                // Remembered so that the same callback instance reaches the backdrop modifier on
                // every composition.
                value2 = new t0_2(5);
                impl.updateRememberedValue(value2);
            }
            p1.l_2 base2 = r0_2.b(base, tooltipState, null, false, null, (Function0) value2, 28);
            p1.e_2 alignment = p1.c_2.a_2.e;
            y0_2 policy = y.i.d(alignment, false);
            // The hash, the local map and the materialized modifier are captured before the node
            // is opened and written into it by the setters below.
            int hash = Long.hashCode(impl.T);
            o2_2 localMap = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, base2);
            p2.f_2.q.getClass();
            Function0 constructor = p2.f_2.a_2.b_4;
            impl.d0();
            // A layout node is created only while inserting; on recomposition the existing node is
            // reused and the setters only update it.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, policy, setMeasurePolicy);
            Function2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(impl, localMap, setLocalMap);
            Integer __constant0 = Integer.valueOf(hash);
            Function2 function2 = p2.f_2.a_2.g;
            y4_2.a(impl, __constant0, function2);
            Function1 applyHash = p2.f_2.a_2.h;
            y4_2.b(impl, applyHash);
            Function2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, materialized, setModifier);
            final p1.l_2 empty = p1.l_2.a_2.b;
            // The content receives a modifier chain that ends in a tap handler calling onClick,
            // the same handler form the close box uses for onClose.
            content.b(r0_2.c(t1.g_2.a(n1_2.e(d2_2.d(empty, 1.0F), 28), e0.g_2.a(18)), false, null, null, onClick, 15), impl, 48);
            p1.e_2 closeAlignment = p1.c_2.a_2.c;
            // The close button only becomes clickable once the countdown has run out
            p1.l_2 base4 = b0_2.b(t1.g_2.a(d2_2.l(n1_2.e(v2_2.d(y.n_2.a.b(empty, closeAlignment)), 16), 34), e0.g_2.a), e0_2.b(0.45F, black),
                    shape).e(count <= 0 ? r0_2.c(empty, false, null, null, onClose, 15) : empty);
            // The close box uses the same constructor and setters as the outer box, but its own
            // policy, hash, local map and modifier.
            y0_2 policy2 = y.i.d(alignment, false);
            int hash2 = Long.hashCode(impl.T);
            o2_2 localMap2 = impl.l();
            p1.l_2 materialized2 = p1.k_2.c(impl, base4);
            impl.d0();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            y4_2.c(impl, policy2, setMeasurePolicy);
            y4_2.c(impl, localMap2, setLocalMap);
            // Receives the same hash, setter and applyHash arguments that the outer box passes in
            // two separate calls.
            pd.d_2.t(hash2, impl, function2, impl, applyHash);
            y4_2.c(impl, materialized2, setModifier);
            // For example, count 3 draws the text "3", while count 0 or any negative count draws
            // the Close icon instead.
            if (count > 0) {
                // Each branch sits in its own group with a distinct key, opened here and closed by
                // the false-argument call.
                impl.a0(-993786965);
                b8_2.b(String.valueOf(count), null, e0_2.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                        384, 0, 262138);
                impl.p(false);
            } else {
                impl.a0(-993692725);
                x0.d2_2.b(t0.l_2.a(), "Close", null, e0_2.c, impl, 3120, 4);
                impl.p(false);
            }
            // Two closing calls, one for each of the two nodes opened above.
            impl.p(true);
            impl.p(true);
        } else {
            impl.skipToGroupEnd();
        }
        // When a restart scope comes back, a restart object built from the same five arguments is
        // stored on it.
        y2_2 end = impl.endRestartGroup();
        if (end != null) {
            end.d = new j1.e_2(count, onClick, onClose, content, changed);
        }
    }

    /**
     * Draws the ad only when its resource file exists on disk. Otherwise it skips the frame and
     * runs a coroutine object holding onClose, keyed by the ad id.
     */
    public static final void showAdImage(final Ad ad, final AdsManager adsManager, final Function0 onClose, Composer composer, final int changed) {
        onClose.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-105327003);
        // Callers pass 384, which sets bit 128. With ad unchanged (2) and adsManager unchanged
        // (16), dirty & 147 equals 146 and the test passed on is false.
        int dirty = changed | (impl.changedInstance(ad) ? 4 : 2) | (impl.changedInstance(adsManager) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 147) != 146)) {
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The file is looked up again only when the resource id reports a change; in between,
            // the same File is reused, but exists() is still checked on every composition.
            boolean resourceChanged = impl.changed(ad.getResourceId());
            Object value = impl.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            if (resourceChanged || value == emptyValue) {
                value = adsManager.resourceStore.getFile(ad.getResourceId());
                impl.updateRememberedValue(value);
            }
            File file = (File) value;
            if (!file.exists()) {
                impl.a0(1824571321);
                Long id = ad.getId();
                Object value2 = impl.rememberedValue();
                if (value2 == emptyValue) {
                    // Remembered once without keys, so a later onClose is not captured by this
                    // object.
                    value2 = new AdOverlayDismissCoroutine(onClose, null);
                    impl.updateRememberedValue(value2);
                }
                x0_2.e(impl, id, (Function2) value2);
                impl.p(false);
                // This early return skips the group end further down, so the restart group is
                // closed here. It registers CymeraRuntime with 0 instead of 1.
                y2_2 end = impl.endRestartGroup();
                if (end != null) {
                    end.d = new CymeraRuntime(ad, adsManager, onClose, changed, 0);
                    return;
                }
                return;
            }
            // This empty group with its own key takes the place of the group used by the
            // missing-file branch.
            impl.a0(1824636669);
            impl.p(false);
            Object value3 = impl.rememberedValue();
            if (value3 == emptyValue) {
                // Built once from the Context of the first composition.
                value3 = ImageLoaderProvider.instance.getImageLoader(context);
                impl.updateRememberedValue(value3);
            }
            final g6.k_2 imageLoader = (g6.k_2) value3;
            Object value4 = impl.rememberedValue();
            if (value4 == emptyValue) {
                // This state supplies the count read below and is handed to the HexFormatter
                // coroutine object, which is keyed by the ad id.
                value4 = a4_2.a(3);
                impl.updateRememberedValue(value4);
            }
            final s1_2 styleState = (s1_2) value4;
            Long id2 = ad.getId();
            // This object, like the click and dismiss actions below, is rebuilt only when the
            // adsManager or ad instance changes, so it never holds a stale ad.
            boolean changed1 = impl.changedInstance(adsManager) | impl.changedInstance(ad);
            Object value5 = impl.rememberedValue();
            if (changed1 || value5 == emptyValue) {
                value5 = new HexFormatter(adsManager, ad, styleState, null);
                impl.updateRememberedValue(value5);
            }
            x0_2.e(impl, id2, (Function2) value5);
            boolean changed2 = impl.changedInstance(adsManager) | impl.changedInstance(ad);
            Object value6 = impl.rememberedValue();
            if (changed2 || value6 == emptyValue) {
                value6 = new AdDismissAction(adsManager, ad, onClose, 0);
                impl.updateRememberedValue(value6);
            }
            c.l_2.a(true, (Function0) value6, impl, 6, 0);
            // Read on every composition, so each new value reaches showAdFrame as count.
            final int count = ((d4_2) styleState).h();
            boolean changed3 = impl.changedInstance(adsManager) | impl.changedInstance(ad) | impl.changedInstance(context);
            Object value7 = impl.rememberedValue();
            if (changed3 || value7 == emptyValue) {
                // Also keyed on the Context instance, since that is captured along with the
                // manager and ad.
                value7 = new AdClickAction(adsManager, ad, context, 1);
                impl.updateRememberedValue(value7);
            }
            final Function0 function0 = (Function0) value7;
            boolean changed22 = impl.changedInstance(adsManager) | impl.changedInstance(ad);
            Object value8 = impl.rememberedValue();
            if (changed22 || value8 == emptyValue) {
                value8 = new AdDismissAction(adsManager, ad, onClose, 1);
                impl.updateRememberedValue(value8);
            }
            final Function0 function02 = (Function0) value8;
            // 3072 supplies the 1024 bit that showAdFrame's skip test expects. The content is
            // built from a lambda holding the file and the image loader.
            showAdFrame(count, function0, function02, j1.h_2.b(-924261211, new AdCacheLambda(file, imageLoader, 1), impl), impl, 3072);
        } else {
            impl.skipToGroupEnd();
        }
        y2_2 end2 = impl.endRestartGroup();
        if (end2 != null) {
            end2.d = new CymeraRuntime(ad, adsManager, onClose, changed, 1);
        }
    }

    /**
     * Has no parameters besides the flags, so the test passed on is true whenever the caller sets
     * any flag bit, and false only for 0.
     */
    public static final void showBanner(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1932238845);
        if (impl.S(changed & 1, changed != 0)) {
            Object value = impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object obj = value;
            Object value2 = impl.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            if (value2 == emptyValue) {
                // The manager is obtained once, from the Context of the first composition.
                value2 = AdsManager.Companion.get((Context) obj);
                impl.updateRememberedValue(value2);
            }
            final AdsManager adsManager = (AdsManager) value2;
            // Returning here skips the flow collection and every later remember slot, and closes
            // the restart group with its own restart object.
            if (!adsManager.isAdsEnabled()) {
                y2_2 end = impl.endRestartGroup();
                if (end != null) {
                    end.d = new ComposeSectionLambda(changed, 16);
                    return;
                }
                return;
            }
            // Both flows are collected into state objects, which are read just below.
            u1_2 isReady = h4_2.a(adsManager.readyFlow, impl);
            u4_2 active = h4_2.a(adsManager.adsFlow, impl);
            Object value3 = impl.rememberedValue();
            if (value3 == emptyValue) {
                // currentAd starts as null; the coroutine object receives it along with the
                // manager and the ready state.
                value3 = h4_2.f(null);
                impl.updateRememberedValue(value3);
            }
            final u1_2 currentAd = (u1_2) value3;
            boolean booleanValue = ((Boolean) isReady.getValue()).booleanValue();
            List list = (List) active.getValue();
            // The coroutine object is rebuilt when the ready state object or the manager instance
            // changes, while the effect call takes the ready flag and the ad list as its keys.
            boolean changed2 = impl.changed(isReady) | impl.changedInstance(adsManager);
            Object value4 = impl.rememberedValue();
            if (changed2 || value4 == emptyValue) {
                value4 = new AdAppOpenCoroutine(adsManager, currentAd, isReady, null);
                impl.updateRememberedValue(value4);
            }
            x0_2.g(Boolean.valueOf(booleanValue), list, (Function2) value4, impl);
            Ad ad = (Ad) currentAd.getValue();
            // While no ad is set, nothing is drawn and the function returns after closing its
            // group.
            if (ad == null) {
                y2_2 end2 = impl.endRestartGroup();
                if (end2 != null) {
                    end2.d = new ComposeSectionLambda(changed, 17);
                    return;
                }
                return;
            }
            Object value5 = impl.rememberedValue();
            if (value5 == emptyValue) {
                // Remembered once; this onClose captures the currentAd state.
                value5 = new a0.s_2(currentAd, 4);
                impl.updateRememberedValue(value5);
            }
            // 384 marks the onClose slot for showAdImage, which contributes no change bit of its
            // own.
            showAdImage(ad, adsManager, (Function0) value5, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        y2_2 end3 = impl.endRestartGroup();
        if (end3 != null) {
            end3.d = new ComposeSectionLambda(changed, 18);
        }
    }

    /**
     * Works like showBanner, but takes a placement and a boolean, and passes both into the load
     * coroutine and its keys.
     */
    public static final void showPlacement(final String placement, final boolean changed, Composer composer, final int changed2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-186631646);
        // placement adds 4 if changed or 2 if not, and the boolean adds 32 or 16. Unchanged values
        // with bit 1 clear give dirty & 19 = 18, so the test passed on is false.
        int dirty = changed2 | (impl.changed(placement) ? 4 : 2) | (impl.changed(changed) ? 32 : 16);
        if (impl.S(dirty & 1, (dirty & 19) != 18)) {
            Object value = impl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object obj = value;
            Object value2 = impl.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            if (value2 == emptyValue) {
                value2 = AdsManager.Companion.get((Context) obj);
                impl.updateRememberedValue(value2);
            }
            final AdsManager adsManager = (AdsManager) value2;
            if (!adsManager.isAdsEnabled()) {
                y2_2 end = impl.endRestartGroup();
                if (end != null) {
                    end.d = new ReferralScreenContent(placement, changed2, 1, changed);
                    return;
                }
                return;
            }
            u1_2 isReady = h4_2.a(adsManager.readyFlow, impl);
            Object[] __constants0 = new Object[0];
            Object value3 = impl.rememberedValue();
            if (value3 == emptyValue) {
                // The factory is remembered so that the same instance is passed on each
                // composition.
                value3 = new LazyDefaultsProvider(26);
                impl.updateRememberedValue(value3);
            }
            final u1_2 shouldShow = (u1_2) m1.c_2.c(__constants0, (Function0) value3, impl, 48);
            Object value4 = impl.rememberedValue();
            if (value4 == emptyValue) {
                value4 = h4_2.f(null);
                impl.updateRememberedValue(value4);
            }
            final u1_2 currentAd = (u1_2) value4;
            boolean booleanValue = ((Boolean) isReady.getValue()).booleanValue();
            // (dirty & 14) == 4 holds only when placement changed, and (dirty & 112) == 32 only
            // when the boolean changed. Any of these, or a change in shouldShow, isReady or the
            // manager, rebuilds the coroutine object with fresh captures.
            boolean changedInstance2 = ((dirty & 14) == 4) | impl.changed(shouldShow) | ((dirty & 112) == 32) | impl.changed(isReady) | impl.changedInstance(adsManager);
            Object value5 = impl.rememberedValue();
            if (changedInstance2 || value5 == emptyValue) {
                value5 = new AssetsGrpcCoroutineClient(placement, changed, adsManager, shouldShow, isReady, currentAd, null);
                impl.updateRememberedValue(value5);
            }
            // The effect takes placement and the current ready flag as its keys.
            x0_2.g(placement, Boolean.valueOf(booleanValue), (Function2) value5, impl);
            Ad ad = (Ad) currentAd.getValue();
            // No ad yet: the group is closed here and nothing is drawn.
            if (ad == null) {
                y2_2 end2 = impl.endRestartGroup();
                if (end2 != null) {
                    end2.d = new ReferralScreenContent(placement, changed2, 2, changed);
                    return;
                }
                return;
            }
            Object value6 = impl.rememberedValue();
            if (value6 == emptyValue) {
                value6 = new a0.s_2(currentAd, 3);
                impl.updateRememberedValue(value6);
            }
            // The dismiss lambda and the 384 flags follow the same pattern as in showBanner.
            showAdImage(ad, adsManager, (Function0) value6, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        // The normal path's restart object carries the same placement, flags and boolean as the
        // early ones.
        y2_2 end3 = impl.endRestartGroup();
        if (end3 != null) {
            end3.d = new ReferralScreenContent(placement, changed2, 3, changed);
        }
    }
}
