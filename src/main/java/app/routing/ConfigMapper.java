/*
 * Bundles 29 numbered single-argument functions behind one Function1 so a caller can pick one by
 * index; kinds 0 to 28 are explicit cases and any other value reads field c of an r2_2 input. Many
 * cases return only Unit or a fixed boolean, some after reading a static field into an unused
 * local. The others trim or test strings, format a map entry as key=value, halve a float, pick a
 * value by the leanback feature, draw a cross, store the default Network, or log a DataStore
 * corruption. Each call casts the input to the type its case expects, so a wrong type throws
 * ClassCastException.
 */
package app.routing;

import android.content.Context;
import android.net.Network;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat.support.SelectOption;
import app.chat.ui2.ChatComposables2;
import app.chat.ui2.MediaContent;
import app.chat.ui2.MessageRenderNode;
import app.json.JsonHolder;
import app.prirarex.DefaultNetworkMonitor;
import app.text.StringUtils;

import app.flow.f0_2;
import app.flow.l0_2;
import app.flow.o2_2;
import app.flow.v4_2;

import j2.s0_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import q.f2_2;

import u.f1_2;
import u.g0_2;
import u.h0_2;
import u.l3_2;

import w1.e0_2;

import x2.k0_2;

import y.r2_2;

// Shared function object; the kind passed to the constructor selects the function it applies.
public final class ConfigMapper implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public ConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    String raw = (String) input;
                    return StringUtils.trim(raw).toString();
                }
            case 1:
                {
                    String raw = (String) input;
                    // Returns a boxed Boolean: true for any non-empty string, even one of only
                    // spaces; a null input throws.
                    return raw.length() > 0;
                }
            case 2:
                {
                    vg.f_2 builder = (vg.f_2) input;
                    vg.b_2 unused = JsonHolder.json;
                    // The effect is the change to the builder passed in; the return value is only
                    // Unit.
                    builder.c = true;
                    builder.b = false;
                    builder.a = true;
                    return unit;
                }
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                {
                    Map.Entry entry = (Map.Entry) input;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // A null key or value prints as "null", giving for example host=null.
                    return key + "=" + value;
                }
            case 8:
                return unit;
            case 9:
                {
                    // Unboxing a null input throws NullPointerException; 3.0 gives 1.5.
                    float floatValue = (Float) input;
                    f2_2 unused = u.c_2.a;
                    return floatValue / 2.0F;
                }
            case 10:
                {
                    s0_2 value = (s0_2) input;
                    ConfigMapper unused = u.g_2.a;
                    return Boolean.TRUE;
                }
            case 11:
                {
                    ConfigMapper unused = u.g_2.a;
                    // Returns NaN whatever the input, which is not read.
                    return Float.NaN;
                }
            case 12:
                return Boolean.TRUE;
            case 13:
                {
                    f0_2 composer = (f0_2) input;
                    l0_2 unused = h0_2.a;
                    v4_2 localContext = AndroidCompositionLocals_androidKt.b_4;
                    o2_2 scope = (o2_2) composer;
                    Object result;
                    // Television devices get a different value than other devices.
                    if (!((Context) b1.i0_2.a(scope, localContext)).getPackageManager()
                            .hasSystemFeature("android.software.leanback")) {
                        result = g0_2.a_2.c;
                    } else {
                        result = h0_2.b;
                    }
                    return result;
                }
            case 14:
                {
                    v1.d_2 value = (v1.d_2) input;
                    float unused = f1_2.a;
                    return unit;
                }
            case 15:
                {
                    s0_2 value = (s0_2) input;
                    return Boolean.TRUE;
                }
            case 16:
                {
                    s0_2 value = (s0_2) input;
                    ConfigMapper unused = l3_2.a;
                    // True unless the value is non-null with field a equal to 2, so a null input
                    // yields true.
                    return !(value != null && value.a == 2);
                }
            case 17:
                return unit;
            case 18:
                {
                    v1.d_2 value = (v1.d_2) input;
                    return Boolean.TRUE;
                }
            case 19:
                {
                    k4.c_2 exception = (k4.c_2) input;
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    // The exception is logged at warning level, and xd.j_2.b is returned in its
                    // place.
                    return xd.j_2.b;
                }
            case 20:
                {
                    k0_2 value = (k0_2) input;
                    float unused = v0.g_2.a;
                    return unit;
                }
            case 21:
                {
                    p2.k0_2 node = (p2.k0_2) (y1.d_2) input;
                    y1.b_2 drawContext = node.s.t;
                    // The size is saved before any drawing and handed to pd.d_2.y in the finally
                    // block, which runs even if node.a throws.
                    long previousSize = drawContext.b();
                    drawContext.a().d();
                    try {
                        // The bounds span from -Float.MAX_VALUE to Float.MAX_VALUE with mode 1
                        // before node.a runs.
                        drawContext.a.a(-3.4028235E38F, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                        node.a();
                    } finally {
                        pd.d_2.y(drawContext, previousSize);
                    }
                    return unit;
                }
            case 22:
                // The shared static defaultNetwork is assigned first, then the same Network is
                // passed to update.
                DefaultNetworkMonitor.update(DefaultNetworkMonitor.defaultNetwork = (Network) input);
                return unit;
            case 23:
                {
                    SelectOption option = (SelectOption) input;
                    return option.value;
                }
            case 24:
                {
                    MessageRenderNode node = (MessageRenderNode) input;
                    v4_2 unused = ChatComposables2.compositionLocal;
                    return Boolean.FALSE;
                }
            case 25:
                {
                    y1.f_2 scope = (y1.f_2) input;
                    v4_2 unused = ChatComposables2.compositionLocal;
                    float stroke = scope.n0(2);
                    long color = e0_2.c;
                    // Two diagonal lines between 22% and 78% of the size.
                    float startX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.22F;
                    float startY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) * 0.22F;
                    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    float endX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.78F;
                    float endY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) * 0.78F;
                    long endXBits = Float.floatToRawIntBits(endX);
                    // The end point is packed in the same high-x, low-y layout, with the operands
                    // written in a different order.
                    y1.f_2.F(scope, color, start, Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32, stroke, 1, 480);
                    float secondStartX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.78F;
                    float secondStartY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) * 0.22F;
                    long secondStart = (long) Float.floatToRawIntBits(secondStartX) << 32 | Float.floatToRawIntBits(secondStartY) & 0xffffffffL;
                    float secondEndX = Float.intBitsToFloat((int) (scope.e() >> 32)) * 0.22F;
                    float secondEndY = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL)) * 0.78F;
                    y1.f_2.F(scope, color, secondStart,
                            (long) Float.floatToRawIntBits(secondEndX) << 32 | Float.floatToRawIntBits(secondEndY) & 0xffffffffL, stroke, 1,
                            480);
                    return unit;
                }
            case 26:
                {
                    MediaContent content = (MediaContent) input;
                    v4_2 unused = ChatComposables2.compositionLocal;
                    return content.key;
                }
            case 27:
                {
                    vg.j_2 element = (vg.j_2) input;
                    v4_2 unused = ChatComposables2.compositionLocal;
                    return vg.l_2.h((vg.j_2) gf.l0_2.c("context", vg.l_2.g(element))).a();
                }
            case 28:
                {
                    String raw = (String) input;
                    // "abc" becomes "[abc]"; a null input gives "[null]".
                    return "[" + raw + "]";
                }
            default:
                // Also reached by any kind below 0 or above 28.
                return ((r2_2) input).c;
        }
    }
}
