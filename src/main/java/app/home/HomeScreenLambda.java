/*
 * A two-argument composable function object whose behavior is chosen by clKey, which is fixed by
 * the constructor that built it. Variant 0 emits the home header inline: an outer row holding a
 * clickable account area (logo, brand and role title, user id) and a clickable routing chip.
 * Variant 1 calls HomeComponents.UserRoleCard and any other key calls
 * HomeComponents.ConnectionStatusCard, both with the stored arguments. The fields are shared slots
 * whose types depend on the variant, and invoke casts them back, so each field must hold the type
 * its branch expects.
 */
package app.home;

import nortavik.f0_2;
import nortavik.p0_2;

import app.ui2.FlowState;
import app.ui2.ModifierHelpersKt;

import app.flow.o2_2;
import app.flow.u4_2;
import app.flow.y4_2;
import app.flow.z2_2;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

import ff.Unit;

import java.util.List;

import text.HashUtils;

import util.StringFormat;

import vf.Function0;
import vf.Function1;
import vf.Function2;

import w1.e0_2;
import w1.l1_2;

import app.draw.b8_2;
import app.draw.n2_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class HomeScreenLambda implements Function2 {
    /**
     * The constructors set this to 0, 1 or 2; invoke treats any value other than 0 and 1 as the
     * ConnectionStatusCard branch.
     */
    public final int clKey;
    public final String clKey2;
    /**
     * Holds a FlowState in variants 0 and 1 and a u4_2 state in variant 2.
     */
    public final Object clState2;
    public final String lKey;
    public final String lState;
    /**
     * Holds the account click handler in variants 0 and 1 and the card's click handler in variant
     * 2; variant 0 hands it to the account area's clickable modifier.
     */
    public final Function0 lKey2;
    /**
     * Holds the routing click handler in variants 0 and 1 and the GuideList in variant 2.
     */
    public final Object lState2;
    public final p1.l_2 modifier;

    /**
     * Variant 0 draws the header row inline.
     */
    public HomeScreenLambda(FlowState flowState, p1.l_2 modifier, String brand, Function0 onAccountClick, Function0 onRoutingClick, String userId, String routingLabel) {
        this.clKey = 0;
        this.clState2 = flowState;
        this.modifier = modifier;
        this.clKey2 = brand;
        this.lKey2 = onAccountClick;
        this.lState2 = onRoutingClick;
        this.lKey = userId;
        this.lState = routingLabel;
    }

    /**
     * Variant 1 redraws UserRoleCard with these arguments; the changed argument is not stored, and
     * invoke supplies its own flags.
     */
    public HomeScreenLambda(String brand, FlowState flowState, String userId, String routingLabel, Function0 onAccountClick, Function0 onRoutingClick, p1.l_2 modifier, int changed) {
        this.clKey = 1;
        this.clKey2 = brand;
        this.clState2 = flowState;
        this.lKey = userId;
        this.lState = routingLabel;
        this.lKey2 = onAccountClick;
        this.lState2 = onRoutingClick;
        this.modifier = modifier;
    }

    /**
     * Variant 2 redraws ConnectionStatusCard; state fills clState2 and guideList fills lState2.
     */
    public HomeScreenLambda(u4_2 state, GuideList guideList, String brand, String userId, String routingLabel, Function0 onClick, p1.l_2 modifier, int changed) {
        this.clKey = 2;
        this.clState2 = state;
        this.lState2 = guideList;
        this.clKey2 = brand;
        this.lKey = userId;
        this.lState = routingLabel;
        this.lKey2 = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int key = this.clKey;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.lState2;
        Object obj4 = this.clState2;
        switch (key) {
            case 0: {
                FlowState flowState = (FlowState) obj4;
                Function0 function0 = (Function0) obj3;
                b1.p_2 composerBase = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                List list = HomeComponents.GradientSvip;
                // The flags are reduced to two inputs for composer.S: flags 2 give changed false
                // and bit 0, while flags 3 give changed true and bit 1.
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                b1.s_2 composer = (b1.s_2) composerBase;
                if (composer.S(bit, changed)) {
                    String brand = v2.e_2.a(R.string.home_header_brand, composer);
                    // If dg.n_2.u accepts the resource string, the brand passed to the constructor
                    // is used instead.
                    if (dg.n_2.u(brand)) {
                        brand = this.clKey2;
                    }
                    // Role ordinals 0 to 3 each pick their own group key and short-label resource;
                    // for example, ordinal 2 picks user_role_vip_short. Any other ordinal ends the
                    // branch and returns null before any node of the row is started.
                    int groupKey = flowState.userRole.ordinal();
                    int resId;
                    if (groupKey == 0) {
                        groupKey = 627984768;
                        resId = R.string.user_role_default_short;
                    } else if (groupKey == 1) {
                        groupKey = 627982269;
                        resId = R.string.user_role_free_short;
                    } else if (groupKey == 2) {
                        groupKey = 627979836;
                        resId = R.string.user_role_vip_short;
                    } else if (groupKey != 3) {
                        composer.a0(627976036);
                        composer.p(false);
                        tb_2.r();

                        return null;
                    } else {
                        groupKey = 627977469;
                        resId = R.string.user_role_svip_short;
                    }
                    String roleLabel = HashUtils.groupedStringResource(composer, groupKey, resId, composer, false);
                    a3.c_2.b_2 builder = new a3.c_2.b_2();
                    // The title starts as the brand, a space and the role label, so brand B with
                    // label L gives B L; the suffix below turns it into B L (v10.3.8).
                    builder.c(brand + " " + roleLabel);
                    // The version text is a literal, so this test gives the same answer on every
                    // call.
                    if (!dg.n_2.u("10.3.8")) {
                        builder.c(" ");
                        // Version suffix in a smaller, muted style.
                        long fontSize = m3.w_2.d(11);
                        e3.n_2 weight = e3.n_2.w;
                        long mutedColor = HomeComponents.ColorMuted;
                        int styleIndex = builder.g(new f0_2(mutedColor, fontSize, weight, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65528));
                        // The styleIndex returned by g is passed to e in the finally block, so
                        // that call runs even when appending the suffix throws.
                        try {
                            builder.c("(v10.3.8)");
                        } finally {
                            builder.e(styleIndex);
                        }
                    }
                    a3.c_2 annotatedString = builder.h();

                    // Only the outer row builds on the caller's modifier; the account area, logo
                    // and routing chip start from the modifier companion instead.
                    p1.l_2 rowModifier = d2_2.f(d2_2.d(this.modifier, 1.0F), 64);
                    p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
                    z1_2 rowPolicy = x1_2.a(y.c_2.f, verticalAlignment, composer, 54);
                    // Each node in this branch follows the same sequence. It captures the
                    // composite key hash, the local map and the materialized modifier, then calls
                    // d0. It creates the node with nodeFactory when composer.S is set, or calls n0
                    // otherwise. Finally it applies the measure policy, local map, key hash and
                    // modifier through the setters shared by all four nodes.
                    int hashCode = Long.hashCode(composer.T);
                    o2_2 localMap = composer.l();
                    p1.l_2 materialized = p1.k_2.c(composer, rowModifier);
                    p2.f_2.q.getClass();
                    Function0 nodeFactory = p2.f_2.a_2.b_4;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
                    y4_2.c(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocalMap = p2.f_2.a_2.e_4;
                    y4_2.c(composer, localMap, setLocalMap);
                    Integer integer = hashCode;
                    Function2 setKeyHash = p2.f_2.a_2.g;
                    y4_2.a(composer, integer, setKeyHash);
                    Function1 applyKeyHash = p2.f_2.a_2.h;
                    y4_2.b(composer, applyKeyHash);
                    Function2 setModifier = p2.f_2.a_2.d_4;
                    y4_2.c(composer, materialized, setModifier);
                    b2_2 rowScope = b2_2.a;

                    // Clicking the account area runs lKey2.
                    p1.l_2 accountModifier = ModifierHelpersKt.clickableOrEnabled(3, rowScope.a(1.0F, true), this.lKey2, false);
                    z1_2 accountPolicy = x1_2.a(y.c_2.a, verticalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    o2_2 localMap2 = composer.l();
                    p1.l_2 materialized2 = p1.k_2.c(composer, accountModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y4_2.c(composer, accountPolicy, setMeasurePolicy);
                    y4_2.c(composer, localMap2, setLocalMap);
                    // Performs the same key-hash steps as the outer row, folded into one helper
                    // call.
                    StringFormat.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                    y4_2.c(composer, materialized2, setModifier);
                    b2.c_2 logo = v2.b_2.a(R.drawable.logo, composer);
                    String accountLabel = v2.e_2.a(R.string.account, composer);
                    p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
                    s.d2_2.a(logo, accountLabel, d2_2.l(modifierCompanion, 30), null, n2.f_2.a_2.b, 0.0F, composer, 24968, 104);
                    // The value 8 serves as the gap after the logo and as the routing chip's
                    // padding on both axes.
                    float spacing = 8;
                    f2_2.a(composer, d2_2.l(modifierCompanion, spacing));

                    p1.l_2 columnModifier = rowScope.a(1.0F, true);
                    y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    o2_2 localMap3 = composer.l();
                    p1.l_2 materialized3 = p1.k_2.c(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y4_2.c(composer, columnPolicy, setMeasurePolicy);
                    y4_2.c(composer, localMap3, setLocalMap);
                    StringFormat.updateCompositeKeyHash(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                    y4_2.c(composer, materialized3, setModifier);
                    p0_2 titleStyle = p0_2.a(n2_2.b(composer).h, 0L, m3.w_2.d(16), null, null, 0L, 0L, null, null, 16777213);
                    long successColor = HomeComponents.ColorSuccess;
                    // The annotated title, with its muted version suffix, is drawn in the success
                    // color on top of titleStyle.
                    b8_2.c(annotatedString, null, successColor, 0L, e3.n_2.x, null, 0L, 0L, 2, false, 1, 0, null, null, titleStyle, composer, 1573248,
                            24960, 241594);

                    String userId = this.lKey;
                    // A null user id is shown as - inside the id_value format.
                    String idText = v2.e_2.b(R.string.id_value, new Object[]{userId == null ? "-" : userId}, composer);
                    p0_2 idStyle = n2_2.b(composer).l;
                    b8_2.b(idText, null, HomeComponents.ColorMuted, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, idStyle, composer, 384, 24960,
                            110586);
                    // This branch makes four d0 calls and four p(true) calls: these two follow the
                    // column and the account row, and the last two follow the routing row. Adding
                    // or removing a node therefore needs a matching pair.
                    composer.p(true);
                    composer.p(true);

                    // Clicking the routing chip runs function0, the routing handler taken from
                    // lState2, and the chip is padded by spacing horizontally and vertically.
                    p1.l_2 routingModifier = n1_2.f(ModifierHelpersKt.clickableOrEnabled(3, t1.g_2.a(modifierCompanion, e0.g_2.a(16)), function0, false), spacing, spacing);
                    z1_2 routingPolicy = x1_2.a(y.c_2.g(4), verticalAlignment, composer, 54);
                    int hashCode4 = Long.hashCode(composer.T);
                    o2_2 localMap4 = composer.l();
                    p1.l_2 materialized4 = p1.k_2.c(composer, routingModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    y4_2.c(composer, routingPolicy, setMeasurePolicy);
                    y4_2.c(composer, localMap4, setLocalMap);
                    StringFormat.updateCompositeKeyHash(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                    y4_2.c(composer, materialized4, setModifier);
                    // The route icon is built once and cached.
                    c2.e_2 routeIcon = t0.c_2.a;
                    // The cache is the static field t0.c_2.a, so the path below runs only while
                    // that field is null, and later calls reuse the stored vector.
                    if (routeIcon == null) {
                        // The path coordinates are given in the 24 by 24 viewport set here.
                        c2.e_2.a_2 vectorBuilder = new c2.e_2.a_2("Filled.AltRoute", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = c2.s_2.a;
                        l1_2 fill = new l1_2(e0_2.b);
                        c2.f_2 pathBuilder = new c2.f_2();
                        pathBuilder.h(9.78f, 11.16f);
                        pathBuilder.g(-1.42f, 1.42f);
                        pathBuilder.c(-0.68f, -0.69f, -1.34f, -1.58f, -1.79f, -2.94f);
                        pathBuilder.g(1.94f, -0.49f);
                        pathBuilder.b(8.83f, 10.04f, 9.28f, 10.65f, 9.78f, 11.16f);
                        pathBuilder.a();
                        pathBuilder.h(11.0f, 6.0f);
                        pathBuilder.f(7.0f, 2.0f);
                        pathBuilder.f(3.0f, 6.0f);
                        pathBuilder.e(3.02f);
                        pathBuilder.b(6.04f, 6.81f, 6.1f, 7.54f, 6.21f, 8.17f);
                        pathBuilder.g(1.94f, -0.49f);
                        pathBuilder.b(8.08f, 7.2f, 8.03f, 6.63f, 8.02f, 6.0f);
                        pathBuilder.d(11.0f);
                        pathBuilder.a();
                        pathBuilder.h(21.0f, 6.0f);
                        pathBuilder.g(-4.0f, -4.0f);
                        pathBuilder.g(-4.0f, 4.0f);
                        pathBuilder.e(2.99f);
                        pathBuilder.c(-0.1f, 3.68f, -1.28f, 4.75f, -2.54f, 5.88f);
                        pathBuilder.c(-0.5f, 0.44f, -1.01f, 0.92f, -1.45f, 1.55f);
                        pathBuilder.c(-0.34f, -0.49f, -0.73f, -0.88f, -1.13f, -1.24f);
                        pathBuilder.f(9.46f, 13.6f);
                        pathBuilder.b(10.39f, 14.45f, 11.0f, 15.14f, 11.0f, 17.0f);
                        pathBuilder.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder.e(0.0f);
                        pathBuilder.l(5.0f);
                        pathBuilder.e(2.0f);
                        pathBuilder.l(-5.0f);
                        pathBuilder.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                        pathBuilder.c(0.0f, -2.02f, 0.71f, -2.66f, 1.79f, -3.63f);
                        pathBuilder.c(1.38f, -1.24f, 3.08f, -2.78f, 3.2f, -7.37f);
                        pathBuilder.d(21.0f);
                        pathBuilder.a();
                        c2.e_2.a_2.c(vectorBuilder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
                        routeIcon = vectorBuilder.d();
                        t0.c_2.a = routeIcon;
                    }
                    // The chip shows the route icon with the routing string as its description,
                    // then the routing label from lState, then a trailing icon, all in the success
                    // color.
                    x0.d2_2.b(routeIcon, v2.e_2.a(R.string.routing, composer), d2_2.l(modifierCompanion, 15), successColor, composer, 3456, 0);
                    p0_2 routingStyle = n2_2.b(composer).h;
                    b8_2.b(this.lState, null, successColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, routingStyle, composer, 384,
                            24960, 110586);
                    x0.d2_2.b(t0.w_2.a(), null, null, successColor, composer, 3120, 4);
                    composer.p(true);
                    composer.p(true);
                } else {
                    // Taken when composer.S returns false.
                    composer.V();
                }

                return unit;
            }
            case 1: {
                // The incoming obj2 flags are ignored; z2_2.a(1769473) supplies the flags passed
                // to UserRoleCard.
                int changedFlags = z2_2.a(1769473);
                HomeComponents.UserRoleCard(this.clKey2, (FlowState) obj4, this.lKey, this.lState, this.lKey2, (Function0) obj3, this.modifier, (b1.p_2) obj, changedFlags);

                return unit;
            }
            default: {
                // Any clKey other than 0 and 1 lands here; obj2 is read as a number, but its value
                // is dropped in favor of z2_2.a(1).
                u4_2 state = (u4_2) obj4;
                GuideList guideList = (GuideList) obj3;

                b1.p_2 composer = (b1.p_2) obj;
                ((Number) obj2).intValue();
                HomeComponents.ConnectionStatusCard(state, guideList, this.clKey2, this.lKey, this.lState, this.lKey2, this.modifier, composer, z2_2.a(1));

                return unit;
            }
        }
    }
}
