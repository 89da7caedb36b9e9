/*
 * Wraps Runnable t and runs it in the way chosen by mode s. Modes 0 and 1 run it directly. Mode 2
 * first sets the running thread's priority to default. Any other mode runs it and passes caught
 * Exceptions to o_2.n.
 */
package com.google.common.util.concurrent

import android.os.Process
import kotlin.jvm.internal.o_2

class y0_2(@JvmField val t: Runnable, @JvmField val s: Int): Runnable {
    override fun run() {
        when(s) {
            0 -> {
                t.run()
            }
            1 -> {
                t.run()
            }
            2 -> {
                // This changes the running thread's priority, and the change stays after t
                // returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT)
                t.run()
            }
            else -> {
                try {
                    t.run()
                } catch (e: Exception) {
                    // Only Exception subclasses are caught here; Errors still propagate.
                    o_2.n("Executor", "Background execution failure.", e)
                }
            }
        }
    }

    /**
     * Modes 0 and 1 show the wrapped task's text; all others use Object's default.
     */
    override fun toString(): String {
        when(s) {
            0 -> {
                return t.toString()
            }
            1 -> {
                return t.toString()
            }
            else -> return super.toString()
        }
    }
}
