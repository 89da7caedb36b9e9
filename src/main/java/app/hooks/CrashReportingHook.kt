/*
 * Bundles several unrelated callback roles behind one class: each constructor fixes a kind and
 * stores a payload, and each interface method casts payload to the type its role expects. then
 * acts on app settings once they arrive. l and e turn analytics events into a logged event or a
 * timestamped breadcrumb. handleUncaughtException builds a crash task under the controller's lock,
 * and accept writes block-store requests into a Parcel transaction. Callers must pair a
 * constructor with the methods for its kind, because a payload of another type makes the cast in
 * the method throw.
 */
package app.hooks

import android.content.Context
import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Log
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.material.sidesheet.SideSheetBehavior
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantReadWriteLock

// Several unrelated roles share this class; [kind] selects the role and what [payload] holds.
class CrashReportingHook :
    j.l_2,
    sc.b_2,
    tc.a_2,
    sc.a_2,
    eb.g_2,
    RemoteCall,
    aa.b_2 {

    /**
     * Fixed at construction. then branches on 14 versus every other value, and accept branches on
     * 16, 17 or any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because b replaces it after construction; the other methods read it back through
     * casts.
     */
    @JvmField
    var payload: Any? = null

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(client: va.b_2?, parcelable: AbstractSafeParcelable?, kind: Int) {
        this.kind = kind
        payload = parcelable
    }

    /**
     * The handler is stored before mc.b_2(this, 1) is registered with the SDK, so payload is
     * already set when this instance is handed out.
     */
    constructor(sdk: AppMeasurementSdk, handler: a4.c_2?) {
        kind = 2
        payload = handler
        sdk.a(mc.b_2(this, 1))
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(view: j.o_2?) {
        kind = 7
        payload = r4.g_2(view)
    }

    constructor(task: uc.k_2?, name: String?) {
        kind = 14
        payload = task
    }

    constructor(behavior: SideSheetBehavior<*>?) {
        kind = 3
        payload = behavior
        androidx.lifecycle.c0_2(this, 9)
    }

    /**
     * Kind 6 stores a4.c_2 of the view. Any other kind stores a new kind-6 instance, which gives
     * the payload-of-payload shape that setEnabledState reads.
     */
    constructor(view: j.a_2?, kind: Int) {
        this.kind = kind
        payload = when (kind) {
            6 -> a4.c_2(view)
            else -> CrashReportingHook(view, 6)
        }
    }

    /**
     * These interface callbacks do nothing in this class.
     */
    override fun a(i: Int) = Unit
    override fun c(i: Int) = Unit
    override fun d(i: Int, f: Float) = Unit

    /**
     * In both branches a null settings value is logged and n_2.t(null) is returned, so a missing
     * setting never reaches the controller.
     */
    override fun then(obj: Any?): eb.h_2 = when (kind) {
        14 -> {
            val settings = obj as cd.d_2?
            val controller = (payload as uc.k_2).e
            if (settings == null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Received null app settings, cannot send reports at crash time.",
                    null
                )

                kotlin.jvm.internal.n_2.t(null)
            } else {
                // Kind 14 hands n_2.C a list holding uc.m.a(controller) and the result of
                // controller.m.r, and returns what n_2.C returns.
                kotlin.jvm.internal.n_2.C(
                    Arrays.asList<eb.h_2>(uc.m.a(controller), controller.m.r(null, controller.e.a))
                )
            }
        }

        else -> {
            val settings = obj as cd.d_2?
            val handler = payload as a4.c_2
            if (settings == null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Received null app settings at app startup. Cannot send cached reports",
                    null
                )

                kotlin.jvm.internal.n_2.t(null)
            } else {
                // With settings present, the steps run in this order: uc.m.a, then m.r, then
                // q.c(null). This branch always returns n_2.t(null).
                val controller = handler.u as uc.m
                uc.m.a(controller)
                controller.m.r(null, controller.e.a)
                controller.q.c(null)
                kotlin.jvm.internal.n_2.t(null)
            }
        }
    }

    // Logs the bundle as a "clx" event unless it carries one of the keys listed in mc.a_2.d.
    override fun l(bundle: Bundle) {
        val logger = payload as lc.b_2
        // Logging happens only when mc.a_2.c lacks "clx" and mc.a_2.b lacks "_ae"; otherwise the
        // bundle is left untouched.
        if (!mc.a_2.c.contains("clx") && !mc.a_2.b.contains("_ae")) {
            val keys = mc.a_2.d
            val count = keys.v
            // A bundle that carries any key from keys ends the method before _r is added.
            for (index in 0 until count) {
                if (bundle.containsKey(keys.get(index) as String?)) {
                    return
                }
            }
            // The bundle is changed in place, and _r is set to 1 only on bundles that pass every
            // check.
            bundle.putLong("_r", 1L)

            logger.a.logEvent("clx", "_ae", bundle)
        }
    }

    /**
     * A NumberKeyListener or an existing r4.e_2 is returned as it is, null stays null, and any
     * other listener is wrapped. A second call therefore never wraps twice.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (keyListener is r4.e_2) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return r4.e_2(keyListener)
        }
        return keyListener
    }

    /**
     * Reads the Context from the t field of an aa.c_2 payload; the nullable cast lets a null
     * context through.
     */
    override fun get(): Any {
        val context = (payload as aa.c_2).t as Context?
        return xd.t_2(context, bb.e0_2(6), bb.f0_2(5), 3)
    }

    /**
     * Expects the nesting built by the (view, kind) constructor with a kind other than 6: payload
     * is another instance whose payload is a4.c_2.
     */
    fun setEnabledState(enabled: Boolean) {
        val watcher = ((payload as CrashReportingHook).payload as a4.c_2).u as r4.i

        // Nothing happens when the requested state matches watcher.u.
        if (watcher.u != enabled) {
            if (watcher.t != null) {
                val emojiCompat = p4.i.a()
                val callback = watcher.t
                kotlin.jvm.internal.n_2.d(callback, "initCallback cannot be null")
                val lock: ReentrantReadWriteLock = emojiCompat.a
                // The callback is removed from emojiCompat.b under the write lock, and the lock is
                // released in finally even if remove throws.
                lock.writeLock().lock()
                try {
                    emojiCompat.b.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }

            watcher.u = enabled

            // Only enabling calls r4.i.a. Disabling just removes the callback and stores the flag.
            if (enabled) {
                r4.i.a(watcher.s, p4.i.a().c())
            }
        }
    }

    /**
     * From here on, e reads this handler from payload.
     */
    override fun b(interopBreadcrumbHandler: uc.p_2?) {
        payload = interopBreadcrumbHandler

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    fun handleUncaughtException(settings: cd.f_2?, thread: Thread, e: Throwable?) {
        val controller: uc.m = payload as uc.m
        // Holding the controller's monitor means overlapping uncaught exceptions are handled one
        // at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }

            vd.a_2.a()

            val currentTimeMillis = System.currentTimeMillis()
            // A task carrying the controller, time, throwable, thread and settings goes to
            // controller.e.a.b, and the result is passed to uc.y_2.a.
            val task = controller.e.a.b(
                uc.k_2(
                    controller,
                    currentTimeMillis,
                    e,
                    thread,
                    settings
                )
            )
            // A TimeoutException gets its own message, and any other Exception is logged with its
            // stack trace. Neither is rethrown.
            try {
                uc.y_2.a(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (exception: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception)
            }
        }
    }

    override fun e(
        origin: String?,
        params: Bundle?,
    ) {
        val interop = payload as uc.p_2?

        if (interop != null) {
            try {
                // params!! throws on a null bundle before any JSON is built. For example, origin
                // "x" with a bundle {a=1} gives $A$:{"name":"x","parameters":{"a":1}}.
                val breadcrumb = "\$A\$:" + buildEventJson(origin, params!!)
                val core = interop.a
                // The breadcrumb time is relative: the current time minus core.d.
                val timestamp = System.currentTimeMillis() - core.d
                core.p.a.b(uc.o_2(core, timestamp, breadcrumb))
            } catch (exception: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun accept(obj: Any?, obj2: Any?) {
        val client = obj as va.g_2
        val source = obj2 as eb.i?

        when (kind) {
            // Each branch follows the same order: interface token, callback binder, request, then
            // a transaction with code 13 for kind 16, 10 for kind 17 and 12 otherwise.
            16 -> {
                // Kinds 16 and 17 build their callback with va.j_2, passing 1 and 0. The default
                // branch uses va.k_2.
                val callback: IInterface = va.j_2(1, source)
                val service: va.a_2 = client.service as va.h_2
                val deleteBytesRequest = payload as DeleteBytesRequest?
                val parcel: Parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback.asBinder())
                va.e_2.b(parcel, deleteBytesRequest)
                service.transactAndReadExceptionReturnVoid(13, parcel)
            }

            17 -> {
                val callback: IInterface = va.j_2(0, source)
                val service: va.a_2 = client.service as va.h_2
                val storeBytesData = payload as StoreBytesData?
                val parcel: Parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback.asBinder())
                va.e_2.b(parcel, storeBytesData)
                service.transactAndReadExceptionReturnVoid(10, parcel)
            }

            else -> {
                val callback: IInterface = va.k_2(0, source)
                val service: va.a_2 = client.service as va.h_2
                val retrieveBytesRequest = payload as RetrieveBytesRequest?
                val parcel: Parcel = service.obtainAndWriteInterfaceToken()
                parcel.writeStrongBinder(callback.asBinder())
                va.e_2.b(parcel, retrieveBytesRequest)
                service.transactAndReadExceptionReturnVoid(12, parcel)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(origin: String?, params: Bundle): String {
            val logEventJson = JSONObject()
            val paramsJson = JSONObject()
            // Values are stored exactly as params.get returns them. JSONObject.put throws
            // JSONException on NaN or infinite numbers, and e catches that.
            for (key in params.keySet()) {
                paramsJson.put(key, params.get(key))
            }
            logEventJson.put("name", origin)
            logEventJson.put("parameters", paramsJson)

            return logEventJson.toString()
        }
    }
}
