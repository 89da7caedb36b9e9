/*
 * Supplies the bodies of many small composable slots used by settings and account dialogs, one
 * body per variant. A slot draws text from a string resource, the literal unit suffix "s" or "ms",
 * a back icon at size 32 with a fixed color, a tinted icon with no label, or a RalsavoScreens slot
 * helper. invoke treats its first argument as the composer and its second as an Integer of change
 * flags. Each case either draws or calls V() when S returns false, and all cases return ff.i0_2.a.
 * Several variants draw exactly the same thing, for example 4 and 11, 8 and 13, and 9 and 14.
 */
package app.account;

import app.ui2.VoucherText;
import app.draw.b8_2;

public final class SettingsDialogLambda implements vf.p_2 {
    public final int variant;

    /**
     * variant is the only state. Values 0 to 28 select a case, and any other value, negative ones
     * included, reaches default, which draws RalsavoScreens.DefaultSlotContent.
     */
    public SettingsDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj3 is only an alias for obj2, the flags argument. A null or non-Integer value there
        // throws when it is unboxed in any case.
        Object obj3 = obj2;
        // Each variant is one composable slot; it is skipped when its inputs did not change.
        switch (this.variant) {
            case 0:
                b1.s_2 composer = (b1.s_2) obj;
                int changed = (Integer) obj3;
                // S gets bit 0 of changed and whether bits 0-1 differ from 2. So changed 2 gives
                // S(0, false), 3 gives S(1, true) and 0 gives S(0, true). The same test guards
                // every case below, and only the drawing call inside it differs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Resource text slots pass only the looked-up string and the composer, plus
                    // flags 0 and mask 262142. Every other argument keeps the value used by the
                    // other text cases, including null for the style, so they share the default
                    // text style.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.auto_start_settings_unavailable_title, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                break;
            case 1:
                b1.s_2 composer2 = (b1.s_2) obj;
                int changed2 = (Integer) obj3;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Same call as variant 0, but with the message resource instead of the title.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.auto_start_settings_unavailable_message, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.V();
                }
                break;
            case 2:
                b1.s_2 composer3 = (b1.s_2) obj;
                int changed3 = (Integer) obj3;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // Draws the t0.v_2.a() icon with the back string, sized by y.d2_2.l with 32,
                    // using flags 3456 and a fixed color value. Variant 20 repeats this with
                    // another color.
                    x0.d2_2.b(t0.v_2.a(), v2.e_2.a(com.galsalin.aox.R.string.back, composer3), y.d2_2.l(p1.l_2.a_2.b, 32), w1.g0_2.c(4286812587L), composer3, 3456, 0);
                } else {
                    composer3.V();
                }
                break;
            case 3:
                b1.s_2 composer4 = (b1.s_2) obj;
                int changed4 = (Integer) obj3;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    // Routing mode label; same call shape as variant 0, so it keeps the default
                    // text style.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.routing_mode, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.V();
                }
                break;
            case 4:
                b1.s_2 composer5 = (b1.s_2) obj;
                int changed5 = (Integer) obj3;
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // Variants 4 and 11 draw the identical urltest_interval_range text, so a
                    // change to one case does not reach the other.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.urltest_interval_range, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.V();
                }
                break;
            case 5:
                b1.s_2 composer6 = (b1.s_2) obj;
                int changed6 = (Integer) obj3;
                // Variant 5 draws nothing. When S is true it falls straight through to break, and
                // it calls V() only when S is false.
                if (!composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.V();
                }
                break;
            case 6:
                b1.s_2 composer7 = (b1.s_2) obj;
                int changed7 = (Integer) obj3;
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    // Language picker title; like the other resource text cases it leaves every
                    // style argument at its default.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.select_language, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.V();
                }
                break;
            case 7:
                b1.s_2 composer8 = (b1.s_2) obj;
                int changed8 = (Integer) obj3;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    // Literal suffix text passes 6 in the flags position where the resource text
                    // cases pass 0. Variant 7 is the only case drawing "s".
                    b8_2.b("s", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.V();
                }
                break;
            case 8:
                b1.s_2 composer9 = (b1.s_2) obj;
                int changed9 = (Integer) obj3;
                if (composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    // Variants 8 and 13 both draw the literal "ms" with the same flags.
                    b8_2.b("ms", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.V();
                }
                break;
            case 9:
                b1.s_2 composer10 = (b1.s_2) obj;
                int changed10 = (Integer) obj3;
                if (composer10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    // Variants 9 and 14 both draw urltest_tolerance_range.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.urltest_tolerance_range, composer10), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.V();
                }
                break;
            case 10:
                b1.s_2 composer11 = (b1.s_2) obj;
                int changed11 = (Integer) obj3;
                if (composer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    // The only case that calls RalsavoScreens.SlotContent, and it passes 6 as the
                    // flags.
                    RalsavoScreens.SlotContent(6, composer11);
                } else {
                    composer11.V();
                }
                break;
            case 11:
                b1.s_2 composer12 = (b1.s_2) obj;
                int changed12 = (Integer) obj3;
                if (composer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.urltest_interval_range, composer12), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.V();
                }
                break;
            case 12:
                b1.s_2 composer13 = (b1.s_2) obj;
                int changed13 = (Integer) obj3;
                if (composer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    // DefaultSlotContent with flags 0 is shared by variants 12, 18, 19, 21, 23,
                    // 25, 26, 28 and default. Changing that helper changes every one of these
                    // slots at once.
                    RalsavoScreens.DefaultSlotContent(0, composer13);
                } else {
                    composer13.V();
                }
                break;
            case 13:
                b1.s_2 composer14 = (b1.s_2) obj;
                int changed14 = (Integer) obj3;
                if (composer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    b8_2.b("ms", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.V();
                }
                break;
            case 14:
                b1.s_2 composer15 = (b1.s_2) obj;
                int changed15 = (Integer) obj3;
                if (composer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.urltest_tolerance_range, composer15), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.V();
                }
                break;
            case 15:
                b1.s_2 composer16 = (b1.s_2) obj;
                int changed16 = (Integer) obj3;
                if (composer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    // Text from the background_access_still_restricted_message resource, drawn
                    // with the same call shape as variant 0.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.background_access_still_restricted_message, composer16), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.V();
                }
                break;
            case 16:
                b1.s_2 composer17 = (b1.s_2) obj;
                int changed17 = (Integer) obj3;
                if (composer17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    // Variants 16 and 17 draw the reset title and the confirmation text from two
                    // separate resources.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.reset_advanced_settings_to_defaults, composer17), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.V();
                }
                break;
            case 17:
                b1.s_2 composer18 = (b1.s_2) obj;
                int changed18 = (Integer) obj3;
                if (composer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.reset_advanced_settings_confirm, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.V();
                }
                break;
            case 18:
                b1.s_2 composer19 = (b1.s_2) obj;
                int changed19 = (Integer) obj3;
                if (composer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer19);
                } else {
                    composer19.V();
                }
                break;
            case 19:
                b1.s_2 composer20 = (b1.s_2) obj;
                int changed20 = (Integer) obj3;
                if (composer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer20);
                } else {
                    composer20.V();
                }
                break;
            case 20:
                b1.s_2 composer21 = (b1.s_2) obj;
                int changed21 = (Integer) obj3;
                if (composer21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    // Same back icon, size 32 and flags 3456 as variant 2; only the color value
                    // 4287468705L differs.
                    x0.d2_2.b(t0.v_2.a(), v2.e_2.a(com.galsalin.aox.R.string.back, composer21), y.d2_2.l(p1.l_2.a_2.b, 32), w1.g0_2.c(4287468705L), composer21, 3456, 0);
                } else {
                    composer21.V();
                }
                break;
            case 21:
                b1.s_2 composer22 = (b1.s_2) obj;
                int changed22 = (Integer) obj3;
                if (composer22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer22);
                } else {
                    composer22.V();
                }
                break;
            case 22:
                b1.s_2 composer23 = (b1.s_2) obj;
                int changed23 = (Integer) obj3;
                if (composer23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    // Prompt text from the please_enter_your_email resource, looked up through the
                    // composer like variant 0.
                    b8_2.b(v2.e_2.a(com.galsalin.aox.R.string.please_enter_your_email, composer23), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.V();
                }
                break;
            case 23:
                b1.s_2 composer24 = (b1.s_2) obj;
                int changed24 = (Integer) obj3;
                if (composer24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer24);
                } else {
                    composer24.V();
                }
                break;
            case 24:
                b1.s_2 composer25 = (b1.s_2) obj;
                int changed25 = (Integer) obj3;
                if (composer25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    // Only this variant takes its color from RalsavoScreens.iconTint instead of a
                    // literal, and it passes no label text.
                    x0.d2_2.b(t0.h0_2.a(), null, null, RalsavoScreens.iconTint, composer25, 3120, 4);
                } else {
                    composer25.V();
                }
                break;
            case 25:
                b1.s_2 composer26 = (b1.s_2) obj;
                int changed26 = (Integer) obj3;
                if (composer26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer26);
                } else {
                    composer26.V();
                }
                break;
            case 26:
                b1.s_2 composer27 = (b1.s_2) obj;
                int changed27 = (Integer) obj3;
                if (composer27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer27);
                } else {
                    composer27.V();
                }
                break;
            case 27:
                b1.s_2 composer28 = (b1.s_2) obj;
                int changed28 = (Integer) obj3;
                if (composer28.S(changed28 & 1, (changed28 & 3) != 2)) {
                    // Unlike the other text cases, this title comes from two inline literals
                    // through VoucherText.localized instead of a string resource. Changing the
                    // wording therefore means editing both literals here, not the resource files.
                    b8_2.b(VoucherText.localized("Close account?", "注销账号？"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.V();
                }
                break;
            case 28:
                b1.s_2 composer29 = (b1.s_2) obj;
                int changed29 = (Integer) obj3;
                if (composer29.S(changed29 & 1, (changed29 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer29);
                } else {
                    composer29.V();
                }
                break;
            default:
                b1.s_2 composer30 = (b1.s_2) obj;
                int changed30 = (Integer) obj3;
                if (composer30.S(changed30 & 1, (changed30 & 3) != 2)) {
                    RalsavoScreens.DefaultSlotContent(0, composer30);
                } else {
                    composer30.V();
                }
                break;
        }
        // Every case breaks to this single return, so invoke gives ff.i0_2.a whether the slot drew
        // or was skipped.
        return ff.i0_2.a;
    }
}
