/*
 * Compose UI for an inline ad slot. AdHost gets the shared AdsManager and returns early when ads
 * are off or the manager is not ready. It then selects an ad for the position from the ads flow
 * and keeps it in remembered state. It passes the list, position and an AdVisibilityCheck to
 * x0_2.g, and an AdImpressionLogger keyed by the ad id to x0_2.e. It builds a click action and
 * hands it to AdCard with cached-image content. AdCard sizes a full-width box to an aspect ratio,
 * wires in onClick, and passes the box to the content. openUrl starts a VIEW intent for a URL.
 */
package ads.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.AdSelector;
import app.ads.AdsManager;
import app.ads.ImageLoaderProvider;

import app.flow.h4_2;
import app.flow.p_2;
import app.flow.s_2;
import app.flow.u1_2;
import app.flow.x0_2;
import app.flow.y2_2;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdPosition;

import ff.t_2;

import java.io.File;
import java.util.List;

import s.r0_2;

import y.d2_2;

public abstract class AdOverlayKt {
    public static final void AdHost(AdPosition adPosition, p1.l_2 modifier2, float f, p_2 composer, int i, int i2) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.b0(-739713702);
        // Bit flags recording which arguments changed since the last composition
        int changed;
        // The position's change bits are set only when the caller has not already supplied them: 4
        // means the ordinal differs from the last composition, 2 means it is the same.
        if ((i & 6) == 0) {
            changed = (composerImpl.d(adPosition.ordinal()) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int modifierDefault = i2 & 2;
        p1.l_2 modifier3;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static (0x30), so it never forces recomposition.
            changed |= 0x30;
            modifier3 = modifier2;
        } else if ((i & 0x30) == 0) {
            modifier3 = modifier2;
            changed |= composerImpl.f(modifier2) ? 32 : 16;
        } else {
            modifier3 = modifier2;
        }
        int ratioDefault = i2 & 4;
        if (ratioDefault != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= composerImpl.c(f) ? 256 : 128;
        }
        y2_2 scope;
        // 146 is 2|16|128, the "same" bits for all three parameters; any other mix means something
        // may have changed and the body runs, otherwise it is skipped.
        if (composerImpl.S(changed & 1, (changed & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier3 = p1.l_2.a_2.b;
            }
            if (ratioDefault != 0) {
                f = 3.2F;
            }
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            Object objV = composerImpl.P();
            Object obj = p_2.a_2.a;
            // The manager is looked up only on the first composition of this slot and then read
            // back from the remembered slot.
            if (objV == obj) {
                objV = AdsManager.Companion.getInstance(context);
                composerImpl.k0(objV);
            }
            AdsManager adsManager2 = (AdsManager) objV;
            // Each early exit still sets an AdSlotLambda on the restart scope, with the same
            // arguments and a distinct final int, so the slot can recompose later.
            if (!adsManager2.isAdsEnabled()) {
                scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new AdSlotLambda(adPosition, modifier3, f, i, i2, 0);
                    return;
                }
                return;
            }
            // readyFlow is collected as state, so the slot recomposes and continues once it turns
            // true.
            if (!((Boolean) h4_2.a(adsManager2.readyFlow, composerImpl).getValue()).booleanValue()) {
                scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new AdSlotLambda(adPosition, modifier3, f, i, i2, 1);
                    return;
                }
                return;
            }
            u1_2 adsState = h4_2.a(adsManager2.adsFlow, composerImpl);
            int positionBits = changed & 0xe;
            boolean positionChanged = positionBits == 4;
            Object objV2 = composerImpl.P();
            // Selection is redone only when the position is reported changed (bits equal 4) or on
            // first composition; otherwise the remembered state is reused across recompositions.
            if (positionChanged || objV2 == obj) {
                objV2 = h4_2.f(AdSelector.selectAd((List) adsState.getValue(), adPosition, System.currentTimeMillis() / 1000));
                composerImpl.k0(objV2);
            }
            u1_2 mutableState2 = (u1_2) objV2;
            List list2 = (List) adsState.getValue();
            // The check object is rebuilt when either state object or the position changes, so
            // x0_2.g gets a current one.
            boolean zF2 = composerImpl.f(mutableState2) | composerImpl.f(adsState) | positionBits == 4;
            Object objV3 = composerImpl.P();
            if (zF2 || objV3 == obj) {
                objV3 = new AdVisibilityCheck(adPosition, mutableState2, adsState, null);
                composerImpl.k0(objV3);
            }
            x0_2.g(list2, adPosition, (vf.p_2) objV3, composerImpl);
            Ad ad = (Ad) mutableState2.getValue();
            // No eligible ad means nothing is drawn for this slot.
            if (ad == null) {
                scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new AdSlotLambda(adPosition, modifier3, f, i, i2, 2);
                    return;
                }
                return;
            }
            Object objV4 = composerImpl.P();
            if (objV4 == obj) {
                objV4 = ImageLoaderProvider.INSTANCE.getImageLoader(context);
                composerImpl.k0(objV4);
            }
            g6.k_2 imageLoader = (g6.k_2) objV4;
            // The cached file is looked up again only when the ad's resource id changes.
            boolean resourceChanged = composerImpl.f(ad.getResourceId());
            Object objV5 = composerImpl.P();
            if (resourceChanged || objV5 == obj) {
                objV5 = adsManager2.resourceCache.getFile(ad.getResourceId());
                composerImpl.k0(objV5);
            }
            File file = (File) objV5;
            Long lValueOf = ad.getId();
            // The logger is rebuilt when the manager or ad instance differs, and x0_2.e is keyed
            // by the ad id.
            boolean zF3 = composerImpl.h(adsManager2) | composerImpl.h(ad);
            Object objV6 = composerImpl.P();
            if (zF3 || objV6 == obj) {
                objV6 = new AdImpressionLogger(adsManager2, ad, null);
                composerImpl.k0(objV6);
            }
            x0_2.e(composerImpl, lValueOf, (vf.p_2) objV6);
            boolean zF4 = composerImpl.h(adsManager2) | composerImpl.h(ad) | composerImpl.h(context);
            Object objV7 = composerImpl.P();
            if (zF4 || objV7 == obj) {
                objV7 = new AdClickAction(adsManager2, ad, context, 0);
                composerImpl.k0(objV7);
            }
            // The modifier (0x70) and ratio (0x380) change bits pass through unchanged, 0xc00
            // marks the content as static, and onClick's bits are left zero so AdCard compares it
            // itself.
            AdCard((vf.a_2) objV7, modifier3, f, j1.h_2.b(38178509, new AdCacheLambda(file, imageLoader, 0), composerImpl), composerImpl, changed & 0x70 | 0xc00 | changed & 0x380, 0);
        } else {
            // Nothing changed, so the composer skips the body.
            composerImpl.V();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new AdSlotLambda(adPosition, modifier3, f, i, i2, 3);
    }

    /**
     * Change bits per parameter: onClick 0x6, modifier 0x30, ratio 0x180, content 0xc00. A default
     * bit in i2 substitutes the base modifier or the ratio 3.2.
     */
    public static final void AdCard(vf.a_2 onClick, p1.l_2 modifier2, float f, j1.g_2 content, p_2 composer, int i, int i2) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.b0(-1414243697);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.h(onClick) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            changed |= 0x30;
        } else if ((i & 0x30) == 0) {
            changed |= composerImpl.f(modifier2) ? 32 : 16;
        }
        int ratioDefault = i2 & 4;
        if (ratioDefault != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= composerImpl.c(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composerImpl.h(content) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the "same" bits of all four parameters, which lets the body be
        // skipped.
        if (composerImpl.S(changed & 1, (changed & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = p1.l_2.a_2.b;
            }
            if (ratioDefault != 0) {
                f = 3.2F;
            }
            // The shift moves the content's bits into the second-argument slot: 0xc00 >> 6 is
            // 0x30, and the mask keeps them.
            content.b(r0_2.c(t1.g_2.a(y.e_2.a(d2_2.d(modifier2, 1.0F), f), e0.g_2.a(14)), false, null, null, onClick, 15), composerImpl,
                    changed >> 6 & 0x70);
        } else {
            composerImpl.V();
        }
        y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda captures the original i and i2, so defaults are re-applied on
            // recomposition.
            scope.d = new AdBannerLambda(onClick, modifier2, f, content, i, i2);
        }
    }

    public static final void openUrl(Context context, String str) {
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work from a
            // non-Activity context.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
        } catch (Throwable th) {
            // Any throwable, such as no activity handling the URI, is caught and wrapped, and the
            // method returns normally with no report to the caller.
            new t_2.a_2(th);
        }
    }
}
