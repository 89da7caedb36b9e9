package tasks

import kotlin.system.exitProcess

/** Ends the process with [status] (posted by the signature check after a mismatch). */
class ExitTask(private val status: Int) : Runnable {
    override fun run() = exitProcess(status)
}
