/*
 * Three-argument composable body whose kind picks one of four pieces of settings UI. Kind 0 is a
 * strategy picker offering ipv4_only, prefer_ipv4, ipv6_only and prefer_ipv6; kind 1 is an
 * add-to-favourites form with title and URL fields and a confirm button; kind 2 is a text-field
 * decoration that draws a placeholder under supplied content when the shown text is empty. Any
 * other kind is a help-center row with an icon and a title. The three Object fields are shared by
 * all kinds and cast back in b, so each kind works only with values of the types its branch
 * expects. Every branch first checks the changed mask, calls V when S returns false, and returns
 * ff.i0_2.a.
 */
package app.account;

import app.flow.u4_2;
import app.flow.v4_2;
import app.flow.y4_2;

import java.util.List;

import app.draw.b8_2;

import app.chat.ui.CymeraUiState;
import app.settings.StateSetter;
import app.i18n.LangText;
import app.navigation.LambdaConstants;
import app.chat.ui2.LocalStrings;
import app.chat.ui2.WidgetIconState;
import app.ui2.WidgetIconType;
import app.chat.ui2.WidgetIcons;
import app.widget.model.WidgetDefaults;
import app.chat.support.WidgetInfo;
import widget.theme.WidgetThemePalette;

import com.galsalin.ui.navigation.NavigationScreens;

public final class SettingsSectionContent2 implements vf.q_2 {
    /**
     * Selects the branch in b. Kinds 0 and 3 come from their own constructors; any other value
     * comes only from the four-argument one, and every value outside 0, 1 and 2 takes the palette
     * branch.
     */
    public final int kind;
    /**
     * first, second and third change meaning with kind and are cast back in b; each branch shows
     * the types it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes from the caller. Kind 1 expects a vf.p_2 in first and kind 2 a String, with
     * both state holders as second and third in either case.
     */
    public SettingsSectionContent2(Object first, b1.u1_2 second, b1.u1_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 3, which falls to the default branch. The argument order is the reverse of the
     * field order.
     */
    public SettingsSectionContent2(WidgetThemePalette third, CymeraUiState second, String first) {
        this.kind = 3;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Sets kind 0. The second parameter is stored in third and the third in second, which is how
     * case 0 casts them back.
     */
    public SettingsSectionContent2(String first, vf.l_2 third, b1.u1_2 second) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2) {
        int kind = this.kind;
        // Marker that the results of P are compared against; on a match, each branch builds a
        // fresh callback and passes it to k0.
        Object empty = b1.p_2.a_2.a;
        p1.e_2.a_2 centerAlignment = p1.c_2.a_2.n;
        ff.i0_2 unit = ff.i0_2.a;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        boolean defaultFlag = false;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    String selected = (String) first;
                    vf.l_2 onSelect = (vf.l_2) third;
                    b1.u1_2 state = (b1.u1_2) second;
                    y.w_2 column = (y.w_2) o;
                    b1.p_2 composer = (b1.p_2) o1;
                    int changed = (Integer) o2;
                    float fieldWidth = ralsavoScreens.FieldWidth;
                    column.getClass();
                    // Bits 0 and 4 decide: only a mask with exactly 16 in those bits, such as 16
                    // or 18, passes false to S, while 0, 1 or 17 pass true.
                    boolean shouldRender = (changed & 0x11) != 16;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(changed & 1, shouldRender)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.g(10), p1.c_2.a_2.m, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 nodeModifier = p1.k_2.c(composerImpl, padded);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        // d0 is paired with the final p(true) in this branch. Between them the
                        // field S picks k with the node factory or n0, and the y4_2 calls pass the
                        // measure policy, local map, hash key and modifier. Dropping either end
                        // leaves the calls unbalanced.
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        y4_2.b(composerImpl, p2.f_2.a_2.h);
                        y4_2.c(composerImpl, nodeModifier, p2.f_2.a_2.d_4);
                        String title = v2.e_2.a(com.galsalin.aox.R.string.ralsavo_strategy, composerImpl);
                        a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        y.x_2 columnScope = y.x_2.a;
                        b8_2.b(title, columnScope.b(modifier, centerAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                                131004);
                        String hint = v2.e_2.a(com.galsalin.aox.R.string.ralsavo_strategy_hint, composerImpl);
                        a3.p0_2 hintStyle = x0.n2_2.b(composerImpl).l;
                        long hintColor = ralsavoScreens.HintColor;
                        b8_2.b(hint, columnScope.b(modifier, centerAlignment), hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 384, 0,
                                131064);
                        // Paired with the p(false) right after the loop; the loop must stay
                        // between these two calls.
                        composerImpl.a0(-234330445);
                        // Strategy value paired with its label resource.
                        ff.s_2[] options = new ff.s_2[4];
                        Integer ipv4Only = com.galsalin.aox.R.string.ralsavo_strategy_ipv4_only;
                        options[0] = new ff.s_2<>("ipv4_only", ipv4Only);
                        Integer preferIpv4 = com.galsalin.aox.R.string.ralsavo_strategy_prefer_ipv4;
                        options[1] = new ff.s_2<>("prefer_ipv4", preferIpv4);
                        Integer ipv6Only = com.galsalin.aox.R.string.ralsavo_strategy_ipv6_only;
                        options[2] = new ff.s_2<>("ipv6_only", ipv6Only);
                        Integer preferIpv6 = com.galsalin.aox.R.string.ralsavo_strategy_prefer_ipv6;
                        options[3] = new ff.s_2<>("prefer_ipv6", preferIpv6);
                        // Each pair carries the strategy value in s and its label resource id in
                        // t; the label is resolved per option through v2.e_2.a.
                        for (ff.s_2 option : (List<ff.s_2>) gf.r_2.z(options)) {
                            String value = (String) option.s;
                            String optionLabel = v2.e_2.a(((Number) option.t).intValue(), composerImpl);
                            // Using | rather than || runs f on all three inputs every time, so
                            // none is skipped when an earlier one already reports true.
                            boolean invalid = composerImpl.f(value) | composerImpl.f(selected) | composerImpl.f(onSelect);
                            Object onClick = composerImpl.P();
                            // A fresh StrategySelectAction is built when any input is reported
                            // changed or P gives the marker, and it is handed to k0. Otherwise the
                            // object from P is reused, so each button keeps the value, selected
                            // string, onSelect and state it was built with.
                            if (invalid || onClick == empty) {
                                onClick = new StrategySelectAction(value, selected, onSelect, state);
                                composerImpl.k0(onClick);
                            }
                            ralsavoScreens.ActionButton(optionLabel, false, (vf.a_2) onClick, composerImpl, 0, 2);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // first holds the confirm callback; second and third are the state holders for
                    // title and URL, as stored by the four-argument constructor.
                    vf.p_2 onConfirm = (vf.p_2) first;
                    b1.u1_2 titleState = (b1.u1_2) second;
                    b1.u1_2 urlState = (b1.u1_2) third;
                    y.w_2 column = (y.w_2) o;
                    b1.p_2 composer = (b1.p_2) o1;
                    int changed = (Integer) o2;
                    List items = NavigationScreens.Items;
                    column.getClass();
                    // Same test as the strategy branch, written as a ternary; defaultFlag is
                    // always false.
                    boolean shouldRender = (changed & 0x11) != 16 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float spacing = 20;
                        p1.l_2 padded = y.n1_2.i(y.n1_2.g(fillWidth, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32, 7);
                        y.v_2 measurePolicy = y.t_2.a(y.c_2.c, centerAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 nodeModifier = p1.k_2.c(composerImpl, padded);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        // Same node sequence as the strategy branch, closed by the p(true) after
                        // the confirm button.
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        y4_2.b(composerImpl, p2.f_2.a_2.h);
                        y4_2.c(composerImpl, nodeModifier, p2.f_2.a_2.d_4);
                        // LangText.choose gets the English text first and an escaped alternative
                        // second; every label in this branch uses the same form.
                        b8_2.b(LangText.choose("Add to Favourites", "\u6dfb\u52a0\u6536\u85cf"), null,
                                NavigationScreens.ColorDark, m3.w_2.d(20), e3.n_2.y, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, spacing));
                        String prompt = LangText.choose("Enter URL", "\u8f93\u5165\u7f51\u5740");
                        long promptColor = NavigationScreens.ColorGrey;
                        b8_2.b(prompt, y.d2_2.d(modifier, 1.0F), promptColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                                432, 0, 262136);
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, 10));
                        // The field shows titleState's current value. Its change callback is a
                        // StateSetter on titleState with selector 4, built only when P gives the
                        // marker and not replaced otherwise.
                        String title = (String) titleState.getValue();
                        Object onTitleChange = composerImpl.P();
                        if (onTitleChange == empty) {
                            onTitleChange = new StateSetter(titleState, 4);
                            composerImpl.k0(onTitleChange);
                        }
                        NavigationScreens.InputField(title, (vf.l_2) onTitleChange, LangText.choose("Title", "\u6807\u9898"), 0, composerImpl,
                                48, 8);
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, 12));
                        // Same pattern for the URL with selector 5; this field passes 5 where the
                        // title field passes 0.
                        String url = (String) urlState.getValue();
                        Object onUrlChange = composerImpl.P();
                        if (onUrlChange == empty) {
                            onUrlChange = new StateSetter(urlState, 5);
                            composerImpl.k0(onUrlChange);
                        }
                        NavigationScreens.InputField(url, (vf.l_2) onUrlChange, LangText.choose("URL", "\u7f51\u5740"), 5, composerImpl,
                                3120, 0);
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, spacing));
                        p1.l_2 buttonModifier = y.d2_2.f(y.d2_2.d(modifier, 1.0F), 50);
                        e0.f_2 shape = e0.g_2.a(25);
                        long accentColor = NavigationScreens.ColorOrange;
                        s.l0_2 border = s.m0_2.a(2, accentColor);
                        x0.z_2 buttonColors = x0.a0_2.d(accentColor, 0L, composerImpl, 13);
                        // The confirm callback is rebuilt whenever f reports that onConfirm
                        // changed. It captures onConfirm and both state holders under selector 7.
                        boolean confirmChanged = composerImpl.f(onConfirm);
                        Object onClick = composerImpl.P();
                        if (confirmChanged || onClick == empty) {
                            onClick = new b1.q_2(onConfirm, titleState, urlState, 7);
                            composerImpl.k0(onClick);
                        }
                        x0.j0_2.b((vf.a_2) onClick, buttonModifier, false, shape, buttonColors, border, null, LambdaConstants.fourthLambda, composerImpl, 806879280, 420);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // first is the fallback text, second a Boolean state that chooses custom text,
                    // and third the custom text state, all from the four-argument constructor.
                    String fallback = (String) first;
                    u4_2 customState = (b1.u1_2) second;
                    u4_2 customText = (b1.u1_2) third;
                    vf.p_2 content = (vf.p_2) o;
                    b1.p_2 composer = (b1.p_2) o1;
                    int changed = (Integer) o2;
                    content.getClass();
                    // When the caller left bits 1 and 2 clear, they are filled from h(content): 4
                    // when it returns true, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((b1.s_2) composer).h(content) ? 4 : 2;
                    }
                    // Worked example: an incoming 16 with h false becomes 18, and 18 & 0x13 is 18,
                    // so S gets false. With h true it becomes 20, and 20 & 0x13 is 16, so S gets
                    // true.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.d, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 nodeModifier = p1.k_2.c(composerImpl, modifier);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        y4_2.b(composerImpl, p2.f_2.a_2.h);
                        y4_2.c(composerImpl, nodeModifier, p2.f_2.a_2.d_4);
                        // Placeholder is drawn under the content while the shown text is empty.
                        if ((((Boolean) customState.getValue()).booleanValue() ? (String) customText.getValue() : fallback).length() == 0) {
                            // Both branches call a0 with their own key and end with p(false), so
                            // the calls stay balanced whether or not the placeholder is drawn.
                            composerImpl.a0(-977344005);
                            // The placeholder is looked up under the key label.area for the
                            // language read from LocalStrings.LocalLanguage through j.
                            String placeholder = LocalStrings.get((String) composerImpl.j(LocalStrings.LocalLanguage), "label.area");
                            long placeholderColor = w1.g0_2.c(4283324777L);
                            long fontSize = m3.w_2.d(14);
                            long lineHeight = m3.w_2.d(20);
                            b8_2.b(placeholder, null, placeholderColor, fontSize, null, null, m3.w_2.d(0), null, null, lineHeight, 2, false, 1, 0, null, composerImpl,
                                    100688256, 25008, 239338);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(-976883841);
                            composerImpl.p(false);
                        }
                        // The content gets the mask with bits 0 and 4 cleared, so an incoming 20
                        // reaches it as 4. It is invoked after the placeholder in both cases.
                        content.invoke(composerImpl, changed & 0xe);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    // Fields as stored by the three-argument constructor: palette in third, UI
                    // state in second, language in first.
                    WidgetThemePalette palette = (WidgetThemePalette) third;
                    CymeraUiState uiState = (CymeraUiState) second;
                    String language = (String) first;
                    y.a2_2 row = (y.a2_2) o;
                    b1.p_2 composer = (b1.p_2) o1;
                    int changed = (Integer) o2;
                    row.getClass();
                    boolean shouldRender = (changed & 0x11) != 16 ? true : defaultFlag;
                    int forceFlag = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldRender)) {
                        int stable = WidgetIcons.stable;
                        // WidgetIconState gets HelpCenterFill and 14; the color comes from
                        // palette.iconColor.
                        WidgetIcons.show(new WidgetIconState(WidgetIconType.HelpCenterFill, 14), palette.iconColor, null, composerImpl, 0);
                        y.f2_2.a(composerImpl, y.d2_2.p(modifier, 6));
                        WidgetInfo info = uiState.widgetInfo;
                        v4_2 localLanguage = LocalStrings.LocalLanguage;
                        List defaults = WidgetDefaults.ITEMS;
                        // The help-center title from widgetInfo goes through dg.n_2.W and
                        // toString; an empty result is replaced by a fixed escaped fallback.
                        String title = dg.n_2.W(info.helpCenter.title).toString();
                        if (title.length() <= 0) {
                            title = "\u5e2e\u52a9\u4e2d\u5fc3";
                        }
                        // The default title is replaced by the localized one.
                        b8_2.b(title.equals(new WidgetInfo(null, -1).helpCenter.title) ? LocalStrings.resolve(language, "btn.helpCenter", gf.l0_2.b()) : title,
                                null, w1.e0_2.c, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0,
                                262138);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
