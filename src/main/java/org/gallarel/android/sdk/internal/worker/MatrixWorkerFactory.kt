package org.gallarel.android.sdk.internal.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import session.SessionManager

/**
 * Creates the SDK's workers with the session they work for; a worker of the app is left to the
 * app's own factory.
 */
internal class MatrixWorkerFactory(private val sessionManager: SessionManager) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val workerClass = runCatching { Class.forName(workerClassName) }.getOrNull() ?: return null
        if (!workerClass.name.startsWith("org.gallarel.android.sdk.")) return null
        return runCatching {
            workerClass.getConstructor(Context::class.java, WorkerParameters::class.java, SessionManager::class.java)
                    .newInstance(appContext, workerParameters, sessionManager) as ListenableWorker
        }.getOrNull()
    }
}
