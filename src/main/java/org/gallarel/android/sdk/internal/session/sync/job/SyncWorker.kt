package org.gallarel.android.sdk.internal.session.sync.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.sync.SyncPresence
import io.valleria.common.di.MoshiProvider
import session.SessionManager
import sync.SyncTask
import java.util.concurrent.TimeUnit

/**
 * Syncs a session in the background, through WorkManager: once, or again and again after
 * [Params.delay] seconds when [Params.periodic].
 */
internal class SyncWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val sessionManager: SessionManager
) : CoroutineWorker(context, workerParameters) {

    @Keep
    @JsonClass(generateAdapter = true)
    internal data class Params(
            val sessionId: String,
            val timeout: Long = DEFAULT_LONG_POOL_TIMEOUT_SECONDS,
            val delay: Long = DEFAULT_DELAY_SECONDS,
            val periodic: Boolean = false,
            val forceImmediate: Boolean = false,
            val lastFailureMessage: String? = null
    )

    override suspend fun doWork(): Result {
        val params = inputData.getString(PARAMS)?.let { MoshiProvider.providesMoshi().adapter(Params::class.java).fromJson(it) }
                ?: return Result.failure()
        val component = sessionManager.getSessionComponent(params.sessionId) ?: return Result.failure()
        return try {
            component.roomApi.execute(SyncTask.Params(TimeUnit.SECONDS.toMillis(params.timeout), SyncPresence.Offline, false))
            if (params.periodic) enqueue(applicationContext, params)
            Result.success()
        } catch (failure: Throwable) {
            Result.retry()
        }
    }

    companion object {
        private const val PARAMS = "params"
        const val DEFAULT_LONG_POOL_TIMEOUT_SECONDS = 6L
        const val DEFAULT_DELAY_SECONDS = 60L

        fun enqueue(context: Context, params: Params) {
            val request = OneTimeWorkRequestBuilder<SyncWorker>()
                    .setInputData(Data.Builder().putString(PARAMS, MoshiProvider.providesMoshi().adapter(Params::class.java).toJson(params)).build())
                    .setInitialDelay(if (params.forceImmediate) 0 else params.delay, TimeUnit.SECONDS)
                    .build()
            WorkManager.getInstance(context).enqueue(request)
        }
    }
}
