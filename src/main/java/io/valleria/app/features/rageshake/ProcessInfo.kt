package io.valleria.app.features.rageshake

import android.os.Process

/**
 * Describes the running process for bug reports.
 */
class ProcessInfo {
    fun getInfo(): String = "pid ${Process.myPid()}, uid ${Process.myUid()}"
}
