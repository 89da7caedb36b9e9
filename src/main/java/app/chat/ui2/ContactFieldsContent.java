/*
 * Provides a three-argument callback whose kind picks one of three bodies over the captured
 * subject, callback, extra and text. Kind 0 walks a list of MediaType2 values and emits one
 * x0.r_2.b entry per type, each with a cached click object. Kind 1 draws one contact-form row with
 * a marker, a keyboard type and a cached value setter. Any other kind lays out an overlay that
 * shows either an image or text, followed by a button. Each body builds a dirty flag from the
 * changed bits and passes it to composerImpl.S; when S returns false it calls V and draws nothing.
 */
package app.chat.ui2;

import java.util.ArrayList;

import app.chat.support.CollectionFieldState;
import app.draw.b8_2;

public final class ContactFieldsContent implements vf.q_2 {
    public final int kind;
    public final Object subject;
    public final ff.h_2 callback;
    public final Object extra;
    public final String text;

    /**
     * The meaning of the generic slots follows kind. For kind 0 they hold an ArrayList of
     * MediaType2 and two vf.l_2 functions. For any other kind besides 1 they hold a
     * CustomEntryOverlayState, a vf.a_2 and a b1.u1_2, and a mismatch fails at the casts in b().
     */
    public ContactFieldsContent(Object subject, ff.h_2 callback, Object extra, String text, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
        this.extra = extra;
        this.text = text;
    }

    /**
     * Fixes kind 1, so b() takes the contact-field branch. Note that text is the second parameter
     * here but the fourth in the generic constructor.
     */
    public ContactFieldsContent(CollectionFieldState collectionFieldState, String text, vf.l_2 onValueChange, b1.u1_2 valueState) {
        this.kind = 1;
        this.subject = collectionFieldState;
        this.text = text;
        this.callback = onValueChange;
        this.extra = valueState;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    ArrayList items = (ArrayList) this.subject;
                    vf.l_2 onSelect = (vf.l_2) this.callback;
                    vf.l_2 isSelected = (vf.l_2) this.extra;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int index = 0;
                    // dirty is false only when bit 4 of changed is set and bit 0 is clear. For
                    // example changed = 16 gives false, while 17 or 0 gives true.
                    boolean dirty = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        // The size is read once before the loop, so each element present at that
                        // moment is visited exactly once, in list order.
                        int size = items.size();
                        while (index < size) {
                            Object item = items.get(index);
                            index++;
                            MediaType2 mediaType = (MediaType2) item;
                            j1.g_2 label = j1.h_2.b(1828521611, new MediaLabelLambda(3, mediaType, this.text), composerImpl);
                            // Non-short-circuit OR runs all three checks on every item. The cached
                            // b1.q_2 is rebuilt when any check returns true, or when P() returns
                            // the b1.p_2.a_2.a sentinel.
                            boolean invalid = composerImpl.f(onSelect) | composerImpl.f(isSelected) | composerImpl.d(mediaType.ordinal());
                            Object localValue = composerImpl.P();
                            if (invalid || localValue == b1.p_2.a_2.a) {
                                // The new b1.q_2 captures both callbacks and this media type, with
                                // selector 12, and is handed to k0.
                                localValue = new b1.q_2(onSelect, isSelected, mediaType, 12);
                                composerImpl.k0(localValue);
                            }
                            // Each entry gets the per-type label built above, the cached action
                            // cast to vf.a_2, and a ComposeContentLambda for the same media type.
                            x0.r_2.b(label, (vf.a_2) localValue, null, j1.h_2.b(-496765042, new ComposeContentLambda(mediaType, 0), composerImpl), false, null,
                                    null, composerImpl, 3078, 500);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return ff.i0_2.a;
                }
            case 1:
                {
                    CollectionFieldState collectionFieldState = (CollectionFieldState) this.subject;
                    vf.l_2 onValueChange = (vf.l_2) this.callback;
                    b1.u1_2 valueState = (b1.u1_2) this.extra;
                    y.a2_2 scope = (y.a2_2) scopeArg;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int keyboardType = 4;
                    // When bits 1 and 2 are both clear, f(scope) decides between ORing in 4 or 2
                    // before the 0x13 test. For example changed = 16 with f false becomes 18,
                    // which makes dirty false; with f true it becomes 20, and 20 & 0x13 = 16,
                    // which makes dirty true.
                    if ((changed & 6) == 0) {
                        changed |= ((b1.s_2) composer).f(scope) ? 4 : 2;
                    }
                    boolean dirty = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        String id = collectionFieldState.stateKey;
                        String marker;
                        // A String switch compares with equals, so stateKey must not be null or
                        // the switch throws NullPointerException. Any key not listed gets the "*"
                        // marker.
                        switch (id) {
                            case "name":
                                marker = "N";
                                break;
                            case "email":
                                marker = "@";
                                break;
                            case "phone":
                                marker = "+";
                                break;
                            case "company":
                                marker = "C";
                                break;
                            default:
                                marker = "*";
                                break;
                        }
                        ContactFormKt.CaptionText(marker, composerImpl, 0);
                        String label = collectionFieldState.label;
                        // Phone fields keep the initial keyboard type
                        if (id.equals("email")) {
                            keyboardType = 6;
                        } else if (!id.equals("phone")) {
                            // Any key other than email or phone uses 3 when fieldType equals "3"
                            // and 1 otherwise. For example key "address" with fieldType "3" gives
                            // 3, and with "2" gives 1.
                            keyboardType = collectionFieldState.fieldType.equals("3") ? 3 : 1;
                        }
                        // No f() check guards this object, so the ValueSetterAction is built only
                        // when P() returns the sentinel, unlike the checked rebuild in kind 0.
                        Object localValue = composerImpl.P();
                        if (localValue == b1.p_2.a_2.a) {
                            localValue = new ValueSetterAction(valueState, 12);
                            composerImpl.k0(localValue);
                        }
                        vf.l_2 valueSetter = (vf.l_2) localValue;
                        p1.l_2 modifier = scope.a(1.0F, true);
                        ContactFormKt.LabeledTextField(this.text, label, keyboardType, onValueChange, valueSetter, modifier, composerImpl, 24576);
                    } else {
                        composerImpl.V();
                    }
                    return ff.i0_2.a;
                }
            default:
                {
                    CustomEntryOverlayState customItem = (CustomEntryOverlayState) this.subject;
                    vf.a_2 onClick = (vf.a_2) this.callback;
                    b1.u1_2 overlayState = (b1.u1_2) this.extra;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean dirty = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(skipBit, dirty)) {
                        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
                        // The steps from d0 through the five y4_2 calls run in a fixed order.
                        // k(factory) runs when composerImpl.S is true and n0 runs otherwise. Then
                        // the measure policy, local map, hash, h entry and materialized modifier
                        // are applied, and p(true) near the end closes this node.
                        p1.l_2 paddedModifier = y.n1_2.e(modifierCompanion, 12);
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 materializedModifier = p1.k_2.c(composerImpl, paddedModifier);
                        vf.a_2 factory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                        // Exactly one of the two branches runs, and each matches its own a0 key
                        // with p(false) inside the same branch.
                        if (customItem.hasImage) {
                            composerImpl.a0(-61688811);
                            String imageUrl = customItem.imageUrl;
                            float maxSize = 300;
                            // The image modifier passes modifierCompanion through r and then h
                            // with maxSize 300. s.r0_2.c then attaches the cached action to it.
                            p1.l_2 sizedModifier = y.d2_2.h(y.d2_2.r(modifierCompanion, 0.0F, maxSize, 1), 0.0F, maxSize, 1);
                            // Only f(customItem) guards the cached ActionDispatcher. overlayState
                            // is captured in it but is not checked.
                            boolean invalid = composerImpl.f(customItem);
                            Object localValue = composerImpl.P();
                            if (invalid || localValue == b1.p_2.a_2.a) {
                                localValue = new ActionDispatcher(6, customItem, overlayState);
                                composerImpl.k0(localValue);
                            }
                            ImageContentKt.ImageMessageWithStatus(imageUrl, s.r0_2.c(sizedModifier, false, null, null, (vf.a_2) localValue, 15), 0.0F, 0.0F, 0L, null, null,
                                    composerImpl, 0, 252);
                            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 8));
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-61268947);
                            b8_2.b(customItem.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composerImpl).k,
                                    composerImpl, 0, 0, 131070);
                            composerImpl.p(false);
                        }
                        p1.e_2.a_2 alignment = p1.c_2.a_2.n;
                        // The button gets onClick, the modifierCompanion aligned with
                        // p1.c_2.a_2.n, and a ButtonContentLambda of kind 4 built from this.text.
                        x0.j0_2.c(onClick, y.x_2.a.b(modifierCompanion, alignment), false, null, null, null, j1.h_2.b(284262277, new ButtonContentLambda(this.text, 4), composerImpl), composerImpl,
                                805306368, 508);
                        // p(true) closes the node opened by d0 above, after both the content and
                        // the button are emitted.
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return ff.i0_2.a;
                }
        }
    }
}
