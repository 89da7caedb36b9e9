/*
 * Three-argument composable lambda that renders a padded column with a centred title, a spacer,
 * and then a set of tappable support rows chosen by the ordinal of channelType. Ordinal 0 gives
 * three rows (Telegram link, live agent, email) separated by loadingIndicator calls, and ordinal 1
 * gives official channel and official group rows. Each row's click action is cached and rebuilt
 * only when the inputs it captures change. Any other ordinal calls tb_2.r() and returns null
 * instead of the unit value.
 */
package app.account;

import android.content.Context;

import app.ads.DispatchingTask;
import app.ui2.VoucherText;

import app.flow.y4_2;

import com.google.android.gms.internal.measurement.tb_2;

import app.draw.b8_2;

public final class SupportChannelsContent implements vf.q_2 {
    public final String headerText;
    public final TextReply channelType;
    public final Context context;
    public final String telegramUrl;
    public final vf.a_2 onChannelClick;
    public final vf.a_2 onLiveAgentClick;
    public final String officialChannelUrl;
    public final String officialGroupUrl;

    public SupportChannelsContent(String headerText, TextReply channelType, Context context, String telegramUrl, vf.a_2 onChannelClick, vf.a_2 onLiveAgentClick, String officialChannelUrl, String officialGroupUrl) {
        this.headerText = headerText;
        this.channelType = channelType;
        this.context = context;
        this.telegramUrl = telegramUrl;
        this.onChannelClick = onChannelClick;
        this.onLiveAgentClick = onLiveAgentClick;
        this.officialChannelUrl = officialChannelUrl;
        this.officialGroupUrl = officialGroupUrl;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Only the second and third arguments are read; the first is taken by the signature but
        // not used.
        b1.p_2 composerParam = (b1.p_2) obj2;
        int flags = (Integer) obj3;
        int idleState = SupportScreens.idleState;
        TextReply channelType = this.channelType;
        // Here bits 0 and 4 decide: shouldRender is false only when bit 4 is set and bit 0 clear.
        // For example flags 16 gives false, while 17 and 0 give true.
        boolean shouldRender = (flags & 17) != 16;
        int forceBit = flags & 1;
        b1.s_2 composer = (b1.s_2) composerParam;
        // Skip the body when the composer reports nothing to recompose
        if (!composer.S(forceBit, shouldRender)) {
            composer.V();
        } else {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 then = y.v2_2.c(y.d2_2.d(companion, 1.0F));
            float f = 24;
            // The padding call gets 24 twice, 30 once and mask 2 on top of a full-width y.d2_2.d
            // modifier.
            p1.l_2 paddedModifier = y.n1_2.i(then, f, 0.0F, f, 30, 2);
            y.v_2 measurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.o2_2 localMap = composer.l();
            p1.l_2 materializedModifier = p1.k_2.c(composer, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            y4_2.c(composer, measurePolicy, p2.f_2.a_2.f_4);
            y4_2.c(composer, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composer, hashCode, p2.f_2.a_2.g);
            y4_2.b(composer, p2.f_2.a_2.h);
            y4_2.c(composer, materializedModifier, p2.f_2.a_2.d_4);
            a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
            e3.n_2 fontWeight = e3.n_2.x;
            p1.e_2.a_2 centerAlignment = p1.c_2.a_2.n;
            p1.l_2 titleModifier = y.x_2.a.b(companion, centerAlignment);
            // The title uses style h from x0.n2_2.b with font weight e3.n_2.x and is centred by
            // the box-scope alignment.
            b8_2.b(this.headerText, titleModifier, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
            y.f2_2.a(composer, y.d2_2.f(companion, 20));
            int ordinal = channelType.ordinal();
            Context context = this.context;
            vf.a_2 onTap = this.onChannelClick;
            Object empty = b1.p_2.a_2.a;
            // Each branch starts with composer.a0 under its own constant and ends with
            // composer.p(false) before leaving, so the branches do not share group structure.
            if (ordinal == 0) {
                composer.a0(-700870509);
                c2.e_2 telegramIcon = s0.c_2.a();
                long accentColor = SupportScreens.borderColor;
                boolean changedContext = composer.h(context);
                String str = this.telegramUrl;
                // The composer.h and composer.f results are joined with the non-short-circuit |,
                // so every call runs each pass.
                boolean changed = changedContext | composer.f(str) | composer.f(onTap);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == empty) {
                    // Mode 1 goes with telegramUrl; the official channel row below uses mode 2 and
                    // the official group row mode 0, all with the same context and onTap.
                    rememberedValue = new OpenUrlAction(context, str, onTap, 1);
                    composer.k0(rememberedValue);
                }
                SupportScreens.supportItemRow(telegramIcon, "Telegram", accentColor, (vf.a_2) rememberedValue, composer, 432);
                SupportScreens.loadingIndicator(0, composer);
                c2.e_2 liveAgentIcon = t0.s_2.a();
                // Each visible label is picked from an English and a Chinese literal.
                String liveAgentText = VoucherText.pickByLanguage("Live Agent Support", "在线客服");
                long accentColor2 = SupportScreens.accentColor;
                boolean changedOnTap = composer.f(onTap);
                vf.a_2 onLiveAgentClick = this.onLiveAgentClick;
                boolean changed2 = changedOnTap | composer.f(onLiveAgentClick);
                Object rememberedValue2 = composer.P();
                if (changed2 || rememberedValue2 == empty) {
                    // Mode 8 pairs onTap with onLiveAgentClick; the email row uses mode 9 with
                    // context and onTap, so it does not depend on any URL field.
                    rememberedValue2 = new DispatchingTask(8, onTap, onLiveAgentClick);
                    composer.k0(rememberedValue2);
                }
                SupportScreens.supportItemRow(liveAgentIcon, liveAgentText, accentColor2, (vf.a_2) rememberedValue2, composer, 384);
                SupportScreens.loadingIndicator(0, composer);
                c2.e_2 emailIcon = t0.q_2.a();
                String emailText = VoucherText.pickByLanguage("Email", "邮箱");
                long errorColor = SupportScreens.errorColor;
                boolean changedClicks = composer.h(context) | composer.f(onTap);
                Object rememberedValue3 = composer.P();
                if (changedClicks || rememberedValue3 == empty) {
                    rememberedValue3 = new DispatchingTask(9, context, onTap);
                    composer.k0(rememberedValue3);
                }
                SupportScreens.supportItemRow(emailIcon, emailText, errorColor, (vf.a_2) rememberedValue3, composer, 384);
                composer.p(false);
            } else if (ordinal == 1) {
                composer.a0(-699839697);
                c2.e_2 channelIcon = s0.c_2.a();
                String channelText = VoucherText.pickByLanguage("Official Channel", "官方频道");
                // This same borderColor value is used for both the official channel and official
                // group rows.
                long accentColor3 = SupportScreens.borderColor;
                boolean changedClicks2 = composer.h(context) | composer.f(this.officialChannelUrl) | composer.f(onTap);
                Object rememberedValue4 = composer.P();
                if (changedClicks2 || rememberedValue4 == empty) {
                    rememberedValue4 = new OpenUrlAction(context, this.officialChannelUrl, onTap, 2);
                    composer.k0(rememberedValue4);
                }
                SupportScreens.supportItemRow(channelIcon, channelText, accentColor3, (vf.a_2) rememberedValue4, composer, 384);
                SupportScreens.loadingIndicator(0, composer);
                c2.e_2 officialGroupIcon = s0.c_2.a();
                String officialGroupText = VoucherText.pickByLanguage("Official Group", "官方群组");
                boolean changedClicks3 = composer.h(context) | composer.f(this.officialGroupUrl) | composer.f(onTap);
                Object rememberedValue5 = composer.P();
                if (changedClicks3 || rememberedValue5 == empty) {
                    rememberedValue5 = new OpenUrlAction(context, this.officialGroupUrl, onTap, 0);
                    composer.k0(rememberedValue5);
                }
                SupportScreens.supportItemRow(officialGroupIcon, officialGroupText, accentColor3, (vf.a_2) rememberedValue5, composer, 384);
                composer.p(false);
            } else {
                composer.a0(1224315933);
                composer.p(false);
                // In this branch the group is closed before tb_2.r() runs and null is returned, so
                // the closing composer.p(true) below is not reached.
                tb_2.r();
                return null;
            }
            // Closes the outer column; it is reached only for ordinals 0 and 1.
            composer.p(true);
        }
        return ff.i0_2.a;
    }
}
