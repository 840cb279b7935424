package io.valleria.auth.api.session.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import io.valleria.common.di.MoshiProvider
import timber.log.Timber

/**
 * A worker of a session. Its parameters ([SessionWorkerInfo]) travel as JSON in the work data. A
 * failure never fails the work: it is written into the parameters as [SessionWorkerInfo.lastFailureMessage],
 * so the next worker of a chain sees it and hands it on instead of running.
 */
abstract class SessionSafeCoroutineWorker<PARAM : SessionWorkerInfo>(
    context: Context,
    workerParameters: WorkerParameters,
    private val paramClass: Class<PARAM>
) : CoroutineWorker(context, workerParameters) {

    @JsonClass(generateAdapter = true)
    data class ErrorData(
        override val sessionId: String,
        override val lastFailureMessage: String? = null
    ) : SessionWorkerInfo

    final override suspend fun doWork(): Result {
        val adapter = MoshiProvider.providesMoshi().adapter(paramClass)
        val params = inputData.getString(KEY_PARAMS)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
            ?: return Result.failure()
        if (params.lastFailureMessage != null) {
            // An earlier worker of the chain failed: hand its failure on.
            return Result.success(inputData)
        }
        return try {
            doSafeWork(params)
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Worker of session ${params.sessionId} failed")
            Result.success(toData(adapter.toJson(buildErrorParams(params, throwable.message ?: throwable.toString()))))
        }
    }

    abstract suspend fun doSafeWork(params: PARAM): Result

    /** The parameters with the failure recorded in them. */
    abstract fun buildErrorParams(params: PARAM, message: String): PARAM

    companion object {
        const val KEY_PARAMS = "params"

        fun toData(json: String): Data = Data.Builder().putString(KEY_PARAMS, json).build()
    }
}
