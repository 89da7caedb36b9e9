/*
 * Draws one of several diagnostic UI pieces selected by an integer variant, using three untyped
 * slots whose meaning each variant decides. invoke(arg, changed) casts arg to the composer type
 * and changed to an Integer, switches on variant, casts the slots to the types that branch expects
 * and returns ff.i0_2.a in every branch. Variants 0, 1, 2, 4 and 7 build their layouts inline
 * through a repeated node-emitting call sequence. Variants 3, 5, 6, 8 and every other value hand
 * the slots to functions in DeveloperModePanelsKt or ConfigScreensKt. Slot contents must match the
 * chosen variant's casts, or invoke throws ClassCastException.
 */
package app.diagnostics;

import android.content.Context;

import analytics.AnalyticsLogEntry;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdAction;

import java.util.ArrayList;
import java.util.List;

import app.draw.b8_2;

/**
 * Composable content of the ads and configuration screens; {@link #variant} selects which one is drawn.
 */
public final class AdInspectorContent implements vf.p_2 {
    /**
     * Picks the branch in invoke; 0 to 8 have their own case, and any other value, including the 9
     * set by the title/subtitle constructor, falls to default.
     */
    public final int variant;
    /**
     * The three slots are untyped; only the casts in the branch picked by variant give them
     * meaning, so the same slot holds a close action in variant 0 but a title string in variant 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the three slots exactly in argument order along with the variant.
     */
    public AdInspectorContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same result as the other general constructor, with the variant given before the slots
     * instead of after them.
     */
    public AdInspectorContent(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 8 and places action in first, text in second and callback in third, the order
     * the variant 8 branch casts them back in.
     */
    public AdInspectorContent(String text, vf.a_2 action, vf.l_2 callback, int flags) {
        variant = 8;
        this.second = text;
        this.first = action;
        this.third = callback;
    }

    /**
     * Variant 9 has no case label, so it is served by the default branch, which reads action from
     * first, title from second and subtitle from third.
     */
    public AdInspectorContent(String title, String subtitle, vf.a_2 action, int flags) {
        variant = 9;
        this.second = title;
        this.third = subtitle;
        this.first = action;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        // Values used by several branches are read once here; boxAlignment, columnAlignment and
        // modifier are shared by the inline layouts.
        int variant = this.variant;
        p1.e_2 boxAlignment = p1.c_2.a_2.e;
        p1.e_2.a_2 columnAlignment = p1.c_2.a_2.m;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        // A value returned by P() that is identical to this marker makes a branch build a new
        // object and pass it to k0; any other value returned by P() is reused as is.
        Object emptyMarker = b1.p_2.a_2.a;
        boolean fallback = false;
        ff.i0_2 unit = ff.i0_2.a;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (variant) {
            case 0:
                {
                    // Fullscreen preview overlay; a tap anywhere calls the close action
                    vf.a_2 onClose = (vf.a_2) first;
                    SeedPreview preview = (SeedPreview) second;
                    g6.k_2 imageLoader = (g6.k_2) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    int changedBits = (Integer) changed;
                    List entries = AdsScreenKt.defaultEntries;
                    // Only the low two bits decide whether to draw: changedBits 2 gives 2 & 3 == 2
                    // and shouldRun false, while 0, 1 or 3 give true; the low bit is passed to S
                    // as well, and a false result from S leads to V() instead of drawing.
                    boolean shouldRun = (changedBits & 3) != 2;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(changedBits & 1, shouldRun)) {
                        y.a0_2 fillMaxSize = y.d2_2.c;
                        long scrimColor = w1.g0_2.c(3858759680L);
                        w1.h1_2 shape = w1.d1_2.a;
                        // The clickable wrapper is applied around the background-filled full-size
                        // modifier, so a tap anywhere on the scrim invokes onClose.
                        p1.l_2 boxModifier = s.r0_2.c(s.b0_2.b(fillMaxSize, scrimColor, shape), false, null, null, onClose, 15);
                        n2.y0_2 boxPolicy = y.i.d(boxAlignment, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 scope = composerImpl.l();
                        p1.l_2 materialized = p1.k_2.c(composerImpl, boxModifier);
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        // Every inline container in this class repeats this sequence: hash from T,
                        // scope from l(), modifier materialized by p1.k_2.c, d0(), then either
                        // k(nodeFactory) or n0(), then the policy, scope, key hash, updater and
                        // modifier setters, and finally a p(true) after its children.
                        composerImpl.d0();
                        // This reads the boolean field S, not the S(int, boolean) method used
                        // above, and it alone picks between k(nodeFactory) and n0().
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        vf.p_2 policySetter = p2.f_2.a_2.f_4;
                        b1.y4_2.c(composerImpl, boxPolicy, policySetter);
                        vf.p_2 scopeSetter = p2.f_2.a_2.e_4;
                        b1.y4_2.c(composerImpl, scope, scopeSetter);
                        Integer keyHash = hashCode;
                        vf.p_2 keyHashSetter = p2.f_2.a_2.g;
                        b1.y4_2.a(composerImpl, keyHash, keyHashSetter);
                        vf.l_2 nodeUpdater = p2.f_2.a_2.h;
                        b1.y4_2.b(composerImpl, nodeUpdater);
                        vf.p_2 modifierSetter = p2.f_2.a_2.d_4;
                        b1.y4_2.c(composerImpl, materialized, modifierSetter);
                        // The preview image is loaded from preview.assetUri through the supplied
                        // image loader, with preview.title passed alongside; it is drawn before
                        // the caption column, which follows it inside the box.
                        h6.b_2.b(preview.assetUri, preview.title, imageLoader, y.n1_2.g(y.d2_2.d(modifier, 1.0F), 8, 0.0F, 2), n2.f_2.a_2.b, composerImpl, 12585984);
                        p1.e_2 bottomAlignment = p1.c_2.a_2.h;
                        // The caption column is placed with the bottom alignment inside the box,
                        // spans the full width and gets its own translucent background, with the
                        // 16 and 12 values passed to y.n1_2.f.
                        p1.l_2 captionModifier = y.n1_2.f(s.b0_2.b(y.d2_2.d(y.n_2.a.b(modifier, bottomAlignment), 1.0F), w1.g0_2.c(3003121664L), shape),
                                16, 12);
                        // Children of the caption column are spaced by 2, using the shared
                        // columnAlignment.
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(2), columnAlignment, composerImpl, 6);
                        int columnHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 columnScope = composerImpl.l();
                        p1.l_2 columnModifier = p1.k_2.c(composerImpl, captionModifier);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, columnPolicy, policySetter);
                        b1.y4_2.c(composerImpl, columnScope, scopeSetter);
                        // pd.d_2.t receives the column hash with the key-hash setter and the node
                        // updater, in place of the two separate calls the outer box made.
                        pd.d_2.t(columnHash, composerImpl, keyHashSetter, composerImpl, nodeUpdater);
                        b1.y4_2.c(composerImpl, columnModifier, modifierSetter);
                        String title = preview.title;
                        a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).k;
                        e3.n_2 titleWeight = e3.n_2.x;
                        // The caption shows three lines in order: the preview title with the bold
                        // weight, the subtitle in the e3.g_2.c font family, then a fixed hint
                        // text.
                        b8_2.b(title, null, w1.e0_2.c, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1573248, 0,
                                131002);
                        String subtitle = preview.subtitle;
                        a3.p0_2 subtitleStyle = x0.n2_2.b(composerImpl).o;
                        b8_2.b(subtitle, null, w1.g0_2.c(4291808218L), 0L, null, e3.g_2.c, 0L, null, null, 0L, 0, false, 0, 0,
                                subtitleStyle, composerImpl, 384, 0, 130938);
                        a3.p0_2 hintStyle = x0.n2_2.b(composerImpl).o;
                        b8_2.b("Tap anywhere to close", null, w1.g0_2.c(4288452520L), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, hintStyle, composerImpl, 390, 0, 131066);
                        // Two p(true) calls end the caption column and then the outer box, in the
                        // reverse order of opening.
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // Card of one seed ad with its cache state, details and schedule
                    vf.a_2 onClick = (vf.a_2) first;
                    // Slots for this variant are the click action, the SeedAdUi state and the Ad
                    // whose fields fill the text lines.
                    SeedAdUi seedAd = (SeedAdUi) second;
                    Ad ad = (Ad) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    int changedBits = (Integer) changed;
                    List entries = AdsScreenKt.defaultEntries;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forceBit = changedBits & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceBit, shouldRun)) {
                        // The full-width row as a whole is clickable, and the same spacing value
                        // of 12 is used both for its padding and for the gap between its children.
                        p1.l_2 clickable = s.r0_2.c(y.d2_2.d(modifier, 1.0F), false, null, null, onClick, 15);
                        float spacing = 12;
                        p1.l_2 padded = y.n1_2.e(clickable, spacing);
                        y.c_2.i arrangement = y.c_2.g(spacing);
                        p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
                        y.z1_2 rowPolicy = y.x1_2.a(arrangement, verticalAlignment, composerImpl, 54);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 scope = composerImpl.l();
                        p1.l_2 materialized = p1.k_2.c(composerImpl, padded);
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        vf.p_2 policySetter = p2.f_2.a_2.f_4;
                        b1.y4_2.c(composerImpl, rowPolicy, policySetter);
                        vf.p_2 scopeSetter = p2.f_2.a_2.e_4;
                        b1.y4_2.c(composerImpl, scope, scopeSetter);
                        Integer keyHash = hashCode;
                        vf.p_2 keyHashSetter = p2.f_2.a_2.g;
                        b1.y4_2.a(composerImpl, keyHash, keyHashSetter);
                        vf.l_2 nodeUpdater = p2.f_2.a_2.h;
                        b1.y4_2.b(composerImpl, nodeUpdater);
                        vf.p_2 modifierSetter = p2.f_2.a_2.d_4;
                        b1.y4_2.c(composerImpl, materialized, modifierSetter);
                        String assetUri = seedAd.assetUri;
                        ArrayList sharedWith = seedAd.sharedWithAdIds;
                        boolean inCache = seedAd.inLiveCache;
                        // The asset row comes first in the row, before the weighted text column
                        // that holds the header and detail lines.
                        AdsScreenKt.AssetNameRow(assetUri, 108, 72, composerImpl, 432);
                        y.b2_2 rowScope = y.b2_2.a;
                        p1.l_2 weighted = rowScope.a(1.0F, true);
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(2), columnAlignment, composerImpl, 6);
                        int columnHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 columnScope = composerImpl.l();
                        p1.l_2 columnModifier = p1.k_2.c(composerImpl, weighted);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, columnPolicy, policySetter);
                        b1.y4_2.c(composerImpl, columnScope, scopeSetter);
                        pd.d_2.t(columnHash, composerImpl, keyHashSetter, composerImpl, nodeUpdater);
                        b1.y4_2.c(composerImpl, columnModifier, modifierSetter);
                        // The header row puts the ad label, an 8-wide spacer and the cache label
                        // side by side inside the text column.
                        y.z1_2 headerPolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composerImpl, 48);
                        int headerHash = Long.hashCode(composerImpl.T);
                        b1.o2_2 headerScope = composerImpl.l();
                        p1.l_2 headerModifier = p1.k_2.c(composerImpl, modifier);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, headerPolicy, policySetter);
                        b1.y4_2.c(composerImpl, headerScope, scopeSetter);
                        pd.d_2.t(headerHash, composerImpl, keyHashSetter, composerImpl, nodeUpdater);
                        b1.y4_2.c(composerImpl, headerModifier, modifierSetter);
                        // The label is built by pd.d_2.m from the ad id and the "Ad #" prefix.
                        String adLabel = pd.d_2.m(ad.getId(), "Ad #");
                        a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).k;
                        e3.n_2 titleWeight = e3.n_2.x;
                        b8_2.b(adLabel, rowScope.a(1.0F, false), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                                1572864, 0, 131004);
                        y.f2_2.a(composerImpl, y.d2_2.p(modifier, 8));
                        // inLiveCache true shows "in cache" in inCacheColor; false shows "seed
                        // only" in seedOnlyColor, so text and colour always change together.
                        String cacheLabel = inCache ? "in cache" : "seed only";
                        a3.p0_2 cacheStyle = x0.n2_2.b(composerImpl).o;
                        b8_2.b(cacheLabel, null, inCache ? AdsScreenKt.inCacheColor : AdsScreenKt.seedOnlyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, cacheStyle,
                                composerImpl, 0, 0, 131066);
                        composerImpl.p(true);
                        long weightage = ad.getWeightage();
                        String resourceMimeType = ad.getResourceMimeType();
                        // When dg.n_2.u reports true for the mime type, the fixed placeholder
                        // replaces it in the details line.
                        String mimeLabel = dg.n_2.u(resourceMimeType) ? "unknown mime" : resourceMimeType;
                        String sizeLabel = AdsScreenKt.formatBytes(seedAd.sizeBytes);
                        // For weightage 5 and mime "image/png" the builder holds "weight 5 ·
                        // image/png" before f5.a_2.n combines it with the separator and the label
                        // that formatBytes made from sizeBytes.
                        String details = f5.a_2.n(new StringBuilder("weight ").append(weightage).append(" \u00b7 ")
                                .append(mimeLabel), " \u00b7 ", sizeLabel);
                        a3.p0_2 bodyStyle = x0.n2_2.b(composerImpl).l;
                        long secondaryColor = AdsScreenKt.secondaryTextColor;
                        b8_2.b(details, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 384, 0, 131066);
                        String actionLabel;
                        // A display-only ad gets a fixed text; any other action is written as the
                        // enum's string form, an arrow and actionUrl, and a null actionUrl appears
                        // as "null" through string concatenation.
                        if (ad.getAction() == AdAction.NONE) {
                            actionLabel = "no action (display-only)";
                        } else {
                            AdAction action = ad.getAction();
                            String actionUrl = ad.getActionUrl();
                            actionLabel = action + " \u2192 " + actionUrl;
                        }
                        b8_2.b(actionLabel, null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, x0.n2_2.b(composerImpl).l, composerImpl,
                                384, 24960, 110586);
                        String resourceId = ad.getResourceId();
                        a3.p0_2 resourceStyle = x0.n2_2.b(composerImpl).o;
                        b8_2.b(resourceId, null, secondaryColor, 0L, null, e3.g_2.c, 0L, null, null, 0L, 2, false, 1, 0, resourceStyle, composerImpl,
                                384, 24960, 110458);
                        // Each branch calls a0 with its own constant key and ends with p(false),
                        // so the empty branch still makes the matching pair of calls without
                        // drawing anything.
                        if (!sharedWith.isEmpty()) {
                            composerImpl.a0(1536829843);
                            // AdIdFormatter(0) is created only when P() returns the marker and is
                            // then stored through k0, so later passes reuse the stored instance.
                            Object formatter = composerImpl.P();
                            if (formatter == emptyMarker) {
                                formatter = new AdIdFormatter(0);
                                composerImpl.k0(formatter);
                            }
                            // The text is the fixed prefix concatenated with what gf.r_2.v returns
                            // for the shared id list and the formatter.
                            b8_2.b("creative shared with ad ".concat(gf.r_2.v(sharedWith, null, null, null, (vf.l_2) formatter, 31)),
                                    null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composerImpl).o, composerImpl,
                                    384, 0, 131066);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(1537083144);
                            composerImpl.p(false);
                        }
                        // The window line is skipped only when both times are 0; start 0 with a
                        // non-zero end, or the reverse, still shows it, with each value passed
                        // through formatTimestamp.
                        if (ad.getStartTime() == 0L && ad.getEndTime() == 0L) {
                            composerImpl.a0(1537435304);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(1537173354);
                            b8_2.b(f3.a0_2.l("window ", AdsScreenKt.formatTimestamp(ad.getStartTime()), " \u2192 ", AdsScreenKt.formatTimestamp(ad.getEndTime())),
                                    null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composerImpl).o, composerImpl,
                                    384, 0, 131066);
                            composerImpl.p(false);
                        }
                        // Ends the text column and then the outer row; the header row was already
                        // ended before the details line.
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // Titled section followed by one label/value row per pair
                    String title = (String) first;
                    String subtitle = (String) second;
                    Iterable rows = (List) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    int changedBits = (Integer) changed;
                    List entries = AdsScreenKt.defaultEntries;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forceBit = changedBits & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceBit, shouldRun)) {
                        // The column fills the width with a padding of 16; spacing 4 serves both
                        // as the gap between children and as the height of the spacer after the
                        // subtitle.
                        p1.l_2 padded = y.n1_2.e(y.d2_2.d(modifier, 1.0F), 16);
                        float spacing = 4;
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(spacing), columnAlignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 scope = composerImpl.l();
                        p1.l_2 materialized = p1.k_2.c(composerImpl, padded);
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                        b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                        b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                        b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                        a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).i;
                        b8_2.b(title, null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0,
                                131006);
                        a3.p0_2 subtitleStyle = x0.n2_2.b(composerImpl).l;
                        b8_2.b(subtitle, null, AdsScreenKt.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0,
                                131066);
                        y.f2_2.a(composerImpl, y.d2_2.f(modifier, spacing));
                        // The row loop sits inside its own a0/p(false) pair; an empty list leaves
                        // only the title, subtitle and spacer.
                        composerImpl.a0(-24838781);
                        for (ff.s_2 row : (Iterable<ff.s_2>) rows) {
                            // Both pair components are cast to String, so a pair holding any other
                            // type throws ClassCastException here.
                            AdsScreenKt.LabeledValueRow((String) row.s, (String) row.t, composerImpl, 0);
                        }
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 3:
                {
                    AnalyticsLogEntry entry = (AnalyticsLogEntry) first;
                    List list = (List) second;
                    List otherList = (List) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    // Hands the log entry and both lists to showSinkEntry, with b1.z2_2.a(1) as
                    // the last argument.
                    DeveloperModePanelsKt.showSinkEntry(entry, list, otherList, composer, b1.z2_2.a(1));
                    return unit;
                }
            case 4:
                {
                    // Connection log list, or a hint when nothing matches the filters
                    List logs = (List) first;
                    // Slots for this variant are the already filtered logs, the list state and the
                    // Android Context.
                    a0.n0_2 listState = (a0.n0_2) second;
                    Context context = (Context) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    int changedBits = (Integer) changed;
                    int flags = ConfigScreensKt.screenFlags;
                    boolean shouldRun = (changedBits & 3) != 2;
                    int forceBit = changedBits & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceBit, shouldRun)) {
                        // An empty list draws only the hint text inside a full-size box, under its
                        // own a0 key; the p(true) ends the box and the p(false) ends that keyed
                        // call.
                        if (logs.isEmpty()) {
                            composerImpl.a0(331942159);
                            y.a0_2 fillMaxSize = y.d2_2.c;
                            n2.y0_2 boxPolicy = y.i.d(boxAlignment, false);
                            int hashCode = Long.hashCode(composerImpl.T);
                            b1.o2_2 scope = composerImpl.l();
                            p1.l_2 materialized = p1.k_2.c(composerImpl, fillMaxSize);
                            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                            composerImpl.d0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            b1.y4_2.c(composerImpl, boxPolicy, p2.f_2.a_2.f_4);
                            b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                            b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                            b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                            b8_2.b("No connection logs match current filters.", null, w1.g0_2.c(4285557883L), 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
                            composerImpl.p(true);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(332316515);
                            y.a0_2 fillMaxSize = y.d2_2.c;
                            float padding = 10;
                            // The list gets 10 of content padding on every side and a gap of 8
                            // between items.
                            y.r1_2 contentPadding = new y.r1_2(padding, padding, padding, padding);
                            y.c_2.i arrangement = y.c_2.g(8);
                            // The bitwise | makes both h() calls run every time, whereas || would
                            // skip h(context) whenever h(logs) returned true.
                            boolean inputsChanged = composerImpl.h(logs) | composerImpl.h(context);
                            Object content = composerImpl.P();
                            // The item content is rebuilt when logs or context changed or nothing
                            // is stored yet; otherwise the stored LazyItemsContent is reused.
                            if (inputsChanged || content == emptyMarker) {
                                content = new LazyItemsContent(3, logs, context);
                                composerImpl.k0(content);
                            }
                            // The shared listState and the item content are passed into a0.c_2.a
                            // together with the padding and spacing built above.
                            a0.c_2.a(24966, 488, listState, composerImpl, null, fillMaxSize, null, null, (vf.l_2) content, arrangement, contentPadding, false);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 5:
                {
                    String text = (String) first;
                    List list = (List) second;
                    a0.n0_2 listState = (a0.n0_2) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    ConfigScreensKt.TextSection(text, list, listState, composer, b1.z2_2.a(7));
                    return unit;
                }
            case 6:
                {
                    List hosts = (List) first;
                    String text = (String) second;
                    vf.l_2 callback = (vf.l_2) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    ConfigScreensKt.ShowHostList(hosts, text, callback, composer, b1.z2_2.a(3079));
                    return unit;
                }
            case 7:
                {
                    // Dialog whose dismissal is remembered per callback
                    vf.l_2 callback = (vf.l_2) first;
                    // Slots for this variant are the callback and two b1.u1_2 states that are
                    // passed on to the dismiss handler.
                    b1.u1_2 firstState = (b1.u1_2) second;
                    b1.u1_2 secondState = (b1.u1_2) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    int changedBits = (Integer) changed;
                    int flags = ConfigScreensKt.screenFlags;
                    // fallback is false, so this is the same test as in the other branches: false
                    // only when the low two bits of changedBits equal 2.
                    boolean shouldRun = (changedBits & 3) != 2 ? true : fallback;
                    int forceBit = changedBits & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceBit, shouldRun)) {
                        // Only the callback is checked with f(); if the same callback arrives with
                        // different state objects, the stored DismissHandler and the states it was
                        // built with are kept.
                        boolean callbackChanged = composerImpl.f(callback);
                        Object onDismiss = composerImpl.P();
                        if (callbackChanged || onDismiss == emptyMarker) {
                            onDismiss = new DismissHandler(callback, firstState, secondState);
                            composerImpl.k0(onDismiss);
                        }
                        // The remembered handler becomes the dismiss action, and
                        // ComposableLambdaCache.lambda48 supplies the dialog content.
                        x0.j0_2.a((vf.a_2) onDismiss, null, false, null, null, null, null, null, ComposableLambdaCache.lambda48, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 8:
                {
                    // Reads the slots in the layout the variant 8 constructor stores them.
                    String text = (String) second;
                    vf.a_2 action = (vf.a_2) first;
                    vf.l_2 callback = (vf.l_2) third;
                    b1.p_2 composer = (b1.p_2) arg;
                    // Passes the text, action and callback to OptionMenu with b1.z2_2.a(49) as the
                    // last argument.
                    ConfigScreensKt.OptionMenu(text, action, callback, composer, b1.z2_2.a(49));
                    return unit;
                }
            default:
                {
                    // Reached for variant 9 and for any other number without a case; it reads the
                    // slots in the variant 9 constructor's layout.
                    String title = (String) second;
                    String subtitle = (String) third;
                    vf.a_2 action = (vf.a_2) first;
                    b1.p_2 composer = (b1.p_2) arg;
                    // Passes the title, subtitle and action to ShowHeader with b1.z2_2.a(55) as
                    // the last argument.
                    ConfigScreensKt.ShowHeader(title, subtitle, action, composer, b1.z2_2.a(55));
                    return unit;
                }
        }
    }
}
