/*
 * Describes the processes running under this app's UID and finds the current one.
 * getSameUidProcesses reads the ActivityManager running-process list and builds a ProcessInfo for
 * each entry. getCurrentProcess looks for Process.myPid in that list. When nothing matches, it
 * builds a fallback entry from the platform's process-name APIs.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.log.LogUtil
import app.process.model.CheckUpdateEffect
import app.process.model.ProcessInfo
import app.process.model.ProcessInfoBuilder

/**
 * 进程工具：使用 ActivityManager 枚举同 UID 进程，并按 [Process.myPid] 查找当前进程。
 */
object ProcessHelper {
    /**
     * Builds the fallback entry. isMainProcess is always false here, and importance is 0 unless
     * the caller passes another value.
     */
    private fun createProcessInfo(name: String, pid: Int, importance: Int = 0): ProcessInfo {
        return ProcessInfoBuilder().apply {
            this.name = name
            this.pid = pid
            this.importance = importance
            this.isMainProcess = false
        }.build()
    }

    fun getSameUidProcesses(context: Context): List<ProcessInfo>? {
        val myUid = context.applicationInfo.uid
        val mainPackage: String? = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // An absent service or a null process list gives an empty list, because the trailing ?:
        // emptyList() covers the whole chain.
        return am?.runningAppProcesses
            ?.filterNotNull()
            ?.filter { it.uid == myUid }
            ?.map { appProc ->
                ProcessInfoBuilder().apply {
                    val processName = appProc.processName
                    if (processName == null) {
                        LogUtil.v("Null processName")
                        // map and apply are inline, so this return leaves getSameUidProcesses
                        // itself. One process without a name makes the whole result null instead
                        // of just dropping that entry.
                        return null
                    }
                    this.name = processName
                    this.pid = appProc.pid
                    this.importance = appProc.importance
                    // The main process is the one whose name equals applicationInfo.processName.
                    this.isMainProcess = (processName == mainPackage)
                }.build()
            } ?: emptyList()
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val myPid = Process.myPid()
        val fromAm = getSameUidProcesses(context)?.find { it.pid == myPid }
        if (fromAm != null) {
            return fromAm
        }
        // Above TIRAMISU this uses Process.myProcessName. From P up to TIRAMISU it uses
        // Application.getProcessName, with null mapped to empty. Older levels get an empty name.
        val procName =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
        return createProcessInfo(procName, myPid)
    }
}
