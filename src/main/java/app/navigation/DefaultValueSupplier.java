/*
 * Produces one fixed or freshly built value per caseIndex, returned from a no-argument invoke. The
 * values cover flags, timestamps, locale strings, a main-thread Handler, serializers, a serial
 * descriptor for kotlin.Unit, reflective SQLiteDatabase methods, service-loaded instances and a
 * color. Two indices throw instead of returning. Nothing is cached between calls, so the time,
 * Handler and object-building cases compute a new result each time.
 */
package app.navigation;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.chat.ui2.EmptyProduct;
import app.content.DefaultContentRenderer;

import app.flow.h4_2;

import ff.i0_2;

import gf.g0_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.ServiceLoader;

import kotlinx.serialization.descriptors.SerialDescriptor;

import ug.h0_2;
import ug.h1_2;
import ug.r0_2;

import widget.model.SerializableItem;
import widget.theme.ColorUtils;

public final class DefaultValueSupplier implements vf.a_2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case and any other value falls
     * to the color default.
     */
    public final int caseIndex;

    public DefaultValueSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Supplies the descriptor of the kotlin.Unit object serializer.
    public DefaultValueSupplier(r0_2 serializer) {
        // Fixes the index at 19, the kotlin.Unit descriptor branch of invoke.
        caseIndex = 19;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a reflective or descriptor case assigns it, so those cases return null
        // when they fail.
        Object result = null;
        final i0_2 unit = i0_2.a;
        switch (this.caseIndex) {
            case 0:
                return h4_2.f(Boolean.FALSE);
            case 1:
                return h4_2.f(Boolean.FALSE);
            case 2:
                return Boolean.FALSE;
            case 3:
                // Wall-clock milliseconds since the Unix epoch, boxed as a Long; case 6 returns
                // the same kind of value.
                return System.currentTimeMillis();
            case 4:
                return h4_2.f(g0_2.s);
            case 5:
                return unit;
            case 6:
                return System.currentTimeMillis();
            case 7:
                return yf.d_2.t.c();
            case 8:
                return "android";
            case 9:
                // BCP 47 tag of the default locale at call time, for example en-US; case 25
                // returns a fixed tag instead.
                return Locale.getDefault().toLanguageTag();
            case 10:
                {
                    n1.g0_2 value = new n1.g0_2(new okio.internal.a_2(4));
                    // h is filled from the new object's own d field, so it can only be set after
                    // construction.
                    value.h = n1.j_2.a_2.d(value.d);
                    return value;
                }
            case 11:
                return unit;
            case 12:
                // Throws rather than returning, so any caller that reaches this index gets an
                // IllegalStateException; case 24 does the same for LocalLifecycleOwner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                // Milliseconds since boot including deep sleep; unlike cases 3 and 6 it does not
                // move when the wall clock is changed.
                return SystemClock.elapsedRealtime();
            case 14:
                // A new Handler bound to the main thread's Looper on each call.
                return new Handler(Looper.getMainLooper());
            case 15:
                return unit;
            case 16:
                return Boolean.TRUE;
            case 17:
                return new h0_2<>(SerializableItem.Serializer.INSTANCE);
            case 18:
                return new h0_2<>(h1_2.a);
            case 19:
                {
                    // kotlin.Unit takes no type parameters, so the descriptor gets an empty
                    // parameter list.
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    // Guards run in order: a blank name is rejected first, then a kind equal to
                    // the class kind; in either case the message goes to jc.h_2.x and, if that
                    // returns, result stays null.
                    if (!dg.n_2.u("kotlin.Unit")) {
                        sg.j_2.a_2 classKind = sg.j_2.a_2.a;
                        sg.j_2.d_2 objectKind = sg.j_2.d_2.a;
                        if (!objectKind.equals(classKind)) {
                            sg.a_2 builder = new sg.a_2("kotlin.Unit");
                            // The element count is read from the builder's b collection as it
                            // stands right after construction.
                            int elementCount = builder.b.size();
                            List parameters = gf.l_2.x(typeParameters);
                            result = new sg.e_2("kotlin.Unit", objectKind, elementCount, parameters, builder);
                        } else {
                            jc.h_2.x("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        jc.h_2.x("Blank serial names are prohibited");
                    }
                    return result;
                }
            case 20:
                // Reflective lookup of SQLiteDatabase#getThreadSession; null when unavailable
                try {
                    // Null parameter types select the no-argument overload; setAccessible(true)
                    // allows calling it even if it is not public.
                    AccessibleObject declaredMethod = SQLiteDatabase.class
                            .getDeclaredMethod("getThreadSession", (Class<?>[]) null);
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable ignored) {}
                return result;
            case 21:
                // Reflective lookup of the session's beginTransaction; null when unavailable
                try {
                    // The Method comes from the value of w5.c_2.u; a null value or a null return
                    // type leaves result null.
                    Method threadSession = (Method) ((ff.l_2) w5.c_2.u).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // The lookup is made on that method's return type and must match the
                            // four-parameter signature exactly: int, SQLiteTransactionListener,
                            // int, CancellationSignal.
                            result = returnType.getDeclaredMethod("beginTransaction", int.class,
                                    SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {}
                return result;
            case 22:
                // Loads w6.f_2 implementations with that type's own class loader and passes the
                // iterator through the cg.o_2 and w6.c_2 helpers; case 23 does the same for
                // w6.d_2.
                return w6.c_2.a(cg.o_2.g(cg.o_2.a(ServiceLoader.load(w6.f_2.class, w6.f_2.class.getClassLoader())
                        .iterator())));
            case 23:
                return w6.c_2.a(cg.o_2.g(cg.o_2.a(ServiceLoader.load(w6.d_2.class, w6.d_2.class.getClassLoader())
                        .iterator())));
            case 24:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25:
                return "zh-CN";
            case 26:
                return new EmptyProduct();
            case 27:
                return new DefaultContentRenderer(24);
            case 28:
                return unit;
            default:
                // Every index outside 0 to 28 lands here; the hex string #1762F6 is parsed again
                // on each call.
                return ColorUtils.parseColor("#1762F6");
        }
    }
}
