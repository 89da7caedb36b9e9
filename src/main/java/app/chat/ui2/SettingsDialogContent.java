/*
 * Replays one of two composable calls, chosen by kind. Kind 0 draws
 * ChatFooterKt.renderFooterWithSetting from a widget info, a setting and three strings. Kind 1
 * draws ChatScreens.InputField from a title, a subtitle, two callbacks and a u1.b0_2 value. Each
 * constructor fixes kind, so the Object fields always hold the types that invoke casts them back
 * to.
 */
package app.chat.ui2;

import app.chat.support.WidgetInfo;
import com.cymera.chatwidget.api.CymeraSetting;

public final class SettingsDialogContent implements vf.p_2 {
    public final int kind;
    public final String $title;
    /**
     * Typed Object because it holds a WidgetInfo for kind 0 and a vf.l_2 for kind 1; $config holds
     * either the setting or a u1.b0_2, and $callback either a String or a vf.l_2.
     */
    public final Object $target;
    public final String $subtitle;
    public final Object $config;
    public final Object $callback;
    public final p1.l_2 $modifier;

    public SettingsDialogContent(WidgetInfo widgetInfo, CymeraSetting setting, String title, String subtitle,
                                 String callback, p1.l_2 modifier, int i) {
        this.kind = 0;
        this.$target = widgetInfo;
        this.$config = setting;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$callback = callback;
        this.$modifier = modifier;
    }

    public SettingsDialogContent(String title, vf.l_2 target, String subtitle, u1.b0_2 config, vf.l_2 callback,
                                 p1.l_2 modifier, int i) {
        this.kind = 1;
        this.$title = title;
        this.$target = target;
        this.$subtitle = subtitle;
        this.$config = config;
        this.$callback = callback;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        switch (this.kind) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) object;
                    ChatFooterKt.renderFooterWithSetting((WidgetInfo) this.$target, (CymeraSetting) this.$config,
                            this.$title, this.$subtitle, (String) this.$callback, this.$modifier, composer,
                            b1.z2_2.a(196609));
                    break;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) object;
                    ChatScreens.InputField(this.$title, (vf.l_2) this.$target, this.$subtitle,
                            (u1.b0_2) this.$config, (vf.l_2) this.$callback, this.$modifier, composer,
                            b1.z2_2.a(221617));
                    break;
                }
        }
        return ff.i0_2.a;
    }
}
