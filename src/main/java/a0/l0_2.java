package a0;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.flow.c3_2;
import app.flow.d3_2;
import app.flow.f4_2;
import app.flow.u4_2;

import com.galsalin.domain.model.VpnMetadataKt;
import com.galsalin.domain.model.VpnNode;
import com.galsalin.domain.model.VpsGroup;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.google.android.gms.internal.measurement.tb_2;

import app.compose.r3_2;
import app.compose.y1_2;

import favourites.Favourite;

import gg.e1_2;
import gg.q1_2;

import app.home.HomeComponents;
import app.home.HomeDashboardActions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import datastore.f1_2;
import datastore.k1_2;
import datastore.m2_2;

import n2.t1_2;

import okio.ForwardingFileSystem;
import okio.Path;

import org.json.JSONObject;

import q0.a2_2;

import tabs.HomeTab;

/**
 * One function object whose behaviour is chosen by opcode, with a single captured object that each
 * case casts to the type it needs.
 */
public final class l0_2 implements vf.l_2 {
    public final int opcode;
    public final Object captured;

    public l0_2(Object captured, int opcode) {
        this.opcode = opcode;
        this.captured = captured;
    }

    /**
     * Fixes the opcode to 21, which calls g(null) on the mutex; owner is not stored.
     */
    public l0_2(og.b_2 mutex, og.b_2.a_2 owner) {
        this.opcode = 21;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object o) {
        int opcode = this.opcode;
        boolean result = false;
        b0_2 measureResult = null;
        Object resultValue = null;
        switch (opcode) {
            case 0:
                {
                    n0_2 state = (n0_2) this.captured;
                    float floatValue = (Float) o;
                    m1.v_2 saver = n0_2.x_3;
                    // The input is negated, and the return value negates it back, so the caller
                    // gets the consumed amount in its own sign.
                    float delta = -floatValue;
                    // When the scroll direction is refused by d() or b(), delta becomes 0 and
                    // nothing is consumed.
                    if (delta < 0.0F && !state.d() || delta > 0.0F && !state.b()) {
                        delta = 0.0F;
                    } else {
                        if (!(Math.abs(state.h) <= 0.5F)) {
                            x.d_2.c("entered drag with non-zero pending scroll");
                        }
                        state.d = true;
                        // only whole pixels are applied; the rest stays pending
                        if (Math.abs(state.h += delta) > 0.5F) {
                            float pending = state.h;
                            // The pending amount is rounded to whole pixels; for example, pending
                            // 2.7 shifts by 3 and passes -0.3 to i() as the remainder.
                            int round = Math.round(pending);
                            b0_2 shifted = ((b0_2) ((f4_2) state.f).getValue()).c(round, !state.b);
                            if (shifted != null) {
                                b0_2 approach = state.c;
                                if (approach != null) {
                                    // Both the current result and the approach result must shift;
                                    // if either shift gives null, measureResult stays null and the
                                    // remeasure branch runs.
                                    b0_2 approachShifted = approach.c(round, true);
                                    if (approachShifted != null) {
                                        state.c = approachShifted;
                                        measureResult = shifted;
                                        resultValue = measureResult;
                                    }
                                } else {
                                    measureResult = shifted;
                                    resultValue = measureResult;
                                }
                            } else {
                                measureResult = shifted;
                                resultValue = measureResult;
                            }
                            if (resultValue != null) {
                                state.g(measureResult, state.b, true);
                                state.v.setValue(ff.i0_2.a);
                                state.i(pending - state.h, measureResult);
                            } else {
                                p2.g0_2 remeasurement = state.k;
                                if (remeasurement != null) {
                                    // Without a usable shifted result, a remeasurement is
                                    // requested instead of applying the scroll in place.
                                    remeasurement.k();
                                }
                                state.i(pending - state.h, state.h());
                            }
                        }
                        if (!(Math.abs(state.h) <= 0.5F)) {
                            // More than half a pixel still pending is reported as not consumed and
                            // cleared from h.
                            delta -= state.h;
                            state.h = 0.0F;
                        }
                    }
                    return -delta;
                }
            case 1:
                {
                    androidx.room.y_2 config = (androidx.room.y_2) this.captured;
                    v5.b_2 factory = (v5.b_2) o;
                    factory.getClass();
                    config.g = factory;
                    return ff.i0_2.a;
                }
            case 2:
                {
                    androidx.room.b0_2 database = (androidx.room.b0_2) this.captured;
                    androidx.room.c_2 configuration = (androidx.room.c_2) o;
                    configuration.getClass();
                    return database.createOpenHelper(configuration);
                }
            case 3:
                {
                    b1.n0_2 job = (b1.n0_2) this.captured;
                    jg.u0_2 stateFlow = d3_2.z;
                    ((b1.c0_2) job).c(o);
                    return ff.i0_2.a;
                }
            case 4:
                {
                    d3_2 recomposer = (d3_2) this.captured;
                    Throwable cause = (Throwable) o;
                    jg.u0_2 stateFlow = d3_2.z;
                    CancellationException cancellation = e1_2.a("Recomposer effect job completed", cause);
                    // Both branches run under recomposer.c, so the state change and the job update
                    // happen together.
                    synchronized (recomposer.c) {
                        q1_2 job = recomposer.d;
                        if (job != null) {
                            // A running job is cancelled, and the state moves to ShutDown later
                            // through the completion handler. With no job, the cause is stored and
                            // the state goes straight to ShutDown.
                            recomposer.u.setValue(d3_2.d_2.ShuttingDown);
                            job.g(cancellation);
                            recomposer.r = null;
                            job.R(new c3_2(1, recomposer, cause));
                        } else {
                            recomposer.e = cancellation;
                            recomposer.u.setValue(d3_2.d_2.ShutDown);
                        }
                    }
                    return ff.i0_2.a;
                }
            case 5:
                {
                    n.t0_2 set = (n.t0_2) this.captured;
                    if (o instanceof n1.q0_2) {
                        ((n1.q0_2) o).g(4);
                    }
                    set.d(o);
                    return ff.i0_2.a;
                }
            case 6:
                return VpnMetadataKt.a((Map) this.captured, (Integer) o);
            case 7:
                {
                    t0_2 provider = (t0_2) this.captured;
                    o.getClass();
                    return provider.invoke();
                }
            case 8:
                {
                    e3.h_2 resolver = (e3.h_2) this.captured;
                    e3.w_2 request = (e3.w_2) o;
                    e3.n_2 fontWeight = request.b;
                    int fontStyle = request.c;
                    int fontSynthesis = request.d;
                    Object resourceLoaderCacheKey = request.e;
                    // The request is rebuilt with its first field null, so resolution depends only
                    // on weight, style, synthesis and the cache key.
                    return ((e3.y_2.a_2) resolver.a(new e3.w_2(null, fontWeight, fontStyle, fontSynthesis,
                            resourceLoaderCacheKey))).s;
                }
            case 9:
                {
                    JSONObject json = (JSONObject) this.captured;
                    String key = (String) o;
                    key.getClass();
                    Number number = dg.n_2.T(10, key);
                    // Keys for which T gives null produce a null result; other keys pair the index
                    // with the string stored under the key.
                    if (number != null) {
                        Integer index = number.intValue();
                        String value = json.optString(key);
                        resultValue = new ff.s_2<>(index, value);
                    }
                    return resultValue;
                }
            case 10:
                // A collection that contains itself prints a placeholder instead of recursing
                // forever in toString.
                return o == (gf.a_2) this.captured ? "(this Collection)" : String.valueOf(o);
            case 11:
                {
                    gf.d_2 map = (gf.d_2) this.captured;
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // A map that contains itself as a key or value prints a placeholder for the
                    // same reason.
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 12:
                {
                    Drawable drawable = (Drawable) this.captured;
                    y1.f_2 drawScope = (y1.f_2) o;
                    w1.a0_2 canvas = drawScope.q0().a();
                    // size is packed as two floats: width in the high bits, height in the low bits
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.e() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
                    drawable.draw(w1.d_2.a(canvas));
                    return ff.i0_2.a;
                }
            case 13:
                {
                    k4.s_2 store = (k4.s_2) this.captured;
                    ff.l_2 lazyConnection = store.j;
                    Throwable cause = (Throwable) o;
                    // A non-null completion cause is passed on before the connection closes.
                    if (cause != null) {
                        store.h.b(new k1_2<>(cause));
                    }
                    // The connection is closed only if it was already created, so completing never
                    // opens one just to close it.
                    if (lazyConnection.isInitialized()) {
                        ((f1_2) (m2_2) lazyConnection.getValue()).close();
                    }
                    return ff.i0_2.a;
                }
            case 14:
                {
                    lg.d_2 scope = (lg.d_2) this.captured;
                    File file = (File) o;
                    file.getClass();
                    return new k4.q1_2(scope.s, file);
                }
            case 15:
                {
                    m0.b_2 owner = (m0.b_2) this.captured;
                    b1.u0_2 effectScope = (b1.u0_2) o;
                    return new m0.d_2(owner);
                }
            case 16:
                {
                    u4_2 timeState = (u4_2) this.captured;
                    w1.n0_2 graphicsLayer = (w1.n0_2) o;
                    List items = HomeComponents.items;
                    graphicsLayer.getClass();
                    // triangle wave over a 1280 ms period, eased into an alpha between 0.5 and 1
                    long phase = ((Number) timeState.getValue()).longValue() % 1280L;
                    // For example, a time of 1600 gives phase 320 and fraction 0.5, and 1000 gives
                    // (1280 - 1000) / 640 = 0.4375.
                    float fraction = (phase < 640L ? (float) phase : 1280L - phase) / 640.0F;
                    float alpha = q.h0_2.a.a(fraction) * 0.5F + 0.5F;
                    w1.e1_2 layerScope = (w1.e1_2) graphicsLayer;
                    layerScope.b(alpha);
                    // Bit 0x8000 is set only when F actually changes to 2; frames that repeat the
                    // value leave s untouched.
                    if (layerScope.F != 2) {
                        layerScope.s |= 0x8000;
                        layerScope.F = 2;
                    }
                    return ff.i0_2.a;
                }
            case 17:
                {
                    w1.y_2 brush = (w1.y_2) this.captured;
                    y1.f_2 drawScope = (y1.f_2) o;
                    List items = HomeComponents.items;
                    drawScope.getClass();
                    drawScope.h0(brush, v1.i.c(drawScope.e()) / 2.0F, drawScope.z0(), y1.i.a);
                    return ff.i0_2.a;
                }
            case 18:
                {
                    HomeDashboardActions actions = (HomeDashboardActions) this.captured;
                    HomeTab tab = (HomeTab) o;
                    List items = HomeComponents.items;
                    tab.getClass();
                    HomeTab home = HomeTab.Home;
                    vf.a_2 onStart = actions.onStart;
                    vf.a_2 onOpenNodePage = actions.onOpenNodePage;
                    vf.a_2 onOpenAccountPage = actions.onOpenAccountPage;
                    vf.a_2 onOpenDiscover = actions.onOpenDiscover;
                    // onStart and onOpenNodePage are required, while onOpenDiscover and
                    // onOpenAccountPage may be null and are then skipped.
                    onStart.getClass();
                    onOpenNodePage.getClass();
                    if (tab != home) {
                        // Home and ordinal 0 do nothing. Ordinals 1 to 4 call discover, start,
                        // node page and account page in turn. Any other ordinal calls tb_2.r() and
                        // returns null.
                        int ordinal = tab.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            tb_2.r();
                                            return resultValue;
                                        }
                                        if (onOpenAccountPage != null) {
                                            onOpenAccountPage.invoke();
                                        }
                                    } else {
                                        onOpenNodePage.invoke();
                                    }
                                } else {
                                    onStart.invoke();
                                }
                            } else if (onOpenDiscover != null) {
                                onOpenDiscover.invoke();
                            }
                        } else {
                            List homeItems = HomeComponents.items;
                        }
                    }
                    resultValue = ff.i0_2.a;
                    return resultValue;
                }
            case 19:
                ((o0.e0_2) this.captured).b((f3.i) o);
                return ff.i0_2.a;
            case 20:
                {
                    NavigationViewModel viewModel = (NavigationViewModel) this.captured;
                    Favourite favourite = (Favourite) o;
                    List screens = NavigationScreens.screens;
                    favourite.getClass();
                    viewModel.getClass();
                    jg.u0_2 favourites = viewModel.favourites;
                    // The new list is stored before saveFavourites() runs, so the save sees the
                    // updated value.
                    favourites.setValue(gf.r_2.C((Iterable) favourites.getValue(), favourite));
                    viewModel.saveFavourites();
                    return ff.i0_2.a;
                }
            case 21:
                {
                    og.b_2 mutex = (og.b_2) this.captured;
                    Throwable cause = (Throwable) o;
                    mutex.g(null);
                    return ff.i0_2.a;
                }
            case 22:
                return ForwardingFileSystem.c((ForwardingFileSystem) this.captured, (Path) o);
            case 23:
                {
                    q0.o_2 handler = (q0.o_2) this.captured;
                    j2.a0_2 change = (j2.a0_2) o;
                    // The change is consumed only when the handler accepts its c value.
                    if (handler.c(change.c)) {
                        change.a();
                    }
                    return ff.i0_2.a;
                }
            case 24:
                {
                    ArrayList placeables = (ArrayList) this.captured;
                    t1_2.a_2 placementScope = (t1_2.a_2) o;
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        // Every placeable is placed at (0, 0), in list order.
                        t1_2.a_2.g(placementScope, (t1_2) placeables.get(i), 0, 0);
                    }
                    return ff.i0_2.a;
                }
            case 25:
                {
                    v1.e_2 zeroRect = v1.e_2.e;
                    a2_2 manager = (a2_2) this.captured;
                    n2.x_2 coordinates = (n2.x_2) o;
                    y1_2 textState = manager.d;
                    v1.e_2 bounds;
                    if (textState != null) {
                        // A state with p set is treated like a missing one, and the bounds become
                        // the zero rect.
                        if (textState.p) {
                            textState = null;
                        }
                        if (textState != null) {
                            f3.d0_2 offsetMapping = manager.b;
                            long selection = manager.o().b;
                            int rangeConstant = a3.n0_2.c;
                            // The selection start is in the high 32 bits and the end in the low 32
                            // bits; both are mapped through the offset mapping before any layout
                            // lookup.
                            int startOffset = offsetMapping.b((int) (selection >> 32));
                            int endOffset = manager.b.b((int) (manager.o().b & 0xffffffffL));
                            y1_2 startState = manager.d;
                            long endPosition = 0L;
                            long startPosition;
                            n2.x_2 startCoordinates;
                            if (startState != null && (startCoordinates = startState.c()) != null) {
                                startPosition = startCoordinates.Q(manager.m(true));
                            } else {
                                startPosition = 0L;
                            }
                            y1_2 endState = manager.d;
                            if (endState != null) {
                                n2.x_2 endCoordinates = endState.c();
                                if (endCoordinates != null) {
                                    endPosition = endCoordinates.Q(manager.m(false));
                                }
                            }
                            y1_2 startLineState = manager.d;
                            float startTop;
                            n2.x_2 startLineCoordinates;
                            if (startLineState != null && (startLineCoordinates = startLineState.c()) != null) {
                                r3_2 layoutResult = textState.d();
                                float top = layoutResult != null ? layoutResult.a.c(startOffset).b : 0.0F;
                                // The point (0, top) is mapped through the line coordinates, and
                                // only its y, the low 32 bits, is kept.
                                startTop = Float.intBitsToFloat((int) (startLineCoordinates.Q(
                                        (long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                            } else {
                                startTop = 0.0F;
                            }
                            y1_2 endLineState = manager.d;
                            float endTop;
                            n2.x_2 endLineCoordinates;
                            if (endLineState != null && (endLineCoordinates = endLineState.c()) != null) {
                                r3_2 layoutResult = textState.d();
                                float top = layoutResult != null ? layoutResult.a.c(endOffset).b : 0.0F;
                                endTop = Float.intBitsToFloat((int) (endLineCoordinates.Q(
                                        (long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                            } else {
                                endTop = 0.0F;
                            }
                            int startXBits = (int) (startPosition >> 32);
                            float startX = Float.intBitsToFloat(startXBits);
                            int endXBits = (int) (endPosition >> 32);
                            // Handle positions pack x in the high bits and y in the low bits, so
                            // left and right come from the x halves whichever handle comes first.
                            float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                            float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                            float top = Math.min(startTop, endTop);
                            float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                    Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                            // extra room below the selection, 25 density units
                            float bottom = textState.a.g.getDensity() * 25 + maxY;
                            bounds = new v1.e_2(left, top, right, bottom);
                        } else {
                            bounds = zeroRect;
                        }
                    } else {
                        bounds = zeroRect;
                    }
                    // The result stays null when there is no text state or no text coordinates;
                    // detached coordinates give the zero rect.
                    y1_2 currentState = manager.d;
                    if (currentState != null) {
                        n2.x_2 textCoordinates = currentState.c();
                        if (textCoordinates != null) {
                            if (textCoordinates.k() && coordinates.k()) {
                                long topLeft = bounds.d();
                                resultValue = v1.f_2.a(coordinates.g(n2.y_2.c(textCoordinates), topLeft), bounds.c());
                            } else {
                                resultValue = zeroRect;
                            }
                        }
                    }
                    return resultValue;
                }
            case 26:
                {
                    vg.a0_2 jsonObject = (vg.a0_2) this.captured;
                    String key = (String) o;
                    key.getClass();
                    vg.j_2 element = (vg.j_2) gf.l0_2.c(key, jsonObject);
                    // Elements of type vg.d0_2 are written through their a() value, and all other
                    // elements go through the element serializer.
                    return pd.d_2.o(key, "=",
                            element instanceof vg.d0_2 ? ((vg.d0_2) element).a()
                            : se.a_2.a.b((qg.d_2) vg.j_2.Companion.serializer(), element));
                }
            case 27:
                {
                    String zoneId = (String) this.captured;
                    VpnNode node = (VpnNode) o;
                    node.getClass();
                    return dg.n_2.r(node.getZoneId(), zoneId);
                }
            case 28:
                {
                    VpsGroup group = (VpsGroup) this.captured;
                    VpnNode node = (VpnNode) o;
                    node.getClass();
                    // A null group matches every node; otherwise only nodes with the same zone
                    // index match.
                    return group == null || node.getZoneIndex() == group.getZoneIndex() ? true : result;
                }
            default:
                {
                    ud.h0_2 serializer = (ud.h0_2) this.captured;
                    k4.c_2 exception = (k4.c_2) o;
                    exception.getClass();
                    // A corrupt store is logged, not thrown, and a new value built from
                    // serializer.a.a(null) replaces the data.
                    Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                    return new ud.g0_2(serializer.a.a(null), null, null);
                }
        }
    }
}
