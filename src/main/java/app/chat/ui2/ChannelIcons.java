/*
 * Draws a channel badge for a chat channel id: it resolves omitted arguments, derives colour and
 * sizes from the id and an IconSize, builds a layout node with background, optional border and
 * optional click handling, and fills it with either a bundled drawable or, for the three custom
 * ids, an image from the custom icon string. composerImpl.S, fed from the change bits, decides
 * whether the body runs or V() is called instead. Either way, a ChannelIconRestart holding the
 * arguments is stored on the scope returned by t() when that scope is non-null.
 */
package app.chat.ui2;

import com.galsalin.aox.R;

import java.util.List;
import java.util.Locale;

public abstract class ChannelIcons {
    /**
     * defaults is a bit mask of omitted arguments (8 customIcon, 0x10 backgroundColor, 0x40
     * borderWidth, 0x80 onClick); changed carries the caller's per-argument bits, such as mask 6
     * for channelId and 0x30 for size.
     */
    public static final void renderChannelIcon(String channelId, IconSize size, p1.l_2 modifier, String customIcon,
            w1.e0_2 backgroundColor, int borderWidth, vf.a_2 onClick, b1.p_2 composer, int changed, int defaults) {
        String iconKey = channelId;
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1681208895);
        // Compose change bits: which arguments changed, and which take their default value
        int dirty;
        // When the caller's bits for an argument are zero, the composer is asked about the value
        // itself and one of two bits is set, 4 or 2 for channelId and 32 or 16 for size; otherwise
        // the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(channelId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(size.ordinal()) ? 32 : 16;
        }
        // The modifier slot is always marked 0x180 without any comparison.
        int dirtyWithModifier = dirty | 0x180;
        int customIconDefault = defaults & 8;
        int dirty2;
        String icon;
        // An omitted argument gets both bits of its slot (0xc00 customIcon, 0x6000 background,
        // 0x180000 border, 0xc00000 onClick) instead of a comparison; 0xd80 and 0x1b0000 also
        // carry the neighbouring fixed slots 0x180 and 0x30000.
        if (customIconDefault != 0) {
            dirty2 = dirty | 0xd80;
            icon = customIcon;
        } else {
            icon = customIcon;
            dirty2 = dirtyWithModifier | (composerImpl.f(customIcon) ? 2048 : 1024);
        }
        int backgroundDefault = defaults & 0x10;
        int dirty3;
        w1.e0_2 background;
        if (backgroundDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            background = backgroundColor;
        } else {
            background = backgroundColor;
            dirty3 = dirty2 | (composerImpl.f(backgroundColor) ? 16384 : 8192);
        }
        int dirty4 = 0x30000 | dirty3;
        int borderDefault = defaults & 0x40;
        int dirty5;
        if (borderDefault != 0) {
            dirty5 = dirty3 | 0x1b0000;
        } else {
            dirty5 = dirty4 | (composerImpl.d(borderWidth) ? 1048576 : 524288);
        }
        int onClickDefault = defaults & 0x80;
        vf.a_2 click;
        if (onClickDefault != 0) {
            dirty5 |= 0xc00000;
            click = onClick;
        } else if ((changed & 0xc00000) == 0) {
            click = onClick;
            dirty5 |= composerImpl.h(onClick) ? 8388608 : 4194304;
        } else {
            click = onClick;
        }
        p1.l_2 resultModifier;
        // 4793490 is 0x492492, so the second argument is false only when, under mask 0x492493, bit
        // 0 is clear and each slot has its lower bit (2, 16, 0x80 and so on) set; when
        // composerImpl.S returns false the body is skipped and the caller's modifier is kept.
        if (composerImpl.S(dirty5 & 1, (0x492493 & dirty5) != 4793490)) {
            // Defaults are substituted only on this path: customIcon becomes empty, background and
            // click become null and borderWidth becomes 0; the skip path keeps the arguments as
            // passed.
            icon = customIconDefault != 0 ? "" : icon;
            if (backgroundDefault != 0) {
                background = null;
            }
            if (borderDefault != 0) {
                borderWidth = 0;
            }
            if (onClickDefault != 0) {
                click = null;
            }
            int iconSizeDp = size.iconSizeDp;
            String iconName;
            // Every id but lineApp gets its first character lower-cased with the root locale, so
            // WhatsApp gives ic_ssc_channel_whatsApp, while an empty id skips that step and gives
            // ic_ssc_channel_ with nothing appended.
            if (channelId.equals("lineApp")) {
                iconName = "ic_ssc_channel_line_app";
            } else {
                if (channelId.length() > 0) {
                    String first = String.valueOf(channelId.charAt(0));
                    String lowerFirst = first.toLowerCase(Locale.ROOT);
                    iconKey = lowerFirst + channelId.substring(1);
                }
                iconName = "ic_ssc_channel_".concat(iconKey);
            }
            List glyphNames;
            // Ids not listed, the custom ones included, fall back to gf.e0_2.s; expand and chat
            // get two names each and the rest one.
            switch (channelId) {
                case "messenger":
                    glyphNames = gf.r_2.y("messenger");
                    break;
                case "telegram":
                    glyphNames = gf.r_2.y("telegram");
                    break;
                case "expand":
                    glyphNames = gf.r_2.z(new String[]{"icon-default-fill", "icon-default-fill"});
                    break;
                case "tiktok":
                    glyphNames = gf.r_2.y("tiktok");
                    break;
                case "weixin":
                    glyphNames = gf.r_2.y("weixin");
                    break;
                case "chat":
                    glyphNames = gf.r_2.z(new String[]{"msg1", "msg2"});
                    break;
                case "line":
                    glyphNames = gf.r_2.y("line1");
                    break;
                case "zalo":
                    glyphNames = gf.r_2.y("zalo");
                    break;
                case "instagram":
                    glyphNames = gf.r_2.y("instagram");
                    break;
                case "close":
                    glyphNames = gf.r_2.y("icon-closure-circle");
                    break;
                case "email":
                    glyphNames = gf.r_2.y("email");
                    break;
                case "lineApp":
                    glyphNames = gf.r_2.y("lineapp");
                    break;
                case "whatsapp":
                    glyphNames = gf.r_2.y("whatsapp-fill");
                    break;
                case "vkontakte":
                    glyphNames = gf.r_2.y("vkontakte");
                    break;
                default:
                    glyphNames = gf.e0_2.s;
                    break;
            }
            long color;
            // Several ids share a colour value: expand, chat and close; line and lineApp; zalo and
            // vkontakte. tiktok takes w1.e0_2.b rather than a literal, and unknown ids get a
            // separate fallback literal.
            switch (channelId) {
                case "messenger":
                    color = w1.g0_2.c(4278877439L);
                    break;
                case "telegram":
                    color = w1.g0_2.c(4280723175L);
                    break;
                case "expand":
                    color = w1.g0_2.c(4279722742L);
                    break;
                case "tiktok":
                    color = w1.e0_2.b;
                    break;
                case "weixin":
                    color = w1.g0_2.c(4282167092L);
                    break;
                case "chat":
                    color = w1.g0_2.c(4279722742L);
                    break;
                case "line":
                    color = w1.g0_2.c(4278240000L);
                    break;
                case "zalo":
                    color = w1.g0_2.c(4279858898L);
                    break;
                case "instagram":
                    color = w1.g0_2.c(4294901854L);
                    break;
                case "close":
                    color = w1.g0_2.c(4279722742L);
                    break;
                case "email":
                    color = w1.g0_2.c(4294920287L);
                    break;
                case "lineApp":
                    color = w1.g0_2.c(4278240000L);
                    break;
                case "whatsapp":
                    color = w1.g0_2.c(4283286087L);
                    break;
                case "vkontakte":
                    color = w1.g0_2.c(4279858898L);
                    break;
                default:
                    color = w1.g0_2.c(4286545791L);
                    break;
            }
            int containerSizeDp = size.containerSizeDp;
            boolean isExpand = channelId.equals("expand");
            // 26 is the starting value: expand caps the size-derived value at 26, close keeps 26
            // unless the size is Small (then 18), and every other id uses size.iconSizeDp
            // unchanged; for example close with a non-Small size stays 26 whatever iconSizeDp is.
            int iconSize = 26;
            if (isExpand) {
                iconSize = Math.min(iconSizeDp, 26);
            } else if (channelId.equals("close")) {
                if (size == IconSize.Small) {
                    iconSize = 18;
                }
            } else {
                iconSize = iconSizeDp;
            }
            new ChannelIconSpec(channelId, channelId, iconName, glyphNames, color, containerSizeDp, iconSize);
            p1.l_2.a_2 baseModifier = p1.l_2.a_2.b;
            p1.l_2 clickModifier;
            // Without a click handler both modifiers are the bare base; with one, clickModifier
            // wraps the base via s.r0_2.c and is appended last, after the sizing, border and
            // background steps, while resultModifier stays the base in both cases.
            if (click == null) {
                clickModifier = baseModifier;
                resultModifier = clickModifier;
            } else {
                clickModifier = s.r0_2.c(baseModifier, false, null, null, click, 15);
                resultModifier = baseModifier;
            }
            float containerSize = containerSizeDp;
            p1.l_2 boxModifier = y.d2_2.l(resultModifier, containerSize);
            // A border is added only for a positive width, using the same e0.g_2.a value as the
            // next step.
            if (borderWidth > 0) {
                boxModifier = t1.x_2.a(boxModifier, borderWidth, e0.g_2.a, false, 24);
            }
            // A given background overrides the id's colour through its a field; otherwise the
            // colour from the switch above is used.
            p1.l_2 finalModifier = s.b0_2.b(t1.g_2.a(boxModifier, e0.g_2.a),
                    background != null ? background.a : color, w1.d1_2.a).e(clickModifier);
            n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, finalModifier);
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            // The field S, not the method called earlier, selects between k(nodeFactory) and n0();
            // the y4_2 calls after it then apply measure policy, local map, key hash and modifier
            // in that order.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            b1.y4_2.a(composerImpl, compositeKeyHash, p2.f_2.a_2.g);
            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
            b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            // Custom channels with a configured icon show that icon; all others use a bundled drawable
            if (!channelId.equals("custom_1") && !channelId.equals("custom_2") && !channelId.equals("custom_3")
                    || icon.length() <= 0) {
                // For example custom_2 with an empty icon comes here and, being absent from the
                // switch, shows ic_ssc_channel_chat, as do chat and unknown ids; each branch pairs
                // its own a0 key with a p(false).
                composerImpl.a0(-1450281406);
                int drawableId;
                switch (channelId) {
                    case "messenger":
                        drawableId = R.drawable.ic_ssc_channel_messenger;
                        break;
                    case "telegram":
                        drawableId = R.drawable.ic_ssc_channel_telegram;
                        break;
                    case "expand":
                        drawableId = R.drawable.ic_ssc_channel_expand;
                        break;
                    case "tiktok":
                        drawableId = R.drawable.ic_ssc_channel_tiktok;
                        break;
                    case "weixin":
                        drawableId = R.drawable.ic_ssc_channel_weixin;
                        break;
                    case "line":
                        drawableId = R.drawable.ic_ssc_channel_line;
                        break;
                    case "zalo":
                        drawableId = R.drawable.ic_ssc_channel_zalo;
                        break;
                    case "instagram":
                        drawableId = R.drawable.ic_ssc_channel_instagram;
                        break;
                    case "close":
                        drawableId = R.drawable.ic_ssc_channel_close;
                        break;
                    case "email":
                        drawableId = R.drawable.ic_ssc_channel_email;
                        break;
                    case "lineApp":
                        drawableId = R.drawable.ic_ssc_channel_line_app;
                        break;
                    case "whatsapp":
                        drawableId = R.drawable.ic_ssc_channel_whatsapp;
                        break;
                    case "vkontakte":
                        drawableId = R.drawable.ic_ssc_channel_vkontakte;
                        break;
                    default:
                        drawableId = R.drawable.ic_ssc_channel_chat;
                        break;
                }
                // The drawable is sized to iconSize, while the custom image below uses the full
                // containerSize.
                s.d2_2.a(v2.b_2.a(drawableId, composerImpl), channelId, y.d2_2.l(resultModifier, iconSize), null, null,
                        0.0F, composerImpl, 8, 120);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1450695783);
                // dirty5 >> 9 & 0xe moves the customIcon slot down into the first slot's position:
                // with the 0x800 bit set, 0x800 >> 9 is 4 and 4 & 0xe stays 4.
                ImageMessageComposables.ImageMessage(icon, null, containerSize, composerImpl, dirty5 >> 9 & 0xe);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
            resultModifier = modifier;
        }
        // The restart object captures the resolved values, for example an omitted icon already
        // empty and an omitted background already null, together with the original changed and
        // defaults masks.
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ChannelIconRestart(channelId, size, resultModifier, icon, background, borderWidth, click,
                    changed, defaults);
        }
    }
}
