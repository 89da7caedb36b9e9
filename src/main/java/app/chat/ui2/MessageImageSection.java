/*
 * Composes an overlay for a custom entry popup. It draws a backdrop whose modifier carries onClose
 * and a card built from 200 by 300, with a shape from 16, holding ContactFieldsContent. When a
 * remembered preview string is non-null, it adds a second backdrop holding ChatImageCaption for
 * that string. Image popups give the card a resized thumbnail URL and other types give it the
 * popup text. At the end a restart lambda is stored with the original flags.
 */
package app.chat.ui2;

import app.chat.support.AssetUrls;
import app.chat.support.CustomEntryPopup;
import format.StringFormat;
import lambdas.RestartLambda;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public abstract class MessageImageSection {
    public static final void show(CustomEntryPopup popup, Function0 onClose, p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(623462416);
        // Each term adds one of two values: 4 or 2 from f(popup), 32 or 16 from h(onClose), and
        // 0x180, which always sets bits 7 and 8.
        int dirty = changed | (composerImpl.f(popup) ? 4 : 2) | (composerImpl.h(onClose) ? 32 : 16) | 0x180;
        p1.l_2 resultModifier;
        // Composes the content unless the whole group can be skipped.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            boolean isImage = popup.popupType.equals("image");
            String content = popup.popupContent;
            // Image popups get a URL from resizeThumbnail(0, content, 6) and empty text. Other
            // types get the raw content as text and false for the flag.
            CustomEntryOverlayState overlayState = isImage ? new CustomEntryOverlayState(AssetUrls.resizeThumbnail(0, content, 6), "", true) : new CustomEntryOverlayState("", content, false);
            String language = (String) composerImpl.j(LocalStringsKt.LocalStringResources);
            Object remembered = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (remembered == empty) {
                // On the first pass, previewState comes from b1.h4_2.f(null). It is read below to
                // decide whether the preview is drawn.
                remembered = b1.h4_2.f(null);
                composerImpl.k0(remembered);
            }
            b1.u1_2 previewState = (b1.u1_2) remembered;
            y.a0_2 fillModifier = y.d2_2.c;
            long baseColor = w1.e0_2.b;
            long dimColor = w1.e0_2.b(0.4F, baseColor);
            w1.h1_2 backgroundShape = w1.d1_2.a;
            p1.l_2 overlayModifier = s.r0_2.c(s.b0_2.b(fillModifier, dimColor, backgroundShape), false, null, null, onClose, 15);
            p1.e_2 alignment = p1.c_2.a_2.e;
            n2.y0_2 measurePolicy = y.i.d(alignment, false);
            int keyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materializedModifier = p1.k_2.c(composerImpl, overlayModifier);
            Function0 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            // composerImpl.S is a field here, not the S method. It picks k with the node factory
            // or n0 before the y4_2 setters run, and the preview box repeats the same sequence.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1 updateNode = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, updateNode);
            Function2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materializedModifier, setModifier);
            e0.f_2 cardShape = e0.g_2.a(16);
            float cardHeight = 300;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 sizeModifier = y.d2_2.q(modifierCompanion, 200, cardHeight);
            Object rememberedClick = composerImpl.P();
            if (rememberedClick == empty) {
                rememberedClick = new a0.t0_2(5);
                composerImpl.k0(rememberedClick);
            }
            // ContactFieldsContent variant 2 receives previewState, the same state whose value
            // decides whether the preview overlay below appears.
            x0.o0_2.a(s.r0_2.c(sizeModifier, false, null, null, (Function0) rememberedClick, 15), cardShape, null, null,
                    j1.h_2.b(-402502632, new ContactFieldsContent(overlayState, onClose, previewState, language, 2), composerImpl), composerImpl, 196608, 28);
            String preview = (String) previewState.getValue();
            // Both branches call a0 with their own constant and end with p(false). The non-null
            // branch also calls p(true) after its own d0, as the outer box does, and any new
            // branch should keep that pairing.
            if (preview == null) {
                composerImpl.a0(-911721973);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-911721972);
                p1.l_2 previewBackground = s.b0_2.b(fillModifier, w1.e0_2.b(0.85F, baseColor), backgroundShape);
                Object rememberedSetter = composerImpl.P();
                if (rememberedSetter == empty) {
                    rememberedSetter = new StateValueSetter(previewState, 5);
                    composerImpl.k0(rememberedSetter);
                }
                p1.l_2 previewModifier = y.n1_2.e(s.r0_2.c(previewBackground, false, null, null, (Function0) rememberedSetter, 15), 24);
                n2.y0_2 previewMeasurePolicy = y.i.d(alignment, false);
                int previewKeyHash = Long.hashCode(composerImpl.T);
                b1.o2_2 previewLocalMap = composerImpl.l();
                p1.l_2 previewMaterialized = p1.k_2.c(composerImpl, previewModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, previewMeasurePolicy, setMeasurePolicy);
                b1.y4_2.c(composerImpl, previewLocalMap, setLocalMap);
                StringFormat.applyKeyHash(previewKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
                b1.y4_2.c(composerImpl, previewMaterialized, setModifier);
                ChatImageCaption.show(preview, cardHeight, cardHeight, fillModifier, composerImpl, 3504);
                composerImpl.p(true);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            resultModifier = modifierCompanion;
        } else {
            composerImpl.V();
            resultModifier = modifier;
        }
        b1.y2_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The lambda gets the original changed value, not dirty, plus 11, popup, onClose and
            // the chosen modifier. That modifier is the companion after composing and the caller's
            // modifier after a skip.
            restartScope.d = new RestartLambda(changed, 11, popup, onClose, resultModifier);
        }
    }
}
