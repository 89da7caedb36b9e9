/*
 * Draws the body of a promotional card message in a column padded by 12. It shows a discount
 * badge, then the image and description when they are non-empty, and, unless the message's
 * submitStatus is 1, a text field with a submit button. valueState holds the field text, and any
 * non-empty text in nameState marks the field as in error. The field's change callback and the
 * submit action share both states.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import app.draw.b8_2;

public final class MessageItemContent implements vf.p_2 {
    public final PromotionalCardState $promo;
    public final long $textColor;
    public final MessageItem $message;
    public final b1.u1_2 $valueState;
    public final b1.u1_2 $nameState;
    public final long $backgroundColor;
    public final String $placeholder;
    /**
     * Passed to the ValidationAction built for the submit button; a different onChange causes that
     * action to be rebuilt.
     */
    public final vf.r_2 $onChange;

    public MessageItemContent(PromotionalCardState promo, long textColor, MessageItem message, b1.u1_2 valueState,
                              b1.u1_2 nameState, long backgroundColor, String placeholder, vf.r_2 onChange) {
        this.$promo = promo;
        this.$textColor = textColor;
        this.$message = message;
        this.$valueState = valueState;
        this.$nameState = nameState;
        this.$backgroundColor = backgroundColor;
        this.$placeholder = placeholder;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        b1.p_2 composer = (b1.p_2) object;
        int changed = (Integer) obj;
        // Example: changed = 2 gives shouldCompose false and forceFlag 0, while changed = 3 gives
        // true and 1. When S returns false, the whole card is skipped through V().
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forceFlag, shouldCompose)) {
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 paddedModifier = y.n1_2.e(modifierCompanion, 12);
            y.v_2 columnMeasurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materializedModifier = p1.k_2.c(composerImpl, paddedModifier);
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            // Opens the column node. The steps are d0, then k(nodeFactory) when the composer's S
            // flag is set or n0() otherwise, then the five b1.y4_2 calls for policy, locals, key
            // hash and modifier. The node stays open for the children below and is closed by
            // p(true) near the end, so any new exit path must close it as well.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, columnMeasurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            b1.y4_2.a(composerImpl, compositeKeyHash, p2.f_2.a_2.g);
            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
            b1.y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
            PromotionalCardState promo = this.$promo;
            int percent = promo.discountPercent;
            String description = promo.description;
            String imageUrl = promo.imageUrl;
            // For a discountPercent of 30, the badge reads "30%" over "OFF" on a second line. The
            // percent is not range-checked, so 0 or a negative number is shown as it is.
            String badgeText = percent + "%\nOFF";
            b8_2.b(badgeText, null, this.$textColor, m3.w_2.d(34), e3.n_2.x, null, m3.w_2.d(0), null, new l3.h_2(3), m3.w_2.d(34), 0, false, 0, 0, null, composerImpl, 102260736, 48, 258730);
            float spacing = 10;
            // A fixed gap of 10 follows the badge; the image and the description add the same gap
            // only when they are shown.
            y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, spacing));
            // Each branch opens a group with its own key and closes it either straight away or
            // after its content, so the group structure stays balanced whichever branch runs. The
            // description and the form follow the same pattern.
            if (imageUrl.length() > 0) {
                composerImpl.a0(-593148270);
                ImageContentKt.ImageMessageWithStatus(imageUrl, null, 240, 140, 0L, null, null, composerImpl, 3456, 242);
                y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, spacing));
                composerImpl.p(false);
            } else {
                composerImpl.a0(-592987783);
                composerImpl.p(false);
            }
            if (description.length() > 0) {
                composerImpl.a0(-592927519);
                long descriptionColor = w1.g0_2.c(4280099113L);
                b8_2.b(description, null, descriptionColor, m3.w_2.d(14), null, null, m3.w_2.d(0), null, new l3.h_2(3), m3.w_2.d(20), 0, false, 0, 0, null, composerImpl, 100688256, 48, 258794);
                y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, spacing));
                composerImpl.p(false);
            } else {
                composerImpl.a0(-592566183);
                composerImpl.p(false);
            }
            MessageItem message = this.$message;
            Integer status = message.submitStatus;
            // A null status, or any value other than 1, shows the form; status 1 leaves only the
            // badge, image and description.
            if (status == null || status.intValue() != 1) {
                composerImpl.a0(-592473493);
                b1.u1_2 valueState = this.$valueState;
                String value = (String) valueState.getValue();
                b1.u1_2 nameState = this.$nameState;
                // An empty nameState gives hasError false; any text there marks the field as in
                // error.
                boolean hasError = ((String) nameState.getValue()).length() > 0;
                f0.x1_2 keyboardOptions = new f0.x1_2(6, 123);
                p1.l_2 fieldModifier = y.d2_2.d(modifierCompanion, 1.0F);
                boolean statesChanged = composerImpl.f(valueState) | composerImpl.f(nameState);
                Object onValueChange = composerImpl.P();
                Object empty = b1.p_2.a_2.a;
                // The change callback is rebuilt only when one of the two states changed or
                // nothing was stored yet (the b1.p_2.a_2.a sentinel); k0 keeps the new one for
                // later passes.
                if (statesChanged || onValueChange == empty) {
                    onValueChange = new StateSetterCallback(valueState, nameState, 3);
                    composerImpl.k0(onValueChange);
                }
                String placeholder = this.$placeholder;
                x0.t5_2.a(value, (vf.l_2) onValueChange, fieldModifier, false, null, null,
                        j1.h_2.b(-1715586147, new ChatInputContent(placeholder, 2), composerImpl), null, null, null,
                        j1.h_2.b(1965168623, new ComposeContentLambda(nameState, 5), composerImpl), hasError, null,
                        keyboardOptions, null, true, 0, 0, null, null, composerImpl, 12583296, 12779904, 8212344);
                p1.l_2 buttonModifier = y.d2_2.d(modifierCompanion, 1.0F);
                x0.z_2 buttonColors = x0.a0_2.a(this.$backgroundColor, 0L, 0L, 0L, composerImpl, 14);
                e0.f_2 buttonShape = e0.g_2.a(6);
                boolean inputsChanged = composerImpl.f(valueState) | composerImpl.f(nameState) | composerImpl.f(placeholder);
                vf.r_2 onChange = this.$onChange;
                // The submit action captures placeholder, onChange, message, promo and both
                // states. It is rebuilt whenever any of them changes, so it never holds an
                // outdated one.
                boolean anyChanged = inputsChanged | composerImpl.f(onChange) | composerImpl.h(message) | composerImpl.f(promo);
                Object onSubmit = composerImpl.P();
                if (anyChanged || onSubmit == empty) {
                    onSubmit = new ValidationAction(placeholder, onChange, message, promo, valueState, nameState, 2);
                    composerImpl.k0(onSubmit);
                }
                x0.j0_2.a((vf.a_2) onSubmit, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        j1.h_2.b(1925272838, new ScreenLambda(3, promo, placeholder), composerImpl), composerImpl,
                        805306416, 484);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-590768679);
                composerImpl.p(false);
            }
            // Closes the column node opened before the children.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
