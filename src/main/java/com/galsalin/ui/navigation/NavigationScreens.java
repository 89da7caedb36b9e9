/*
 * Builds the link-directory screens with Jetpack Compose: a portal list, a trending page, a
 * category page with a sidebar, and a sheet with two text fields, plus the cards, rows, badges and
 * headers they share. NavigationScreen is the entry point. It collects the view model's streams
 * into states, remembers the ad manager and two CreativeCache instances, starts the load,
 * link-mode, logo-preload and page-data effects, then shows the page chosen by the page state,
 * with a bottom bar underneath. Every composable follows one protocol: build a dirty mask from
 * changed plus argument checks, run the body or call V(), then store a restart object that holds
 * every argument and the caller's original changed. Link and banner images go through
 * rememberLinkImage, which tries LinkImageMemoryCache, then the CreativeCache, then a producer.
 * openUrl turns typed text into a VIEW intent.
 */
package com.galsalin.ui.navigation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import actions.SearchSubmitAction;
import actions.TextStateUpdate;

import app.flow.c3_2;
import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.x0_2;
import app.flow.y2_2;
import app.flow.y4_2;

import cards.PressableCard;

import catalog.BannerCarouselRestart;
import catalog.BannerContent;
import app.navigation.CategoryClickAction;
import app.navigation.NavigationListContent;
import catalog.PortalListContent;
import app.navigation.ScreenContentInvoker;
import app.navigation.SectionsContent;
import catalog.ShortcutIconRestart;
import catalog.ShortcutSectionRestart;
import catalog.StateFactory;

import com.galsalin.domain.model.NavigationCategory;
import com.galsalin.domain.model.NavigationLink;
import com.galsalin.domain.model.NavigationLinkMode;
import com.google.android.gms.internal.measurement.tb_2;

import components.BackHeaderRestart;
import components.OptionalClickAction;
import components.SectionCardRestart;
import components.TextFieldRestart;

import app.compose.w1_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import media.AdConfig;
import media.AdManager;
import app.ads.CreativeCache;

import n2.y0_2;

import s.h3_2;
import s.r0_2;

import shell.AppBottomBar;
import shell.BannerCardRestart;
import shell.BottomBarStyle;
import shell.BottomTab;
import app.ui2.ComposableBlock;
import shell.NavigationScreenRestart;
import app.ui2.VoucherText;

import w1.d1_2;
import w1.h1_2;
import w1.l1_2;
import w1.p0_2;

import widgets.LinkRowRestart;
import widgets.RankBadgeRestart;
import widgets.SearchBarRestart;
import app.account.SettingsSectionContent2;
import widgets.TrendingPageRestart;

import app.draw.b8_2;
import app.draw.n7_2;
import app.draw.p4_2;
import app.draw.r7_2;
import app.draw.v7_2;
import app.draw.y6_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.r1_2;
import y.v2_2;
import y.x1_2;
import y.z1_2;

/**
 * Holds only static members and is abstract, so it is not instantiated directly; every composable
 * takes the composer and the changed mask as trailing arguments.
 */
public abstract class NavigationScreens {

    /**
     * Each colour field is w1.g0_2.c applied to a long literal, computed once at class load; the
     * rest of the file passes these values wherever a background, text or tint colour is taken, so
     * changing a literal restyles every place that uses it.
     */
    public static final long ColorPale = w1.g0_2.c(4294111989L);
    public static final long ColorWhite = w1.g0_2.c(4294967295L);
    public static final long ColorOrange = w1.g0_2.c(4294937088L);
    public static final long ColorDark = w1.g0_2.c(4280098077L);
    public static final long ColorGrey = w1.g0_2.c(4287269524L);
    public static final long ColorLight = w1.g0_2.c(4293914611L);
    public static final long ColorBlue = w1.g0_2.c(4285225851L);
    public static final long ColorMint = w1.g0_2.c(4293980403L);

    /**
     * Five values, each w1.g0_2.c of a literal wrapped in w1.e0_2, kept in the order they are
     * filled in the static block.
     */
    public static final List GradientColors;

    // Multi-coloured "Google" wordmark shown in the search bar
    public static final a3.c_2 LogoText;

    static {
        w1.e0_2[] gradient = new w1.e0_2[5];
        gradient[0] = new w1.e0_2(w1.g0_2.c(4293781494L));
        gradient[1] = new w1.e0_2(w1.g0_2.c(4293128957L));
        gradient[2] = new w1.e0_2(w1.g0_2.c(4294959308L));
        gradient[3] = new w1.e0_2(w1.g0_2.c(4293454576L));
        gradient[4] = new w1.e0_2(w1.g0_2.c(4294963670L));
        GradientColors = gf.r_2.z(gradient);
        // The builder receives the six characters one at a time, each inside its own style scope,
        // so each letter carries its own colour.
        a3.c_2.b_2 builder = new a3.c_2.b_2();
        Long blue = 4282549748L;
        Long red = 4293542709L;
        Long yellow = 4294687749L;
        Long green = 4281641043L;
        // The six entries line up by index with the six characters read by charAt in the loop, and
        // blue and red each appear twice, at 0/3 and 1/5; a word of another length needs this
        // array and the loop bound changed together, or charAt throws
        // StringIndexOutOfBoundsException.
        Long[] letterColors = new Long[6];
        letterColors[0] = blue;
        letterColors[1] = red;
        letterColors[2] = yellow;
        letterColors[3] = blue;
        letterColors[4] = green;
        letterColors[5] = red;
        List logoColors = gf.r_2.z(letterColors);
        for (int index = 0; index < 6; index++) {
            char letter = "Google".charAt(index);
            // The style carries only the letter's colour, with every other argument zero or null;
            // g returns an index that must be handed back to e.
            int styleIndex = builder.g(new a3.f0_2(w1.g0_2.c(((Number) logoColors.get(index)).longValue()), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.s.append(letter);
            } finally {
                builder.e(styleIndex);
            }
        }
        // h() runs once all six letters are in, and its result is what SearchBar draws at the end
        // of the bar.
        LogoText = builder.h();
    }

    /**
     * Shows a bottom sheet through p4_2.a, with onDismiss, sheetState and ColorWhite as arguments
     * and a content lambda that captures onSubmit and two text states. Both states start as empty
     * strings and are remembered without keys, so their text survives recomposition but starts
     * empty each time this call enters composition.
     */
    public static final void NavigationSheet(y6_2 sheetState, vf.a_2 onDismiss, vf.p_2 onSubmit, b1.p_2 composer,
            int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(881145504);
        // Each parameter has a 3-bit slot: sheetState bits 1–3 (2 or 4), onDismiss bits 4–6 (16 or
        // 32), onSubmit bits 7–9 (128 or 256), and the larger value means its check reported a
        // change; these slots are ORed in without first looking at the caller's bits.
        int dirty = changed | (composerImpl.f(sheetState) ? 4 : 2) | (composerImpl.h(onDismiss) ? 32 : 16)
                | (composerImpl.h(onSubmit) ? 256 : 128);
        // 0x93 is 147 = 1+2+16+128. If all three checks return false and bit 0 is clear, dirty &
        // 0x93 is 2+16+128 = 146 and the V() branch runs; a true check puts 4, 32 or 256 in its
        // slot instead, which the mask ignores, so the masked sum drops below 146 and the body
        // runs.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            // A result equal to the b1.p_2.a_2.a sentinel marks the first pass; only then is a new
            // state built and handed to k0, and later passes reuse the stored object.
            if (rememberedValue == empty) {
                rememberedValue = h4_2.f("");
                composerImpl.k0(rememberedValue);
            }
            u1_2 nameState = (u1_2) rememberedValue;
            Object rememberedValue2 = composerImpl.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = h4_2.f("");
                composerImpl.k0(rememberedValue2);
            }
            u1_2 urlState = (u1_2) rememberedValue2;
            // nameState and urlState reach the sheet only through this lambda, along with
            // onSubmit.
            j1.g_2 composableLambda = j1.h_2.b(216228098, new SettingsSectionContent2(onSubmit, nameState, urlState, 1),
                    composerImpl);
            // The flags put slots into p4_2.a's order: dirty >> 3 & 0xe moves onDismiss from bits
            // 4–6 to bits 1–3 because it is the first argument, and dirty << 6 & 0x380 moves
            // sheetState from bits 1–3 to bits 7–9 for the third argument; 0x180000 is a fixed
            // addition.
            p4_2.a(onDismiss, null, sheetState, 0.0F, false, null, ColorWhite, 0L, 0.0F, 0L, null, null, null,
                    composableLambda, composerImpl, dirty >> 3 & 0xe | 0x180000 | dirty << 6 & 0x380, 3072, 8122);
        } else {
            composerImpl.V();
        }
        // The restart object gets the original changed value and all three arguments, so a restart
        // re-runs this method with the same inputs rather than with the derived dirty mask.
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableBlock(changed, 6, sheetState, onDismiss, onSubmit);
        }
    }

    /**
     * Renders a Section card whose content is SectionsContent with tag 2; TrendingSection has the
     * same shape with tags 0 and 1.
     */
    public static final void NavigationContent(List list, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.a_2 onMore, vf.l_2 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1946643363);
        int dirty = changed | (composerImpl.h(list) ? 4 : 2) | (composerImpl.h(navigationViewModel) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128) | (composerImpl.h(onMore) ? 2048 : 1024)
                | (composerImpl.h(onOpenLink) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of five slots; 9362 = 2+16+128+1024+8192 is the
        // value when none of the five h checks saw a change.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Section(j1.h_2.b(-1826395764,
                    new SectionsContent(onMore, list, navigationViewModel, creativeCache, onOpenLink, 2), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart copy is SectionsContent with tag 3 and a different argument order (list
            // first, onMore fourth) from the content copy.
            endRestartGroup.d = new SectionsContent(list, navigationViewModel, creativeCache, onMore, onOpenLink,
                    changed, 3);
        }
    }

    /**
     * Full-screen page: a header with a back action, then a row holding a sidebar of categories
     * and a list of links. A null selectedCategoryId leaves every row unselected. Clicking a row
     * runs a CategoryClickAction built from onCategoryClick and that row's category, and the list
     * content receives links, the view model, creativeCache and onOpenLink.
     */
    public static final void CategoryPage(List categories, Integer selectedCategoryId, List links,
            NavigationViewModel navigationViewModel, CreativeCache creativeCache, vf.l_2 onCategoryClick,
            vf.a_2 onBack, vf.l_2 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-864076671);
        int dirty;
        // Here each slot is probed only when the caller left it at 0. A caller that already knows
        // a slot's state sets those bits in changed and the check is skipped; for example, changed
        // holding 4 in bits 1–3 means categories changed, so h(categories) is not called.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // selectedCategoryId goes through f, as the String and state arguments do elsewhere,
            // while the lists, view model and callbacks go through h.
            dirty |= composerImpl.f(selectedCategoryId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(links) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(navigationViewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(creativeCache) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onCategoryClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.h(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(onOpenLink) ? 8388608 : 4194304;
        }
        // 0x492493 masks bit 0 plus the low bit of all eight slots; 4793490 =
        // 2+16+128+1024+8192+65536+524288+4194304 is the all-unchanged value.
        if (composerImpl.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            y.a0_2 fillMaxSize = d2_2.c;
            long white = ColorWhite;
            h1_2 rectangleShape = d1_2.a;
            p1.l_2 rootModifier = v2_2.d(s.b0_2.b(fillMaxSize, white, rectangleShape));
            y.c_2.l_2 top = y.c_2.c;
            p1.e_2.a_2 start = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(top, start, composerImpl, 0);
            // Every layout node in this file is emitted by the same sequence: capture a key hash
            // from composerImpl.T and the locals, materialize the modifier, call d0, then either
            // k(constructor) or n0 depending on composerImpl.S, then five y4_2 calls for policy,
            // locals, key hash, reuse and modifier. A later p(true) closes the node, and whatever
            // is emitted in between belongs inside it.
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rootModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            // dirty >> 15 & 0x70 moves onBack's slot (bits 19–21, 524288 or 1048576) down to bits
            // 4–6 (16 or 32), where BackHeader keeps its second parameter; the title is picked by
            // pickByLanguage from an English string and an alternative-language string.
            BackHeader(VoucherText.pickByLanguage("Website Catalog", "\u7f51\u7ad9\u76ee\u5f55"), onBack,
                    composerImpl, dirty >> 15 & 0x70);
            // Second child of the outer column: a row filling the remaining space, holding the
            // sidebar and then the link list.
            z1_2 rowPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.j, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            o2_2 rowLocals = composerImpl.l();
            p1.l_2 rowMaterialized = p1.k_2.c(composerImpl, fillMaxSize);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, rowLocals, setLocals);
            y4_2.a(composerImpl, rowKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, rowMaterialized, setModifier);
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // Sidebar modifier: 104 through d2_2.p, the ColorPale background, and h3_2.c with the
            // value from h3_2.b; it is built from the fixed companion modifier, so no argument
            // changes it.
            p1.l_2 sidebarModifier = h3_2.c(s.b0_2.b(d2_2.p(modifier, 104).e(d2_2.b), ColorPale, rectangleShape),
                    h3_2.b(composerImpl), true, true);
            y.v_2 sidebarPolicy = y.t_2.a(top, start, composerImpl, 0);
            int sidebarKeyHash = Long.hashCode(composerImpl.T);
            o2_2 sidebarLocals = composerImpl.l();
            p1.l_2 sidebarMaterialized = p1.k_2.c(composerImpl, sidebarModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, sidebarPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, sidebarLocals, setLocals);
            y4_2.a(composerImpl, sidebarKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, sidebarMaterialized, setModifier);
            // a0 opens a group around the loop that p(false) closes after it; each row's node is
            // closed by its own p(true) at the end of its iteration.
            composerImpl.a0(-147703587);
            Object empty = b1.p_2.a_2.a;
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                NavigationCategory category = (NavigationCategory) iterator.next();
                int id = category.getId();
                // Only an exact id match marks a row. Example: with selectedCategoryId 3 and ids
                // 1, 3, 5, only the second row is selected; with null, none is.
                boolean selected = selectedCategoryId != null && id == selectedCategoryId.intValue();
                // A selected row gets a ColorWhite background; the others get w1.e0_2.f, the value
                // SheetTextField names transparent.
                p1.l_2 itemBackground = s.b0_2.b(d2_2.f(d2_2.d(modifier, 1.0F), 52), selected ? white : w1.e0_2.f,
                        rectangleShape);
                // The click action is rebuilt when onCategoryClick's slot (bits 16–18) reads
                // 131072 or when h(category) reports a change; the non-short-circuit | keeps
                // h(category) running on every pass, whatever the first test gives.
                boolean invalid = (dirty & 0x70000) == 131072 | composerImpl.h(category);
                Object clickAction = composerImpl.P();
                if (invalid || clickAction == empty) {
                    clickAction = new CategoryClickAction(onCategoryClick, category, 0);
                    composerImpl.k0(clickAction);
                }
                // The whole row is clickable with the remembered action, and each
                // CategoryClickAction holds one category, so a click reports the captured object
                // rather than a position.
                p1.l_2 itemModifier = r0_2.c(itemBackground, false, null, null, (vf.a_2) clickAction, 15);
                z1_2 itemPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
                int itemKeyHash = Long.hashCode(composerImpl.T);
                o2_2 itemLocals = composerImpl.l();
                p1.l_2 itemMaterialized = p1.k_2.c(composerImpl, itemModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(p2.f_2.a_2.b_4);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, itemPolicy, p2.f_2.a_2.f_4);
                y4_2.c(composerImpl, itemLocals, p2.f_2.a_2.e_4);
                y4_2.a(composerImpl, itemKeyHash, p2.f_2.a_2.g);
                y4_2.b(composerImpl, p2.f_2.a_2.h);
                y4_2.c(composerImpl, itemMaterialized, p2.f_2.a_2.d_4);
                // The indicator strip is built from 3 and 22 with rounded corners; it takes
                // ColorOrange when selected and the transparent value otherwise.
                p1.l_2 indicator = t1.g_2.a(d2_2.f(d2_2.p(modifier, 3), 22), e0.g_2.a(2));
                long textColor = ColorOrange;
                y.i.a(s.b0_2.b(indicator, selected ? textColor : w1.e0_2.f, rectangleShape), composerImpl, 0);
                f2_2.a(composerImpl, d2_2.p(modifier, 10));
                String name = category.getName();
                // textColor is shared: ColorOrange for the selected row's indicator and name, and
                // ColorGrey for the names of unselected rows.
                if (!selected) {
                    textColor = ColorGrey;
                }
                // Selected names use weight e3.n_2.y and the others e3.n_2.v, both at size 14.
                b8_2.b(name, null, textColor, m3.w_2.d(14), selected ? e3.n_2.y : e3.n_2.v, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, composerImpl, 24576, 24960, 241578);
                composerImpl.p(true);
            }
            // p(false) closes the loop group opened by a0, then p(true) closes the sidebar node.
            composerImpl.p(false);
            composerImpl.p(true);
            // The list gets b2_2.a.a(1.0F, true) to share the row with the sidebar.
            p1.l_2 listModifier = b2_2.a.a(1.0F, true).e(d2_2.b);
            float horizontal = 16;
            float vertical = 12;
            r1_2 paddingValues = new r1_2(horizontal, vertical, horizontal, vertical);
            // The list content is rebuilt when links, the view model or creativeCache fail their h
            // check, or when onOpenLink's slot (bits 22–24) reads 8388608; NavigationListContent
            // gets tag 0 here and tag 1 in TrendingPage.
            boolean listInvalid = composerImpl.h(links) | composerImpl.h(navigationViewModel)
                    | composerImpl.h(creativeCache) | (dirty & 0x1c00000) == 8388608;
            Object listContent = composerImpl.P();
            if (listInvalid || listContent == empty) {
                NavigationListContent content = new NavigationListContent(links, navigationViewModel, creativeCache,
                        onOpenLink, 0);
                composerImpl.k0(content);
                listContent = content;
            }
            a0.c_2.a(384, 506, null, composerImpl, null, listModifier, null, null, (vf.l_2) listContent, null,
                    paddingValues, false);
            // The two p(true) calls close the row and then the outer column, the reverse of the
            // order they were opened in.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // ScreenContentInvoker gets all eight arguments in declaration order, plus the
            // original changed.
            endRestartGroup.d = new ScreenContentInvoker(categories, selectedCategoryId, links, navigationViewModel,
                    creativeCache, onCategoryClick, onBack, onOpenLink, changed);
        }
    }

    /**
     * Card listing shortcuts: the shortcut list, the editing flag, the cache and all four
     * callbacks go into ShortcutSectionContent, which renders inside Section.
     */
    public static final void ShortcutSection(List shortcuts, boolean editing, CreativeCache creativeCache,
            vf.a_2 onToggleEdit, vf.a_2 onAdd, vf.l_2 onOpenLink, vf.l_2 onRemove, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1023589242);
        int dirty = changed | (composerImpl.h(shortcuts) ? 4 : 2) | (composerImpl.g(editing) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128) | (composerImpl.h(onToggleEdit) ? 2048 : 1024)
                | (composerImpl.h(onAdd) ? 16384 : 8192) | (composerImpl.h(onOpenLink) ? 131072 : 65536)
                | (composerImpl.h(onRemove) ? 1048576 : 524288);
        // editing goes through g, the check used for the boolean; 599186 =
        // 2+16+128+1024+8192+65536+524288 is the seven-slot all-unchanged value.
        if (composerImpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            // ShortcutSectionContent takes these in a different order from this method's
            // parameters: editing first, then onToggleEdit, and onAdd last.
            Section(j1.h_2.b(722815343, new ShortcutSectionContent(editing, onToggleEdit, shortcuts, creativeCache,
                    onRemove, onOpenLink, onAdd), composerImpl), composerImpl, 6);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShortcutSectionRestart(shortcuts, editing, creativeCache, onToggleEdit, onAdd,
                    onOpenLink, onRemove, changed);
        }
    }

    /**
     * Tile of size size that shows an image, an add icon or the name's initial. Bits 4 and 8 of
     * defaults mark showAdd and size as omitted, which makes them false and 56.
     */
    public static final void ShortcutIcon(String name, p0_2 image, boolean showAdd, int size, vf.a_2 onClick,
            b1.p_2 composer, int changed, int defaults) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1622590366);
        // name goes through f and image through h; both are ORed in without first looking at
        // changed.
        int dirty = (composerImpl.f(name) ? 4 : 2) | changed | (composerImpl.h(image) ? 32 : 16);
        int defaultShowAdd = defaults & 4;
        if (defaultShowAdd != 0) {
            // An omitted argument sets its slot to 0x180, whose masked bit is 128, the unchanged
            // value, so an omitted showAdd never forces the body to run.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(showAdd) ? 256 : 128;
        }
        int defaultSize = defaults & 8;
        if (defaultSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // size goes through d, the check used for the int.
            dirty |= composerImpl.d(size) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (composerImpl.h(onClick) ? 16384 : 8192);
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // The defaults are substituted inside the body, after the checks, so the dirty mask
            // reflects what the caller passed, not false or 56.
            if (defaultShowAdd != 0) {
                showAdd = false;
            }
            if (defaultSize != 0) {
                size = 56;
            }
            float sizeDp = size;
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // The tile uses sizeDp through d2_2.l, corner value 14, a ColorLight background and
            // onClick.
            p1.l_2 boxModifier = r0_2.c(s.b0_2.b(t1.g_2.a(d2_2.l(modifier, sizeDp), e0.g_2.a(14)), ColorLight,
                    d1_2.a), false, null, null, onClick, 15);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.e, false);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, boxModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(p2.f_2.a_2.b_4);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            // Image beats showAdd, and the initial appears only when both are absent; each branch
            // opens its own a0 group and closes it with p(false).
            if (image != null) {
                composerImpl.a0(371496813);
                // dirtyAll >> 3 & 0xe moves image's slot to bits 1–3 and dirtyAll << 3 & 0x70
                // moves name's slot to bits 4–6, matching image and then name as the first two
                // arguments.
                s.d2_2.b(image, name, d2_2.c, n2.f_2.a_2.a, composerImpl,
                        dirtyAll >> 3 & 0xe | 0x6180 | dirtyAll << 3 & 0x70);
                composerImpl.p(false);
            } else if (showAdd) {
                composerImpl.a0(-1368191551);
                // The add icon gets size / 2 by integer division, so 56 gives 28 and 57 also gives
                // 28; name is its content description.
                x0.d2_2.b(t0.c0_2.a(), name, d2_2.l(modifier, size / 2), ColorGrey, composerImpl,
                        dirtyAll << 3 & 0x70 | 0xc00, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1367917573);
                // First letter of the name as a placeholder
                String initial = dg.n_2.Q(1, name).toUpperCase(Locale.ROOT);
                b8_2.b(initial, null, ColorOrange, m3.w_2.d(18), e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 1597824, 0, 262058);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart receives the substituted showAdd and size together with defaults, so the
            // same values result whether or not the defaults are re-applied.
            endRestartGroup.d = new ShortcutIconRestart(name, image, showAdd, size, onClick, changed, defaults);
        }
    }

    /**
     * Row for one link: optional leading content, a logo tile, then the name with an optional
     * description, and onClick covers the whole row. The logo comes from rememberLinkImage, keyed
     * by the link's logo resource id.
     */
    public static final void LinkRow(NavigationLink link, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.p_2 leading, vf.a_2 onClick, b1.p_2 composer, int changed, int defaults) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(2090932084);
        int dirty = (composerImpl.h(link) ? 4 : 2) | changed | (composerImpl.h(navigationViewModel) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128);
        // Only leading has a default, through defaults bit 8, and it becomes null.
        int defaultLeading = defaults & 8;
        if (defaultLeading != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(leading) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (composerImpl.h(onClick) ? 16384 : 8192);
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (defaultLeading != 0) {
                leading = null;
            }
            // dirtyAll & 0x3f0 keeps bits 4–9, the view model and creativeCache slots, which are
            // also rememberLinkImage's second and third parameters, so no shift is needed.
            p0_2 logo = rememberLinkImage(link.getLogoResourceId(), navigationViewModel, creativeCache, composerImpl,
                    dirtyAll & 0x3f0);
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 clickable = r0_2.c(d2_2.d(modifier, 1.0F), false, null, null, onClick, 15);
            float spacing = 12;
            // 12 is used twice, for n1_2.g here and for the spacer after the logo tile.
            p1.l_2 rowModifier = n1_2.g(clickable, 0.0F, spacing, 1);
            z1_2 rowPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            // leading is invoked inside the row with its slot shifted from bits 10–12 to bits 1–3
            // and is followed by a spacer of 8; without leading, an empty group with its own key
            // is opened and closed.
            if (leading != null) {
                composerImpl.a0(-582519232);
                leading.invoke(composerImpl, dirtyAll >> 9 & 0xe);
                f2_2.a(composerImpl, d2_2.p(modifier, 8));
                composerImpl.p(false);
            } else {
                composerImpl.a0(-582448118);
                composerImpl.p(false);
            }
            // The logo tile uses 40, corner 10 and ColorLight, and aligns its contents with
            // p1.c_2.a_2.e, the value BackHeader names center.
            p1.l_2 logoModifier = s.b0_2.b(t1.g_2.a(d2_2.l(modifier, 40), e0.g_2.a(10)), ColorLight, d1_2.a);
            y0_2 logoPolicy = y.i.d(p1.c_2.a_2.e, false);
            int logoKeyHash = Long.hashCode(composerImpl.T);
            o2_2 logoLocals = composerImpl.l();
            p1.l_2 logoMaterialized = p1.k_2.c(composerImpl, logoModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, logoPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, logoLocals, setLocals);
            y4_2.a(composerImpl, logoKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, logoMaterialized, setModifier);
            // A null from rememberLinkImage, for example a blank id or nothing cached yet, falls
            // back to the name's upper-cased initial in ColorOrange.
            if (logo != null) {
                composerImpl.a0(-340299417);
                s.d2_2.b(logo, link.getName(), d2_2.c, n2.f_2.a_2.a, composerImpl, 24960);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-340046829);
                String initial = dg.n_2.Q(1, link.getName()).toUpperCase(Locale.ROOT);
                b8_2.b(initial, null, ColorOrange, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 1573248, 0, 262074);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            f2_2.a(composerImpl, d2_2.p(modifier, spacing));
            // The text column gets the weighted modifier, as CategoryPage's list does.
            p1.l_2 textModifier = b2_2.a.a(1.0F, true);
            y.v_2 textPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.T);
            o2_2 textLocals = composerImpl.l();
            p1.l_2 textMaterialized = p1.k_2.c(composerImpl, textModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, textPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, textLocals, setLocals);
            y4_2.a(composerImpl, textKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, textMaterialized, setModifier);
            // The name is drawn in ColorDark at size 15 with weight e3.n_2.w.
            b8_2.b(link.getName(), null, ColorDark, m3.w_2.d(15), e3.n_2.w, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composerImpl, 1597824, 24960, 241578);
            // The description is added only when u(description) is false; otherwise an empty group
            // with its own key is opened and closed.
            if (!dg.n_2.u(link.getDescription())) {
                composerImpl.a0(-712517957);
                b8_2.b(link.getDescription(), n1_2.i(modifier, 0.0F, 2, 0.0F, 0.0F, 13), ColorGrey, m3.w_2.d(12),
                        null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composerImpl, 25008, 24960, 241640);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-712234028);
                composerImpl.p(false);
            }
            // Closes the text column and then the row.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // LinkRowRestart gets tag 2 and the original defaults; when leading was defaulted, it
            // is already null here.
            endRestartGroup.d = new LinkRowRestart(link, navigationViewModel, creativeCache, leading, onClick, changed,
                    defaults, 2);
        }
    }

    /**
     * Search field with a placeholder and the wordmark. The query lives in a remembered state,
     * text edits go through TextStateUpdate, and the keyboard action runs SearchSubmitAction with
     * the context and that same state.
     */
    public static final void SearchBar(int changed, b1.p_2 composer) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-2093823417);
        // With no argument but changed, changed alone decides whether the body runs; the restart
        // passes it back unchanged with tag 22.
        if (composerImpl.S(changed & 1, changed != 0)) {
            // The Android Context is read from a composition local rather than passed in, and only
            // the submit action uses it.
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            Object rememberedValue = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (rememberedValue == empty) {
                rememberedValue = h4_2.f("");
                composerImpl.k0(rememberedValue);
            }
            u1_2 queryState = (u1_2) rememberedValue;
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // The bar's modifier is built from full width, 46, corner value 23 (half of 46),
            // ColorLight, and 16 through n1_2.g.
            p1.l_2 barModifier = n1_2.g(s.b0_2.b(t1.g_2.a(d2_2.f(d2_2.d(modifier, 1.0F), 46), e0.g_2.a(23)),
                    ColorLight, d1_2.a), 16, 0.0F, 2);
            z1_2 rowPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, barModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            // Search icon, built once and cached
            c2.e_2 searchIcon = t0.e0_2.a;
            if (searchIcon == null) {
                // The builder gets the name Filled.Search and 24 for each of its four size values;
                // the path below consists of two subpaths, each closed by a().
                c2.e_2.a_2 iconBuilder = new c2.e_2.a_2("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = c2.s_2.a;
                l1_2 fill = new l1_2(w1.e0_2.b);
                c2.f_2 path = new c2.f_2();
                path.h(15.5F, 14.0F);
                path.e(-0.79F);
                path.g(-0.28F, -0.27F);
                path.b(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.b(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.i(3.0F, 5.91F, 3.0F, 9.5F);
                path.i(5.91F, 16.0F, 9.5F, 16.0F);
                path.c(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.g(0.27F, 0.28F);
                path.l(0.79F);
                path.g(5.0F, 4.99F);
                path.f(20.49F, 19.0F);
                path.g(-4.99F, -5.0F);
                path.a();
                path.h(9.5F, 14.0F);
                path.b(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.i(7.01F, 5.0F, 9.5F, 5.0F);
                path.i(14.0F, 7.01F, 14.0F, 9.5F);
                path.i(11.99F, 14.0F, 9.5F, 14.0F);
                path.a();
                // The path is added with the fill built from w1.e0_2.b, and d() then produces the
                // vector that gets cached.
                c2.e_2.a_2.c(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                searchIcon = iconBuilder.d();
                t0.e0_2.a = searchIcon;
            }
            long grey = ColorGrey;
            // Drawn in ColorGrey through d2_2.l with 20 and no description; the same grey is used
            // for the placeholder.
            x0.d2_2.b(searchIcon, null, d2_2.l(modifier, 20), grey, composerImpl, 3504, 0);
            float gap = 10;
            f2_2.a(composerImpl, d2_2.p(modifier, gap));
            p1.l_2 fieldModifier = b2_2.a.a(1.0F, true);
            // A box holds the placeholder and the text field together, so the placeholder sits in
            // the field's own space instead of beside it.
            y0_2 fieldPolicy = y.i.d(p1.c_2.a_2.d, false);
            int fieldKeyHash = Long.hashCode(composerImpl.T);
            o2_2 fieldLocals = composerImpl.l();
            p1.l_2 fieldMaterialized = p1.k_2.c(composerImpl, fieldModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, fieldPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, fieldLocals, setLocals);
            y4_2.a(composerImpl, fieldKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, fieldMaterialized, setModifier);
            // The placeholder shows only while the query's length is 0, and the first typed
            // character removes it.
            if (((String) queryState.getValue()).length() == 0) {
                composerImpl.a0(835133401);
                b8_2.b(VoucherText.pickByLanguage("Search or type a URL",
                        "\u641c\u7d22\u6216\u8f93\u5165\u7f51\u5740"), null, grey, m3.w_2.d(15), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                composerImpl.p(false);
            } else {
                composerImpl.a0(835248721);
                composerImpl.p(false);
            }
            String query = (String) queryState.getValue();
            Object defaultTextStyle = a3.p0_2.d;
            // Typed text uses ColorDark at 15, the same size as the placeholder, and the cursor
            // brush uses ColorOrange.
            a3.p0_2 textStyle = new a3.p0_2(ColorDark, m3.w_2.d(15), null, 0L, null, 0, 0L, 16777212);
            l1_2 cursorBrush = new l1_2(ColorOrange);
            f0.x1_2 keyboardOptions = new f0.x1_2(5, 115);
            boolean contextChanged = composerImpl.h(context);
            Object submitAction = composerImpl.P();
            // The submit action captures the context, so it is rebuilt when h(context) reports a
            // change; TextStateUpdate captures only queryState, which keeps its identity, so it is
            // built once.
            if (contextChanged || submitAction == empty) {
                submitAction = new SearchSubmitAction(context, queryState, 2);
                composerImpl.k0(submitAction);
            }
            w1_2 keyboardActions = new w1_2((vf.l_2) submitAction, 47);
            p1.l_2 textFieldModifier = d2_2.d(modifier, 1.0F);
            Object valueChange = composerImpl.P();
            if (valueChange == empty) {
                valueChange = new TextStateUpdate(queryState, 6);
                composerImpl.k0(valueChange);
            }
            // The field shows the current query and writes edits back through valueChange, so the
            // state is the only place the text is kept.
            f0.l_2.a(query, (vf.l_2) valueChange, textFieldModifier, false, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composerImpl, 102433200, 24576,
                    48664);
            composerImpl.p(true);
            f2_2.a(composerImpl, d2_2.p(modifier, gap));
            // The wordmark built in the static block ends the row, after a second gap of 10.
            b8_2.c(LogoText, null, 0L, m3.w_2.d(15), e3.n_2.w, null, 0L, 0L, 0, false, 0, 0, null, null, null,
                    composerImpl, 1597446, 0, 524206);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SearchBarRestart(changed, 22);
        }
    }

    /**
     * Entry composable. The ordinal of the NavigationPage in pageState picks the body: 0 shows the
     * PortalListContent list, 1 shows TrendingPage and 2 shows CategoryPage. The bottom bar comes
     * after the body, and the back handler and the add sheet are added only when their states call
     * for them.
     */
    public static final void NavigationScreen(NavigationViewModel navigationViewModel, vf.a_2 onHome,
            vf.a_2 onTools, vf.a_2 onMessages, vf.a_2 onProfile, p1.l_2 modifier, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(588022790);
        // 0x30000 sets the modifier slot (bits 16–18) by hand; the mask on the next line looks
        // only at bit 16 of it, so that slot always reads 65536 and never makes the body run on
        // its own.
        int dirty = changed | (composerImpl.h(navigationViewModel) ? 4 : 2) | (composerImpl.h(onHome) ? 32 : 16)
                | (composerImpl.h(onTools) ? 256 : 128) | (composerImpl.h(onMessages) ? 2048 : 1024)
                | (composerImpl.h(onProfile) ? 16384 : 8192) | 0x30000;
        p1.l_2 usedModifier;
        // 74898 = 2+16+128+1024+8192 for the five checked parameters, plus 65536 from the forced
        // modifier slot.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            // shortcuts, categories, trendingLinks, banners and sections are collected into u1_2
            // states, selectedCategoryId and categoryLinks into u4_2; values are read later
            // through getValue.
            u1_2 shortcuts = h4_2.a(navigationViewModel.shortcuts, composerImpl);
            u1_2 categories = h4_2.a(navigationViewModel.categories, composerImpl);
            u1_2 trending = h4_2.a(navigationViewModel.trendingLinks, composerImpl);
            u1_2 banners = h4_2.a(navigationViewModel.banners, composerImpl);
            u1_2 sections = h4_2.a(navigationViewModel.sections, composerImpl);
            u4_2 selectedCategory = h4_2.a(navigationViewModel.selectedCategoryId, composerImpl);
            u4_2 categoryLinks = h4_2.a(navigationViewModel.categoryLinks, composerImpl);
            Object adManager = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            if (adManager == empty) {
                // AdManager.Companion.getInstance is called once and the result kept; its
                // adsAllowed stream is then collected like the others.
                adManager = AdManager.Companion.getInstance(context);
                composerImpl.k0(adManager);
            }
            u4_2 adsAllowed = h4_2.a(((AdManager) adManager).adsAllowed, composerImpl);
            // Ads show only when AdConfig.enabled and adsAllowed are both true; for example,
            // enabled true with adsAllowed false gives NO_ADS mode below.
            boolean showAds = (Boolean) AdConfig.enabled.getValue() && (Boolean) adsAllowed.getValue();
            Object resourceCache = composerImpl.P();
            if (resourceCache == empty) {
                // Two caches with different folders: nav/res is the one handed to effects, rows
                // and pages, and nav/favicon goes only to the portal content; each is created once
                // and kept.
                resourceCache = new CreativeCache(context, "nav/res");
                composerImpl.k0(resourceCache);
            }
            CreativeCache creativeCache = (CreativeCache) resourceCache;
            Object faviconStore = composerImpl.P();
            if (faviconStore == empty) {
                faviconStore = new CreativeCache(context, "nav/favicon");
                composerImpl.k0(faviconStore);
            }
            CreativeCache faviconCache = (CreativeCache) faviconStore;
            // mode follows showAds and reaches the page-data effect, the category select action
            // and the portal content, and its ordinal is part of each of their rebuild checks.
            NavigationLinkMode mode = showAds ? NavigationLinkMode.ALL : NavigationLinkMode.NO_ADS;
            Object editingFactory = composerImpl.P();
            if (editingFactory == empty) {
                // StateFactory 0 and 1 create the editing and sheet-visibility states and
                // InitialPageFactory creates the page state; m1.c_2.c gets an empty key array for
                // each.
                editingFactory = new StateFactory(0);
                composerImpl.k0(editingFactory);
            }
            u1_2 editingState = (u1_2) m1.c_2.c(new Object[0], (vf.a_2) editingFactory, composerImpl, 48);
            Object sheetFactory = composerImpl.P();
            if (sheetFactory == empty) {
                sheetFactory = new StateFactory(1);
                composerImpl.k0(sheetFactory);
            }
            u1_2 showSheetState = (u1_2) m1.c_2.c(new Object[0], (vf.a_2) sheetFactory, composerImpl, 48);
            Object pageFactory = composerImpl.P();
            if (pageFactory == empty) {
                pageFactory = new InitialPageFactory();
                composerImpl.k0(pageFactory);
            }
            u1_2 pageState = (u1_2) m1.c_2.c(new Object[0], (vf.a_2) pageFactory, composerImpl, 48);
            boolean modelChanged = composerImpl.h(navigationViewModel);
            Object loadEffect = composerImpl.P();
            if (modelChanged || loadEffect == empty) {
                // LoadCatalogEffect is keyed on ff.i0_2.a, which no input affects; the effect
                // object itself is rebuilt when the view model changes.
                loadEffect = new LoadCatalogEffect(navigationViewModel, null);
                composerImpl.k0(loadEffect);
            }
            x0_2.e(composerImpl, ff.i0_2.a, (vf.p_2) loadEffect);
            boolean modeInvalid = composerImpl.g(showAds) | composerImpl.h(navigationViewModel);
            Object modeEffect = composerImpl.P();
            if (modeInvalid || modeEffect == empty) {
                modeEffect = new LinkModeEffect(navigationViewModel, null, showAds);
                composerImpl.k0(modeEffect);
            }
            // LinkModeEffect is keyed on showAds, so a change to either AdConfig.enabled or
            // adsAllowed reaches it.
            x0_2.e(composerImpl, Boolean.valueOf(showAds), (vf.p_2) modeEffect);
            List bannerList = (List) banners.getValue();
            List categoryList = (List) categories.getValue();
            List trendingList = (List) trending.getValue();
            boolean preloadInvalid = composerImpl.f(banners) | composerImpl.f(categories) | composerImpl.f(trending)
                    | composerImpl.h(navigationViewModel) | composerImpl.h(creativeCache);
            Object preloadEffect = composerImpl.P();
            if (preloadInvalid || preloadEffect == empty) {
                // The preload effect captures the three state holders, while the current lists are
                // passed to x0_2.f as its keys.
                preloadEffect = new PreloadLogosEffect(navigationViewModel, creativeCache, banners, categories,
                        trending, null);
                composerImpl.k0(preloadEffect);
            }
            x0_2.f(bannerList, categoryList, trendingList, (vf.p_2) preloadEffect, composerImpl);
            NavigationPage page = (NavigationPage) pageState.getValue();
            List currentCategories = (List) categories.getValue();
            // The page-data effect is rebuilt when the page state, categories, selected category,
            // view model or mode ordinal changes, and is keyed on the current page and category
            // list.
            boolean pageInvalid = composerImpl.f(pageState) | composerImpl.f(categories)
                    | composerImpl.f(selectedCategory) | composerImpl.h(navigationViewModel)
                    | composerImpl.d(mode.ordinal());
            Object pageEffect = composerImpl.P();
            if (pageInvalid || pageEffect == empty) {
                pageEffect = new PageDataEffect(navigationViewModel, mode, pageState, categories, selectedCategory,
                        null);
                composerImpl.k0(pageEffect);
            }
            x0_2.g(page, currentCategories, (vf.p_2) pageEffect, composerImpl);
            // Root column: full size on ColorPale; the first child is a box holding the page body,
            // then the bottom bar.
            y.a0_2 fillMaxSize = d2_2.c;
            p1.l_2 rootModifier = s.b0_2.b(fillMaxSize, ColorPale, d1_2.a);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rootModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 contentModifier = d2_2.d(y.w_2.a(companion), 1.0F);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            o2_2 boxLocals = composerImpl.l();
            p1.l_2 boxMaterialized = p1.k_2.c(composerImpl, contentModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, boxLocals, setLocals);
            y4_2.a(composerImpl, boxKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, boxMaterialized, setModifier);
            // The page state is read again here; it is the same state read earlier in this pass.
            int ordinal = ((NavigationPage) pageState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 opens and closes a group, calls tb_2.r() and
                        // returns.
                        composerImpl.a0(-282505497);
                        composerImpl.p(false);
                        tb_2.r();
                        return;
                    }
                    composerImpl.a0(-282407768);
                    List categoryValues = (List) categories.getValue();
                    Integer selectedId = (Integer) selectedCategory.getValue();
                    List linkValues = (List) categoryLinks.getValue();
                    boolean selectInvalid = composerImpl.h(navigationViewModel) | composerImpl.d(mode.ordinal());
                    Object selectAction = composerImpl.P();
                    if (selectInvalid || selectAction == empty) {
                        // c3_2 with tag 11 binds the view model and mode for category clicks and
                        // is rebuilt when either changes.
                        selectAction = new c3_2(11, navigationViewModel, mode);
                        composerImpl.k0(selectAction);
                    }
                    boolean pageChanged = composerImpl.f(pageState);
                    Object backAction = composerImpl.P();
                    if (pageChanged || backAction == empty) {
                        // PageSwitchAction tags differ by caller: 0 for CategoryPage's back, 5 for
                        // TrendingPage's back, and 2 for the back handler further down.
                        backAction = new PageSwitchAction(pageState, 0);
                        composerImpl.k0(backAction);
                    }
                    boolean contextChanged = composerImpl.h(context);
                    Object openAction = composerImpl.P();
                    if (contextChanged || openAction == empty) {
                        // The open action captures the context; it has tag 1 here and tag 4 for
                        // the trending page.
                        openAction = new com.cymera.chatwidget.api.a_2(context, 1);
                        composerImpl.k0(openAction);
                    }
                    CategoryPage(categoryValues, selectedId, linkValues, navigationViewModel, creativeCache,
                            (vf.l_2) selectAction, (vf.a_2) backAction, (vf.l_2) openAction, composerImpl,
                            dirty << 9 & 0x1c00);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(-282417660);
                    List trendingValues = (List) trending.getValue();
                    boolean pageChanged = composerImpl.f(pageState);
                    Object backAction = composerImpl.P();
                    if (pageChanged || backAction == empty) {
                        backAction = new PageSwitchAction(pageState, 5);
                        composerImpl.k0(backAction);
                    }
                    boolean contextChanged = composerImpl.h(context);
                    Object openAction = composerImpl.P();
                    if (contextChanged || openAction == empty) {
                        openAction = new com.cymera.chatwidget.api.a_2(context, 4);
                        composerImpl.k0(openAction);
                    }
                    TrendingPage(trendingValues, navigationViewModel, creativeCache, (vf.a_2) backAction,
                            (vf.l_2) openAction, composerImpl, dirty << 3 & 0x70);
                    composerImpl.p(false);
                }
            } else {
                composerImpl.a0(-282504637);
                p1.l_2 listModifier = v2_2.d(fillMaxSize);
                float spacing = 16;
                // 16 is used for all four paddings and for the spacing of the arrangement.
                r1_2 paddingValues = new r1_2(spacing, spacing, spacing, spacing);
                y.c_2.i arrangement = y.c_2.g(spacing);
                // Between them, stateInvalid and listInvalid check every object PortalListContent
                // captures, plus mode's ordinal; a newly captured value needs a check here, or the
                // remembered content keeps the old one.
                boolean stateInvalid = composerImpl.f(shortcuts) | composerImpl.f(editingState)
                        | composerImpl.h(faviconCache) | composerImpl.f(showSheetState)
                        | composerImpl.h(navigationViewModel) | composerImpl.h(context) | composerImpl.g(showAds)
                        | composerImpl.f(banners) | composerImpl.h(creativeCache) | composerImpl.f(categories)
                        | composerImpl.f(pageState);
                boolean listInvalid = composerImpl.d(mode.ordinal()) | stateInvalid | composerImpl.f(trending)
                        | composerImpl.f(sections);
                Object listContent = composerImpl.P();
                if (listInvalid || listContent == empty) {
                    listContent = new PortalListContent(showAds, faviconCache, editingState, showSheetState,
                            navigationViewModel, context, shortcuts, banners, creativeCache, categories, pageState,
                            mode, trending, sections);
                    composerImpl.k0(listContent);
                }
                a0.c_2.a(24960, 490, null, composerImpl, null, listModifier, null, null, (vf.l_2) listContent,
                        arrangement, paddingValues, false);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            // Checks the slots of onProfile (bits 13–15 reading 16384), onHome (32), onTools (256)
            // and onMessages (2048), plus the page state, all five of which c.b_2 captures.
            boolean tabInvalid = (dirty & 0xe000) == 16384
                    | ((dirty & 0x70) == 32 | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048)
                    | composerImpl.f(pageState);
            Object tabAction = composerImpl.P();
            if (tabInvalid || tabAction == empty) {
                c.b_2 tabHandler = new c.b_2(onHome, onTools, onMessages, onProfile, pageState, 3);
                composerImpl.k0(tabHandler);
                tabAction = tabHandler;
            }
            // The bar is always given BottomTab.Discover, and a new BottomBarStyle is made on each
            // pass.
            AppBottomBar.Bar(BottomTab.Discover, (vf.l_2) tabAction, new BottomBarStyle(), null, composerImpl, 6);
            composerImpl.p(true);
            // System back returns to the portal from the sub pages
            if ((NavigationPage) pageState.getValue() != NavigationPage.PORTAL) {
                composerImpl.a0(-1377801983);
                boolean pageChanged = composerImpl.f(pageState);
                Object backAction = composerImpl.P();
                if (pageChanged || backAction == empty) {
                    backAction = new PageSwitchAction(pageState, 2);
                    composerImpl.k0(backAction);
                }
                c.l_2.a(false, (vf.a_2) backAction, composerImpl, 0, 1);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1377745284);
                composerImpl.p(false);
            }
            // The sheet and the state from p4_2.f exist only while showSheetState is true; hiding
            // the sheet drops both, so its text states start empty when it opens again.
            if ((Boolean) showSheetState.getValue()) {
                composerImpl.a0(-1377712672);
                y6_2 sheetState = p4_2.f(0, 3, composerImpl);
                boolean sheetChanged = composerImpl.f(showSheetState);
                Object dismissAction = composerImpl.P();
                if (sheetChanged || dismissAction == empty) {
                    // a0.s_2 with tag 8 captures showSheetState for dismissal, and b1.v_2 with tag
                    // 8 captures the view model and the same state for submission.
                    dismissAction = new a0.s_2(showSheetState, 8);
                    composerImpl.k0(dismissAction);
                }
                boolean submitInvalid = composerImpl.h(navigationViewModel) | composerImpl.f(showSheetState);
                Object submitAction = composerImpl.P();
                if (submitInvalid || submitAction == empty) {
                    submitAction = new b1.v_2(8, navigationViewModel, showSheetState);
                    composerImpl.k0(submitAction);
                }
                NavigationSheet(sheetState, (vf.a_2) dismissAction, (vf.p_2) submitAction, composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1377439748);
                composerImpl.p(false);
            }
            // The restart gets the companion modifier after a full pass and the caller's modifier
            // after a skipped one.
            usedModifier = companion;
        } else {
            composerImpl.V();
            usedModifier = modifier;
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NavigationScreenRestart(navigationViewModel, onHome, onTools, onMessages,
                    onProfile, usedModifier, changed);
        }
    }

    /**
     * Card wrapper: a full-width box with corner value 16 on ColorWhite, with 16 also passed to
     * n1_2.e, holding a column in which content runs with changed 6.
     */
    public static final void Section(j1.g_2 content, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-856495358);
        // With content as the only parameter, only changed is examined: the value 2 in the low
        // bits, with bit 0 clear, is the case that reaches V().
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 fillWidth = d2_2.d(modifier, 1.0F);
            float radius = 16;
            p1.l_2 cardModifier = n1_2.e(s.b0_2.b(t1.g_2.a(fillWidth, e0.g_2.a(radius)), ColorWhite, d1_2.a), radius);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, cardModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            o2_2 columnLocals = composerImpl.l();
            p1.l_2 columnMaterialized = p1.k_2.c(composerImpl, modifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, columnLocals, setLocals);
            y4_2.a(composerImpl, columnKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, columnMaterialized, setModifier);
            // content is invoked after both nodes are open, so what it emits lands inside the
            // column.
            content.invoke(composerImpl, 6);
            // Closes the column first, then the box.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionCardRestart(content, changed, 2);
        }
    }

    /**
     * Clickable card for a link's banner: the image comes from rememberLinkImage with the banner
     * resource id and is handed to BannerContent with the link, view model and cache.
     */
    public static final void BannerCard(NavigationLink link, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.a_2 onClick, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-2062528749);
        int dirty = changed | (composerImpl.h(link) ? 4 : 2) | (composerImpl.h(navigationViewModel) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128) | (composerImpl.h(onClick) ? 2048 : 1024);
        // 1170 = 2+16+128+1024, the all-unchanged value for four parameters.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p0_2 banner = rememberLinkImage(link.getBannerResourceId(), navigationViewModel, creativeCache,
                    composerImpl, dirty & 0x3f0);
            // dirty >> 9 & 0xe moves onClick from bits 10–12 to bits 1–3, Card's first parameter,
            // and 0xc00 is a fixed addition.
            PressableCard.Card(onClick, null, 0.0F, j1.h_2.b(-874227264,
                    new BannerContent(banner, link, navigationViewModel, creativeCache), composerImpl), composerImpl,
                    dirty >> 9 & 0xe | 0xc00, 6);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BannerCardRestart(link, navigationViewModel, creativeCache, onClick, changed, 2);
        }
    }

    /**
     * Shows one banner at a time from banners, with a remembered index that BannerRotationEffect
     * advances and that is clamped before use; BannerContent draws the selected banner and opens
     * it through onOpenLink.
     */
    public static final void BannerCarousel(List banners, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.l_2 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-220115836);
        int dirty = (composerImpl.h(banners) ? 4 : 2) | changed | (composerImpl.h(navigationViewModel) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128) | (composerImpl.h(onOpenLink) ? 2048 : 1024);
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty list renders nothing: the restart is stored with tag 0 and the method
            // returns before any state or effect is set up, while the normal path uses tag 1.
            if (banners.isEmpty()) {
                y2_2 endRestartGroup = composerImpl.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new BannerCarouselRestart(banners, navigationViewModel, creativeCache,
                            onOpenLink, changed, 0);
                    return;
                }
                return;
            }
            boolean bannersChanged = composerImpl.f(banners);
            Object rememberedValue = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            // The index state is recreated at 0 whenever f(banners) reports a change, so a new
            // list starts at its first banner.
            if (bannersChanged || rememberedValue == empty) {
                rememberedValue = h4_2.f(0);
                composerImpl.k0(rememberedValue);
            }
            u1_2 currentIndex = (u1_2) rememberedValue;
            boolean rotationInvalid = composerImpl.h(banners) | composerImpl.f(currentIndex);
            Object rotationEffect = composerImpl.P();
            if (rotationInvalid || rotationEffect == empty) {
                // BannerRotationEffect is keyed on the list and captures the index state, and is
                // rebuilt when either changes.
                rotationEffect = new BannerRotationEffect(banners, currentIndex, null);
                composerImpl.k0(rotationEffect);
            }
            x0_2.e(composerImpl, banners, (vf.p_2) rotationEffect);
            // The index is clamped to 0..size-1: with 3 banners, a stored 5 shows index 2. The
            // list is non-empty here, so size - 1 is at least 0; the string "banner" goes in as a
            // label.
            p.g0_2.a(ag.g_2.c(((Number) currentIndex.getValue()).intValue(), 0, banners.size() - 1), null, null,
                    "banner", j1.h_2.b(305614014, new BannerContent(banners, navigationViewModel, creativeCache,
                            onOpenLink), composerImpl), composerImpl, 27648, 6);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BannerCarouselRestart(banners, navigationViewModel, creativeCache, onOpenLink,
                    changed, 1);
        }
    }

    /**
     * Badge for a zero-based index: the top three ranks get a coloured badge, the rest get plain
     * grey text.
     */
    public static final void RankBadge(int index, int changed, b1.p_2 composer) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1660328187);
        int dirty = (composerImpl.d(index) ? 4 : 2) | changed;
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            // Ranks are one-based: index 0 shows 1, index 9 shows 10.
            int rank = index + 1;
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.e_2 center = p1.c_2.a_2.e;
            // The first three ranks get a coloured circle
            if (index < 3) {
                composerImpl.a0(-1993554417);
                // Index 0, 1 and 2 each have their own colour literal, and index 1's equals
                // ColorOrange's literal; a negative index also passes index < 3 and takes the last
                // literal, showing rank 0 or below.
                long badgeColor = index != 0
                        ? index != 1 ? w1.g0_2.c(4294947584L) : w1.g0_2.c(4294937088L)
                        : w1.g0_2.c(4294916912L);
                // The badge uses 22 and the chosen colour; its number is drawn in w1.e0_2.c at 12
                // with weight e3.n_2.y.
                p1.l_2 badgeModifier = s.b0_2.b(t1.g_2.a(d2_2.l(modifier, 22), e0.g_2.a), badgeColor, d1_2.a);
                y0_2 boxPolicy = y.i.d(center, false);
                int keyHash = Long.hashCode(composerImpl.T);
                o2_2 locals = composerImpl.l();
                p1.l_2 materialized = p1.k_2.c(composerImpl, badgeModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(p2.f_2.a_2.b_4);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
                y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
                y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
                y4_2.b(composerImpl, p2.f_2.a_2.h);
                y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                b8_2.b(String.valueOf(rank), null, w1.e0_2.c, m3.w_2.d(12), e3.n_2.y, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                // p(true) closes the badge box and p(false) closes the branch group opened by a0.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1993161089);
                // Ranks from 4 on keep the 22 box but have no background, with grey text at 13.
                p1.l_2 badgeModifier = d2_2.l(modifier, 22);
                y0_2 boxPolicy = y.i.d(center, false);
                int keyHash = Long.hashCode(composerImpl.T);
                o2_2 locals = composerImpl.l();
                p1.l_2 materialized = p1.k_2.c(composerImpl, badgeModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(p2.f_2.a_2.b_4);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
                y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
                y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
                y4_2.b(composerImpl, p2.f_2.a_2.h);
                y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                b8_2.b(String.valueOf(rank), null, ColorGrey, m3.w_2.d(13), null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composerImpl, 24960, 0, 262122);
                composerImpl.p(true);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RankBadgeRestart(index, changed);
        }
    }

    /**
     * Row with a title, a weighted spacer and an optional action label in ColorOrange. A null
     * action hides the label; a null onAction keeps it, but passes false for clickable.
     */
    public static final void SectionHeader(String title, String action, vf.a_2 onAction, b1.p_2 composer,
            int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-823847863);
        int dirty = changed | (composerImpl.f(title) ? 4 : 2) | (composerImpl.f(action) ? 32 : 16)
                | (composerImpl.h(onAction) ? 256 : 128);
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 rowModifier = d2_2.d(modifier, 1.0F);
            z1_2 rowPolicy = x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(p2.f_2.a_2.b_4);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            // The title's slot goes through as dirty & 0xe, unshifted, since it is already in bits
            // 1–3.
            b8_2.b(title, null, ColorDark, m3.w_2.d(16), e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe | 0x186180, 0, 262058);
            f2_2.a(composerImpl, b2_2.a.a(1.0F, true));
            if (action != null) {
                composerImpl.a0(-886175816);
                // clickable is passed to r0_2.c, so a label with a null onAction still shows,
                // while the modifier receives false.
                boolean clickable = onAction != null;
                // OptionalClickAction captures only onAction, so it is rebuilt only when
                // onAction's slot (bits 7–9) reads 256.
                boolean actionChanged = (dirty & 0x380) == 256;
                Object clickAction = composerImpl.P();
                if (actionChanged || clickAction == b1.p_2.a_2.a) {
                    clickAction = new OptionalClickAction(1, onAction);
                    composerImpl.k0(clickAction);
                }
                b8_2.b(action, r0_2.c(modifier, clickable, null, null, (vf.a_2) clickAction, 14), ColorOrange, 0L,
                        e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        dirty >> 3 & 0xe | 0x180180, 0, 262072);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-885953515);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableBlock(title, action, onAction, changed, 7);
        }
    }

    /**
     * Text field with a label, corner value 28 and colours from r7_2.c; keyboardType defaults to 1
     * when defaults bit 8 is set. value and label are checked with f, but onValueChange is never
     * probed and enters the mask only through changed.
     */
    public static final void SheetTextField(String value, vf.l_2 onValueChange, String label, int keyboardType,
            b1.p_2 composer, int changed, int defaults) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-1927320126);
        int dirty = (composerImpl.f(value) ? 4 : 2) | changed | (composerImpl.f(label) ? 256 : 128);
        int defaultKeyboardType = defaults & 8;
        if (defaultKeyboardType != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(keyboardType) ? 2048 : 1024;
        }
        // 0x493 includes onValueChange's low bit (16). If the caller leaves that slot at 0, the
        // masked sum cannot reach 1170, so the body runs unless the caller marks onValueChange as
        // unchanged.
        if (composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultKeyboardType != 0) {
                keyboardType = 1;
            }
            // The keyboard options are built after the default is applied, so an omitted
            // keyboardType gives options with 1.
            f0.x1_2 keyboardOptions = new f0.x1_2(keyboardType, 123);
            e0.f_2 shape = e0.g_2.a(28);
            r7_2 textFieldDefaults = r7_2.a;
            long transparent = w1.e0_2.f;
            // ColorLight is given for the first two colour arguments and the transparent value for
            // three more.
            n7_2 colors = r7_2.c(ColorLight, ColorLight, 0L, transparent, transparent, transparent, composerImpl,
                    2147469263);
            // The label is wrapped in a3.a_2 with tag 12 and handed over as content, while value
            // and onValueChange go straight through.
            v7_2.a(value, onValueChange, d2_2.d(p1.l_2.a_2.b, 1.0F), false, null,
                    j1.h_2.b(1678393405, new a3.a_2(label, 12), composerImpl), null, null, keyboardOptions, null, true,
                    0, 0, shape, colors, composerImpl, dirty & 0xe | 0xc001b0, 12582912, 1933176);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldRestart(value, onValueChange, label, keyboardType, changed, defaults);
        }
    }

    /**
     * Header box built from full width, 52 and ColorWhite, holding a clickable back button at the
     * start and the title in the centre.
     */
    public static final void BackHeader(String title, vf.a_2 onBack, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(288495771);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onBack is probed only when the caller left its slot (bits 4–6) at 0, as title is just
        // above.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composerImpl.h(onBack) ? 32 : 16) : dirty;
        // 18 = 2+16, the value when both slots are unchanged.
        if (composerImpl.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 headerModifier = s.b0_2.b(d2_2.f(d2_2.d(modifier, 1.0F), 52), ColorWhite, d1_2.a);
            y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, headerModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            p1.e_2 centerStart = p1.c_2.a_2.d;
            y.n_2 boxScope = y.n_2.a;
            // The button is aligned at the box's centre-start, given 4 through n1_2.i and 44
            // through d2_2.l, shaped with e0.g_2.a, and made clickable with onBack.
            p1.l_2 backModifier = r0_2.c(t1.g_2.a(d2_2.l(n1_2.i(boxScope.b(modifier, centerStart), 4, 0.0F, 0.0F,
                    0.0F, 14), 44), e0.g_2.a), false, null, null, onBack, 15);
            p1.e_2 center = p1.c_2.a_2.e;
            y0_2 backPolicy = y.i.d(center, false);
            int backKeyHash = Long.hashCode(composerImpl.T);
            o2_2 backLocals = composerImpl.l();
            p1.l_2 backMaterialized = p1.k_2.c(composerImpl, backModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, backPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, backLocals, setLocals);
            y4_2.a(composerImpl, backKeyHash, setKeyHash);
            y4_2.b(composerImpl, reuse);
            y4_2.c(composerImpl, backMaterialized, setModifier);
            c2.e_2 backIcon = s0.a_2.a();
            // The description is picked by pickByLanguage from an English word and its
            // alternative-language counterpart.
            String backDescription = VoucherText.pickByLanguage("Back", "\u8fd4\u56de");
            long dark = ColorDark;
            x0.d2_2.b(backIcon, backDescription, null, dark, composerImpl, 3072, 4);
            composerImpl.p(true);
            // The title is aligned to the box centre independently of the button; dirtyAll & 0xe
            // passes title's slot through unchanged as the first argument.
            b8_2.b(title, boxScope.b(modifier, center), dark, m3.w_2.d(18), e3.n_2.y, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, dirtyAll & 0xe | 0x186180, 0, 262056);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // BackHeaderRestart gets tag 1 and a byte 0 along with the arguments.
            endRestartGroup.d = new BackHeaderRestart(title, onBack, changed, 1, (byte) 0);
        }
    }

    /**
     * White full-screen column with a BackHeader and a list of links built by
     * NavigationListContent tag 1; each slot is probed only when the caller left it at 0, as in
     * CategoryPage.
     */
    public static final void TrendingPage(List links, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.a_2 onBack, vf.l_2 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(-578848297);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(links) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(navigationViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(creativeCache) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onOpenLink) ? 16384 : 8192;
        }
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            y.a0_2 fillMaxSize = d2_2.c;
            p1.l_2 rootModifier = v2_2.d(s.b0_2.b(fillMaxSize, ColorWhite, d1_2.a));
            y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rootModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(p2.f_2.a_2.b_4);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, locals, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            // dirty >> 6 & 0x70 moves onBack from bits 10–12 to bits 4–6, BackHeader's onBack
            // slot; for example 2048 becomes 32.
            BackHeader(VoucherText.pickByLanguage("Trendy Website", "\u70ed\u95e8\u7f51\u7ad9"), onBack,
                    composerImpl, dirty >> 6 & 0x70);
            float horizontal = 16;
            float vertical = 8;
            // 16 horizontally and 8 vertically, 4 less vertically than CategoryPage's list.
            r1_2 paddingValues = new r1_2(horizontal, vertical, horizontal, vertical);
            // (dirty & 0xe000) == 16384 means onOpenLink's check saw a change.
            boolean listInvalid = composerImpl.h(links) | composerImpl.h(navigationViewModel)
                    | composerImpl.h(creativeCache) | (dirty & 0xe000) == 16384;
            Object listContent = composerImpl.P();
            if (listInvalid || listContent == b1.p_2.a_2.a) {
                NavigationListContent content = new NavigationListContent(links, navigationViewModel, creativeCache,
                        onOpenLink, 1);
                composerImpl.k0(content);
                listContent = content;
            }
            // The list fills the column given as fillMaxSize, below the header.
            a0.c_2.a(390, 506, null, composerImpl, null, fillMaxSize, null, null, (vf.l_2) listContent, null,
                    paddingValues, false);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TrendingPageRestart(links, navigationViewModel, creativeCache, onBack, onOpenLink,
                    changed, 1);
        }
    }

    /**
     * Card version of a link list: Section with SectionsContent tag 0, taking the same arguments
     * as NavigationContent.
     */
    public static final void TrendingSection(List links, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, vf.a_2 onMore, vf.l_2 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1182366787);
        int dirty = changed | (composerImpl.h(links) ? 4 : 2) | (composerImpl.h(navigationViewModel) ? 32 : 16)
                | (composerImpl.h(creativeCache) ? 256 : 128) | (composerImpl.h(onMore) ? 2048 : 1024)
                | (composerImpl.h(onOpenLink) ? 16384 : 8192);
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Section(j1.h_2.b(-1677011284,
                    new SectionsContent(onMore, links, navigationViewModel, creativeCache, onOpenLink, 0), composerImpl),
                    composerImpl, 6);
        } else {
            composerImpl.V();
        }
        y2_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart uses tag 1, with the list first and onMore fourth.
            endRestartGroup.d = new SectionsContent(links, navigationViewModel, creativeCache, onMore, onOpenLink,
                    changed, 1);
        }
    }

    // Opens the address in a browser, adding https:// when no scheme is given
    public static final void openUrl(Context context, String url) {
        // The text is passed through W, and a value that u accepts ends the call without starting
        // anything.
        String trimmed = dg.n_2.W(url).toString();
        if (dg.n_2.u(trimmed)) {
            return;
        }
        String target = !dg.n_2.J(trimmed, "http://", false) && !dg.n_2.J(trimmed, "https://", false)
                ? "https://".concat(trimmed)
                : trimmed;
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
            // activity from a Context that is not an Activity; the action string is
            // Intent.ACTION_VIEW.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target)).addFlags(268435456));
            return;
        } catch (Throwable error) {
            new ff.t_2.a_2(error);
            return;
        }
    }

    // Memory cache first, then the disk cache; a produced state keeps loading in the background
    public static final p0_2 rememberLinkImage(String resourceId, NavigationViewModel navigationViewModel,
            CreativeCache creativeCache, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        // a0 opens a group that every exit closes with p(false), including the early null return.
        composerImpl.a0(-329716843);
        // A resourceId that u accepts yields null with no cache access, and callers then draw
        // their initial-letter fallback.
        if (dg.n_2.u(resourceId)) {
            composerImpl.p(false);
            return null;
        }
        LinkImageMemoryCache memoryCache = LinkImageMemoryCache.INSTANCE;
        p0_2 initial = memoryCache.get(resourceId);
        // A disk hit is wrapped in w1.i and put into the memory cache, so the next call for the
        // same id is served from memory; a miss leaves initial null.
        if (initial == null) {
            Bitmap bitmap = creativeCache.load(resourceId);
            if (bitmap != null) {
                w1.i image = new w1.i(bitmap);
                memoryCache.put(resourceId, image);
                initial = image;
            } else {
                initial = null;
            }
        }
        // The producer is rebuilt when the view model, resourceId or creativeCache changes, with f
        // used for the string id.
        boolean invalid = composerImpl.h(navigationViewModel) | composerImpl.f(resourceId)
                | composerImpl.h(creativeCache);
        Object producer = composerImpl.P();
        if (invalid || producer == b1.p_2.a_2.a) {
            producer = new LinkImageProducer(creativeCache, navigationViewModel, resourceId, null);
            composerImpl.k0(producer);
        }
        // initial and resourceId go into h4_2.i with the producer, and the current value of the
        // state it returns is what the caller draws.
        p0_2 value = (p0_2) h4_2.i(initial, resourceId, (vf.p_2) producer, composerImpl, 0).getValue();
        composerImpl.p(false);
        return value;
    }
}
