/*
 * Fetches the BpsStatContent for a space through SpaceApi and retries only on rate-limit failures.
 * Each throwable becomes a status: a null body turns into IllegalStateException and HTTP errors go
 * through toFailure. The status is then logged and checked for a certificate problem. Finally it
 * is either waited on and retried, or thrown as a Failure type.
 */
package org.gallarel.android.sdk.internal.session.space

import timber.log.Timber
import io.valleria.common.network.ssl.CertUtil as SslCertificateChecker
import io.valleria.chat.api.session.space.model.BpsStatContent
import io.valleria.common.network.toFailure
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.isNetworkFailure
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal class DefaultGetBpsStatTask(
    private val spaceApi: SpaceApi,
    private val globalErrorReceiver: NetworkEventListener,
) : GetSpaceTask {

    /**
     * Makes at most MAX_ATTEMPTS calls: at attempts 0, 1 and 2 a rate-limit failure leads to
     * another call, but at attempt 3 nextAttempt is 4 and the failure is thrown.
     */
    override suspend fun execute(params: GetSpaceTask.Params): BpsStatContent {
        var attempt = 0
        var fallbackRetry = false
        var fallbackDelay = INITIAL_BACKOFF_MS
        val maxFallbackDelay = MAX_BACKOFF_MS

        while (true) {
        try {
            return spaceApi.getBpsStat(params.spaceId)
            } catch (throwable: Throwable) {
            // A missing body surfaces as KotlinNullPointerException and is reported as
            // IllegalStateException; HTTP errors go through toFailure with
            // globalErrorReceiver.
            val status = when (throwable) {
                is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                is HttpException -> throwable.toFailure(globalErrorReceiver)
                else -> throwable
            }
            (throwable as? HttpException)?.response()?.raw()?.request?.let {
                // The query string is cut off, so only the method and the URL up to "?" are
                // logged.
                Timber.e("Exception when executing request ${it.method} ${it.url.toString().substringBefore("?")}")
            } ?: Timber.e("Exception when executing request")

            // Certificate errors are thrown before any retry is considered, so they are never
            // retried.
            SslCertificateChecker.getCertificateException(status)?.let {
                throw it
            }

            val nextAttempt = attempt + 1
            // Wait as long as the failure asks for, unless that is longer than the maximum delay
            if (status.isLimitExceededError() && nextAttempt < MAX_ATTEMPTS) {
                val retryDelay = status.getRetryDelay(INITIAL_BACKOFF_MS)
                // A requested wait above 32 s, e.g. 40 000 ms, ends the loop at once with the
                // rate-limit failure.
                if (retryDelay > maxFallbackDelay) {
                    throw status
                }
                delay(retryDelay)
                attempt = nextAttempt
                continue
            }

            // Exponential backoff, capped at the maximum delay
            if (fallbackRetry && nextAttempt < MAX_ATTEMPTS && status.isNetworkFailure()) {
                delay(fallbackDelay)
                attempt = nextAttempt
                fallbackDelay = (fallbackDelay * 2).coerceAtMost(maxFallbackDelay)
                continue
            }

            // ServerError, OtherServerError and CancellationException pass through unchanged;
            // anything else, such as the null-body IllegalStateException, is wrapped in
            // Failure.Unknown.
            if (status is IOException) throw Failure.NetworkConnection(status)
            if (status !is Failure.ServerError &&
                status !is Failure.OtherServerError &&
                status !is CancellationException) {
                throw Failure.Unknown(status)
            }

            throw status
        }
        }
    }

    companion object {
        /**
         * Counts calls, not retries.
         */
        private const val MAX_ATTEMPTS = 4
        private const val INITIAL_BACKOFF_MS = 1_000L
        private const val MAX_BACKOFF_MS = 32_000L
    }
}
