/*
 * Dispatches one Runnable to one of many unrelated actions, chosen by the integer kind and applied
 * to target. Each branch casts target to the type it expects, so a kind paired with the wrong
 * target fails with ClassCastException when run. Kinds 7, 13 and the fallback first check
 * CrashGuard.disabledClasses and then pass any Throwable to CrashGuard.handleThrowable. The font,
 * session and key branches guard shared state with synchronized blocks on the target's lock or
 * reference before doing slow work outside them.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager

import actionmode.ActionModeHost
import actions.ActionRunnable
import background.BackgroundTask
import callback.CallbackRegistry
import callback.PayloadConverter
import callback.PendingCallback
import config.ActiveScope
import crashguard.CrashGuard
import emoji.FontMetadataLoader
import filemap.FileMapper
import fontcompat.TypefaceFactory
import fontdata.FontMetadata
import holder.TargetHolder
import loading.LoadCallback
import metadata.SessionMetadata
import persist.KeyMap
import persist.MetadataStore
import reporting.Report
import reporting.ReportSender
import tasks.TaskQueue
import viewfilter.ViewFilter
import viewindex.ViewIndexTask
import viewindex.ViewRecorder
import viewindex.ViewScanner
import viewutil.ActivityViews
import work.WorkItem

import androidx.compose.ui.platform.t_2
import com.facebook.e_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.tenjin.android.params.referral.PlayStoreInstallReferrer
import com.tenjin.android.store.TenjinDatasource
import com.tenjin.android.utils.TenjinStartup

import java.lang.ref.Reference
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.o_2

// Runs the action selected by [kind] on [target].
class c0_2(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val t = target as d0_2
                val x = t.x
                // ON_STOP can only follow a pause: the second check needs u, which this block sets
                // or which was already true, and the stop also needs s to be zero.
                if (t.t == 0) {
                    t.u = true
                    x.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (t.s == 0 && t.u) {
                    x.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    t.v = true
                }
            }
            3 -> {
                val t = target as TenjinStartup
                TenjinStartup.c(t)
            }
            1 -> {
                val t = target as PlayStoreInstallReferrer
                PlayStoreInstallReferrer.a(t)
            }
            2 -> {
                val t = target as TenjinDatasource
                TenjinDatasource.a(t)
            }
            4 -> {
                val t = target as View
                // Asks the input method service to show the soft keyboard for this view, with
                // flags 0 requesting no extra behaviour.
                val imm = t.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(t, 0)
            }
            5 -> {
                // Does not run the follow-up here but posts an ActionRunnable of kind 6 to the
                // queue held by the metadata.
                val t = target as FontMetadata
                (t.queue as TaskQueue).post(ActionRunnable(t, 6))
            }
            6 -> {
                val t = (target as ActionModeHost).actionMode
                t?.finish()
            }
            7 -> {
                val t = target as ViewIndexTask
                // Does nothing while ViewIndexTask is listed in CrashGuard.disabledClasses.
                if (CrashGuard.disabledClasses.contains(ViewIndexTask::class.java)) return
                try {
                    // The activity is reached through a Reference, so both the root view and the
                    // activity may be null once it is cleared, and either null ends the task.
                    val activityReference: Reference<*> = t.activityReference
                    val rootView: View? = ActivityViews.getRootView(activityReference.get() as Activity?)
                    val activity: Activity? = activityReference.get() as Activity?
                    if (rootView == null || activity == null) return
                    val viewIndexer = ViewScanner.collectViews(rootView)
                    for (item in viewIndexer) {
                        val view = item as View
                        if (ViewFilter.isExcluded(view)) continue
                        val viewText = ViewScanner.getText(view)
                        // Only non-empty text of at most 300 characters is recorded; a
                        // 301-character label is skipped.
                        if (viewText.isNotEmpty() && viewText.length <= 300) {
                            ViewRecorder.record(view, rootView, activity.localClassName)
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    // Exceptions are caught and dropped by the clause above, so only other
                    // Throwables reach this handler.
                    CrashGuard.handleThrowable(ViewIndexTask::class.java, e)
                }
            }
            8 -> {
                val t = target as CallbackRegistry.Listener
                val pending = t as PendingCallback
                pending.receiver.deliver(PayloadConverter.convert(pending.payload))
            }
            9 -> {
                val t = (target as TargetHolder).target as SideSheetBehavior<*>
                val i = t.i
                if (i == 2 && i != 0) {
                    // A value of 2 is reset to 0; any other value is left as it is.
                    t.i = 0
                }
            }
            10 -> {
                val t = target as FontMetadataLoader
                // With no callback registered there is no one to report to, so the load is
                // skipped; the check uses the same lock that guards every use of the callback.
                synchronized(t.lock) {
                    if (t.callback == null) return
                }
                try {
                    val font = t.fetchFont()
                    val i = font.resultCode
                    if (i == 2) {
                        synchronized(t.lock) { }
                    }
                    // Any nonzero result code stops the load; the throw is caught below and
                    // reported through onFailed.
                    if (i != 0) throw RuntimeException("fetchFonts result is not OK. ($i)")
                    val fontMetadata: FontMetadata
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        LoadCallback.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface: Typeface?
                        try {
                            // The trace section is closed in finally so it ends even if typeface
                            // creation throws.
                            typeface = TypefaceFactory.impl.createFromFontInfo(t.context, arrayOf(font), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = FileMapper.mapFile(t.context, font.source)
                        // A missing buffer or typeface throws, which the outer catch turns into
                        // onFailed followed by cleanUp.
                        if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            fontMetadata = FontMetadata(typeface, o_2.y(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, so a callback cleared during the
                    // load gets no onLoaded.
                    synchronized(t.lock) {
                        val q = t.callback
                        q?.onLoaded(fontMetadata)
                    }
                    // cleanUp runs after success and after failure, outside the lock.
                    t.cleanUp()
                } catch (e: Throwable) {
                    synchronized(t.lock) {
                        val q = t.callback
                        q?.onFailed(e)
                    }
                    t.cleanUp()
                }
            }
            11 -> {
                val t = target as t_2
                // Layout and the semantics check run in this order, each in its own trace section
                // that is closed even if the call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    t.v.w(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    t.i()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps return; if either throws it stays set.
                t.b0 = false
            }
            12 -> {
                val t = target as e_2
                t.a()
            }
            13 -> {
                val t = target as Report
                // Does nothing while ReportSender is listed in CrashGuard.disabledClasses.
                if (CrashGuard.disabledClasses.contains(ReportSender::class.java)) return
                try {
                    ReportSender.send(t)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(ReportSender::class.java, e)
                }
            }
            14 -> {
                val t = target as WorkItem
                WorkItem.execute(t)
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val t = (target as SessionMetadata).pendingValue as AtomicMarkableReference<String>
                var value: String? = null
                var isMarked = false
                // The mark is read and cleared together with the value in one synchronized step,
                // so a value marked once is written once even when several runs overlap.
                synchronized(t) {
                    isMarked = t.isMarked
                    if (isMarked) {
                        value = t.reference
                        t.set(value, false)
                    }
                }
                if (isMarked) {
                    val d = (target as SessionMetadata)
                    val h = d.store as MetadataStore
                    // The write happens outside the lock, using the value captured inside it.
                    h.writeValue(d.id as String, value)
                }
            }
            16 -> {
                val t = target as ActiveScope
                var map: Map<*, *>? = null
                (t.queuedTask as AtomicReference<Any?>).set(null)
                synchronized(t) {
                    @Suppress("UNCHECKED_CAST")
                    val pendingKeys = t.pendingKeys as AtomicMarkableReference<KeyMap>
                    if (pendingKeys.isMarked) {
                        val reference = pendingKeys.reference
                        synchronized(reference) {
                            // Copies the entries into a new HashMap under the KeyMap's own lock
                            // and wraps the copy read-only, so later edits to the KeyMap do not
                            // change the map being written.
                            map = Collections.unmodifiableMap(HashMap(reference.entries))
                        }
                        // Clearing the mark stops the same keys from being written again until
                        // they are marked anew.
                        pendingKeys.set(pendingKeys.reference, false)
                    }
                }
                if (map != null) {
                    val d = t.metadata as SessionMetadata
                    val h = d.store as MetadataStore
                    // The write happens outside both locks and passes along the scope's mode.
                    h.writeMap(d.id as String, map, t.mode)
                }
            }
            else -> {
                // Every kind not matched above, including negative values and values above 16, is
                // treated as a BackgroundTask.
                val t = target as BackgroundTask
                if (CrashGuard.disabledClasses.contains(BackgroundTask::class.java)) return
                try {
                    t.perform()
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(BackgroundTask::class.java, e)
                }
            }
        }
    }
}
