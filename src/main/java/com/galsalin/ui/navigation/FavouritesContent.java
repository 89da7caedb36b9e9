/*
 * Composable content that draws a favourites section: a header whose action reads Save or Edit,
 * then a scrollable strip with one tile per link and a final "+" add tile. Each tile shows a
 * favicon found from the link's host, the title, and, in save mode, a badge that calls the edit
 * callback. Favicons are taken first from FaviconCache, then from the image loader, and a
 * remembered FaviconLoader passed to h4_2.i can supply a value later. Click wrappers and the
 * parsed host are stored in the composer with P/k0 and reused until their compared inputs change.
 */
package com.galsalin.ui.navigation;

import android.graphics.Bitmap;
import android.net.Uri;

import app.ads.CreativeCache;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.h4_2;
import app.flow.o2_2;
import app.flow.y4_2;

import ff.Result;
import ff.Unit;

import app.ui2.VoucherText;

import java.util.Iterator;
import java.util.List;

import l3.TextAlign;

import link.LinkClickAction;
import link.NavigationLink;

import n2.MeasurePolicy;

import p1.Modifier;

import s.b0_2;
import s.h3_2;
import s.r0_2;

import vf.Function0;
import vf.Function1;
import vf.Function2;

import w1.AndroidImageBitmap;
import w1.ImageBitmap;
import w1.Shape;

import app.draw.b8_2;

import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class FavouritesContent implements Function2 {
    public final boolean isSaveMode;
    public final Function0 onFavouriteClick;
    public final List links;
    public final CreativeCache imageLoader;
    public final Function1 onItemClick;
    public final Function1 onItemEdit;
    public final Function0 onAddClick;

    public FavouritesContent(boolean isSaveMode, Function0 onFavouriteClick, List links, CreativeCache imageLoader, Function1 onItemClick, Function1 onItemEdit, Function0 onAddClick) {
        this.isSaveMode = isSaveMode;
        this.onFavouriteClick = onFavouriteClick;
        this.links = links;
        this.imageLoader = imageLoader;
        this.onItemClick = onItemClick;
        this.onItemEdit = onItemEdit;
        this.onAddClick = onAddClick;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int i = (Integer) b;
        List gradientColors = NavigationScreens.GradientColors;
        // The low bits of the changed flags go to c.S. When it returns false, the whole body is
        // skipped and c.V() runs instead.
        boolean flag = (i & 3) != 2;
        int f2 = i & 1;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.S(f2, flag)) {
            // Holds the header title chosen by language, not a URL.
            String faviconUrl = VoucherText.pickByLanguage("Favourites", "\u6536\u85cf");
            boolean isSaveMode = this.isSaveMode;
            String actionText;
            String actionTextZh;
            // isSaveMode also decides, for each item, whether the edit badge is drawn.
            if (isSaveMode) {
                actionText = "Save";
                actionTextZh = "\u4fdd\u5b58";
            } else {
                actionText = "Edit";
                actionTextZh = "\u7f16\u8f91";
            }
            NavigationScreens.SectionHeader(faviconUrl, VoucherText.pickByLanguage(actionText, actionTextZh), onFavouriteClick, c, 0);
            float padding = 12;
            Modifier.Companion mod = Modifier.Companion.b;
            // padding (12) sets this gap and is passed again to y.c_2.g for the strip's policy.
            f2_2.a(c, d2_2.f(mod, padding));
            Modifier scrollModifier = h3_2.a(d2_2.d(mod, 1.0F), h3_2.b(c), false, 14);
            z1_2 rowPolicy = x1_2.a(y.c_2.g(padding), p1.c_2.a_2.j, c, 6);
            int rowHash = Long.hashCode(c.T);
            o2_2 rowLocals = c.l();
            Modifier rowModifier = p1.k_2.c(c, scrollModifier);
            p2.f_2.q.getClass();
            Function0 nodeFactory = p2.f_2.a_2.b_4;
            // Node pattern used throughout: d0 starts a node, c.S chooses between creating it with
            // k and reusing it with n0, then y4_2 sets policy, locals, hash and modifier. Each
            // node is closed later by a c.p(true).
            c.d0();
            if (c.S) {
                c.k(nodeFactory);
            } else {
                c.n0();
            }
            y4_2.c(c, rowPolicy, p2.f_2.a_2.f_4);
            y4_2.c(c, rowLocals, p2.f_2.a_2.e_4);
            y4_2.a(c, rowHash, p2.f_2.a_2.g);
            y4_2.b(c, p2.f_2.a_2.h);
            y4_2.c(c, rowModifier, p2.f_2.a_2.d_4);
            // A keyed group wraps the loop so that the number of links can change between
            // compositions; c.p(false) after the loop closes it.
            c.a0(-1406235369);
            Iterator iterator = links.iterator();
            p1.e_2.a_2 itemAlignment;
            Shape defaultShape;
            p1.e_2 contentAlignment;
            // The three shared values are assigned before hasNext is checked, so they are set even
            // when links is empty; the add tile below needs itemAlignment, defaultShape and
            // contentAlignment.
            while (true) {
                boolean hasNext = iterator.hasNext();
                defaultShape = w1.d1_2.a;
                contentAlignment = p1.c_2.a_2.e;
                itemAlignment = p1.c_2.a_2.n;
                if (!hasNext) {
                    break;
                }
                NavigationLink item = (NavigationLink) iterator.next();
                y.v_2 itemPolicy = y.t_2.a(y.c_2.c, itemAlignment, c, 48);
                int itemHash = Long.hashCode(c.T);
                o2_2 itemLocals = c.l();
                Modifier itemModifier = p1.k_2.c(c, mod);
                p2.f_2.q.getClass();
                Function0 itemFactory = p2.f_2.a_2.b_4;
                c.d0();
                if (c.S) {
                    c.k(itemFactory);
                } else {
                    c.n0();
                }
                Function2 policySetter = p2.f_2.a_2.f_4;
                y4_2.c(c, itemPolicy, policySetter);
                Function2 localsSetter = p2.f_2.a_2.e_4;
                y4_2.c(c, itemLocals, localsSetter);
                Integer boxedHash = itemHash;
                Function2 hashSetter = p2.f_2.a_2.g;
                y4_2.a(c, boxedHash, hashSetter);
                Function1 nodeHook = p2.f_2.a_2.h;
                y4_2.b(c, nodeHook);
                Function2 modifierSetter = p2.f_2.a_2.d_4;
                y4_2.c(c, itemModifier, modifierSetter);
                p1.e_2 iconAlignment = p1.c_2.a_2.a;
                MeasurePolicy iconPolicy = y.i.d(iconAlignment, false);
                int iconHash = Long.hashCode(c.T);
                o2_2 iconLocals = c.l();
                Modifier iconModifier = p1.k_2.c(c, mod);
                c.d0();
                if (c.S) {
                    c.k(itemFactory);
                } else {
                    c.n0();
                }
                y4_2.c(c, iconPolicy, policySetter);
                y4_2.c(c, iconLocals, localsSetter);
                pd.d_2.t(iconHash, c, hashSetter, c, nodeHook);
                y4_2.c(c, iconModifier, modifierSetter);
                String title = item.title;
                String url = item.url;
                c.a0(2092664101);
                // The host is computed again only when url differs from the last composition, or
                // on the first pass, when P returns the empty marker.
                boolean urlChanged = c.f(url);
                Object remembered = c.P();
                Object empty = Composer.Companion.a;
                ImageBitmap favicon = null;
                if (urlChanged || remembered == empty) {
                    // Normalise the link to a URL with a scheme and take its host as the favicon key.
                    String normalized = dg.n_2.W(url).toString();
                    if (normalized.length() == 0) {
                        normalized = null;
                    } else if (!dg.n_2.J(normalized, "http://", false) && !dg.n_2.J(normalized, "https://", false)) {
                        normalized = "https://".concat(normalized);
                    }
                    if (normalized == null) {
                        remembered = null;
                    } else {
                        Object parsedHost;
                        // Any throwable from parsing becomes a Result.Failure and then null, so a
                        // bad link shows no icon instead of throwing.
                        try {
                            parsedHost = Uri.parse(normalized).getHost();
                        } catch (Throwable e) {
                            parsedHost = new Result.Failure(e);
                        }
                        if (parsedHost instanceof Result.Failure) {
                            parsedHost = null;
                        }
                        String hostName = (String) parsedHost;
                        if (hostName == null || dg.n_2.u(hostName)) {
                            hostName = null;
                        }
                        remembered = hostName;
                    }
                    // The result is remembered even when it is null, so the parse is not repeated
                    // until url changes.
                    c.k0(remembered);
                }
                String host = (String) remembered;
                if (host != null) {
                    String iconKey = host.concat("@256.n1");
                    String cacheKey = "favicon:".concat(iconKey);
                    FaviconCache faviconCache = FaviconCache.INSTANCE;
                    ImageBitmap cached = faviconCache.get(cacheKey);
                    CreativeCache imageLoader = this.imageLoader;
                    // This is a synchronous lookup. On a cache miss the loader is asked for the
                    // bitmap, and only a non-null result is stored. If both miss, favicon stays
                    // null here.
                    if (cached == null) {
                        Bitmap bitmap = imageLoader.loadBitmap(iconKey);
                        if (bitmap != null) {
                            favicon = new AndroidImageBitmap(bitmap);
                            faviconCache.put(cacheKey, favicon);
                        }
                    } else {
                        favicon = cached;
                    }
                    // A new FaviconLoader is built only when the host, the loader, or either key
                    // changes; otherwise the remembered one is reused.
                    boolean loaderChanged = c.f(host) | c.h(imageLoader) | c.f(iconKey) | c.f(cacheKey);
                    Object loader = c.P();
                    if (loaderChanged || loader == empty) {
                        loader = new FaviconLoader(cacheKey, host, imageLoader, iconKey, null);
                        c.k0(loader);
                    }
                    // The shown favicon is the value from h4_2.i, seeded with the synchronous
                    // result, keyed by iconKey, and driven by the loader. When iconKey changes,
                    // the seed starts it again.
                    favicon = (ImageBitmap) h4_2.i(favicon, iconKey, (Function2) loader, c, 0).getValue();
                }
                // Closes the group opened with key 2092664101 around the host and favicon work.
                c.p(false);
                Function1 onItemClick = this.onItemClick;
                // The click wrapper uses variant 0 with onItemClick, while the edit badge below
                // uses variant 1 with onItemEdit. Each is rebuilt when its callback or item
                // changes.
                boolean clickChanged = c.f(onItemClick) | c.f(item);
                Object clickAction = c.P();
                if (clickChanged || clickAction == empty) {
                    clickAction = new LinkClickAction(onItemClick, item, 0);
                    c.k0(clickAction);
                }
                // The favicon may still be null here, for example when the host was null or both
                // lookups missed.
                NavigationScreens.TitleText(title, favicon, true, 0, (Function0) clickAction, c, 384, 8);
                // Both branches open and close a group, with different keys, so switching mode
                // swaps this part of the tile cleanly.
                if (isSaveMode) {
                    c.a0(-1910626228);
                    Modifier badgeModifier = b0_2.b(t1.g_2.a(d2_2.l(y.n_2.a.b(mod, iconAlignment), 20), e0.g_2.a), NavigationScreens.ColorGrey, defaultShape);
                    Function1 onItemEdit = this.onItemEdit;
                    boolean editChanged = c.f(onItemEdit) | c.f(item);
                    Object editAction = c.P();
                    if (editChanged || editAction == empty) {
                        editAction = new LinkClickAction(onItemEdit, item, 1);
                        c.k0(editAction);
                    }
                    Modifier badgeClickable = r0_2.c(badgeModifier, false, null, null, (Function0) editAction, 15);
                    MeasurePolicy badgePolicy = y.i.d(contentAlignment, false);
                    int badgeHash = Long.hashCode(c.T);
                    o2_2 badgeLocals = c.l();
                    Modifier badgeMaterialized = p1.k_2.c(c, badgeClickable);
                    p2.f_2.q.getClass();
                    Function0 badgeFactory = p2.f_2.a_2.b_4;
                    c.d0();
                    if (c.S) {
                        c.k(badgeFactory);
                    } else {
                        c.n0();
                    }
                    y4_2.c(c, badgePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(c, badgeLocals, p2.f_2.a_2.e_4);
                    y4_2.a(c, badgeHash, p2.f_2.a_2.g);
                    y4_2.b(c, p2.f_2.a_2.h);
                    y4_2.c(c, badgeMaterialized, p2.f_2.a_2.d_4);
                    y.i.a(b0_2.b(t1.g_2.a(d2_2.m(mod, 9, 2), e0.g_2.a(1)), w1.e0_2.c, defaultShape), c, 0);
                    // Closes the badge node first, then the group opened with key -1910626228.
                    c.p(true);
                    c.p(false);
                } else {
                    c.a0(-1909801690);
                    c.p(false);
                }
                // Closes the icon box; the c.p(true) after the caption closes the item column.
                c.p(true);
                // Caption under the icon box, repeating the title in ColorGrey at size 11.
                String label = item.title;
                long fontSize = m3.w_2.d(11);
                long textColor = NavigationScreens.ColorGrey;
                b8_2.b(label, d2_2.r(n1_2.i(mod, 0.0F, 4, 0.0F, 0.0F, 13), 0.0F, 56, 1), textColor, fontSize, null, null, 0L, null,
                        new TextAlign(3), 0L, 2, false, 1, 0, null, c, 25008, 24960, 240616);
                c.p(true);
            }
            // Closes the loop group. The add tile that follows is built with the same node
            // pattern, outside that group.
            c.p(false);
            y.v_2 addPolicy = y.t_2.a(y.c_2.c, itemAlignment, c, 48);
            int addHash = Long.hashCode(c.T);
            o2_2 addLocals = c.l();
            Modifier addColumnModifier = p1.k_2.c(c, mod);
            p2.f_2.q.getClass();
            Function0 addFactory = p2.f_2.a_2.b_4;
            c.d0();
            if (c.S) {
                c.k(addFactory);
            } else {
                c.n0();
            }
            Function2 policySetter = p2.f_2.a_2.f_4;
            y4_2.c(c, addPolicy, policySetter);
            Function2 localsSetter = p2.f_2.a_2.e_4;
            y4_2.c(c, addLocals, localsSetter);
            Integer boxedHash = addHash;
            Function2 hashSetter = p2.f_2.a_2.g;
            y4_2.a(c, boxedHash, hashSetter);
            Function1 nodeHook = p2.f_2.a_2.h;
            y4_2.b(c, nodeHook);
            Function2 modifierSetter = p2.f_2.a_2.d_4;
            y4_2.c(c, addColumnModifier, modifierSetter);
            // onAddClick is passed as-is to r0_2.c, with no remembered wrapper, unlike the item
            // callbacks.
            Modifier addButtonModifier = r0_2.c(b0_2.b(t1.g_2.a(d2_2.l(mod, 56), e0.g_2.a(14)), NavigationScreens.AddButtonColor, defaultShape), false, null, null, onAddClick, 15);
            MeasurePolicy addBoxPolicy = y.i.d(contentAlignment, false);
            int addBoxHash = Long.hashCode(c.T);
            o2_2 addBoxLocals = c.l();
            Modifier addBoxModifier = p1.k_2.c(c, addButtonModifier);
            c.d0();
            if (c.S) {
                c.k(addFactory);
            } else {
                c.n0();
            }
            y4_2.c(c, addBoxPolicy, policySetter);
            y4_2.c(c, addBoxLocals, localsSetter);
            pd.d_2.t(addBoxHash, c, hashSetter, c, nodeHook);
            y4_2.c(c, addBoxModifier, modifierSetter);
            b8_2.b("+", null, NavigationScreens.ColorGrey, m3.w_2.d(28), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24966, 0,
                    262122);
            // These three closes end the add box, the add column and the strip, in that order.
            c.p(true);
            c.p(true);
            c.p(true);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }
}
