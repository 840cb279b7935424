/*
 * Fetches agent info for an agent id and admin key, looping until the call succeeds or a failure
 * is thrown. Each failure is mapped to an exception and logged, with the request method and
 * query-free URL when it came from an HTTP response. It is rethrown at once if it carries a
 * certificate error. Rate-limit errors are retried after the delay taken from the exception,
 * unless that delay exceeds 32 seconds. Exponential backoff applies only when canRetry is set, and
 * any other failure is thrown as a Failure type or passed through.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.chat.api.session.space.model.AgentInfoResponse
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.shouldBeRetried
import io.valleria.common.network.toFailure
import io.valleria.common.network.ssl.CertUtil as CertificateHandler

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.delay

import retrofit2.HttpException

import timber.log.Timber

internal class DefaultGetAgentInfoTask(
    private val spaceAgentAPI: SpaceAgentAPI,
    private val globalErrorReceiver: NetworkEventListener,
) : GetAgentInfoTask{
    override suspend fun execute(params: GetAgentInfoTask.Params): AgentInfoResponse {
        val canRetry = false
        val maxDelayBeforeRetry = 32_000L
        val maxRetriesCount = 4
        var currentRetryCount = 0
        var currentDelay = 1_000L

        while (true) {
            try {
                return spaceAgentAPI.getAgentInfo(params.agentId, params.adminKey)
            } catch (throwable: Throwable) {
                // A KotlinNullPointerException is treated as an empty response body. HTTP errors
                // become Failure values through toFailure, which also receives
                // globalErrorReceiver.
                val exception = when (throwable) {
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    is HttpException -> throwable.toFailure(globalErrorReceiver)
                    else -> throwable
                }

                // Log the method and the url (without query) of the failed request, when known
                val request = (throwable as? HttpException)?.response()?.raw()?.request
                // Only an HttpException carries a raw request, so other errors are logged without
                // method or URL.
                if (request == null) {
                    Timber.e("Exception when executing request")
                } else {
                    Timber.e("Exception when executing request " + request.method + " "
                            + request.url.toString().substringBefore("?"))
                }

                // Certificate failures end the loop before any retry counting.
                CertificateHandler.getCertificateException(exception)?.let { throw it }

                // The count is raised before the checks below, so with maxRetriesCount 4 the
                // request runs at most four times. Counts 1, 2 and 3 retry, and count 4 falls
                // through to the throw.
                currentRetryCount++

                if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                    val retryDelay = exception.getRetryDelay(1_000L)
                    // A requested wait longer than maxDelayBeforeRetry ends the loop instead of
                    // sleeping.
                    if (retryDelay > maxDelayBeforeRetry) {
                        throw exception
                    }
                    delay(retryDelay)
                } else if (canRetry && currentRetryCount < maxRetriesCount && exception.shouldBeRetried()) {
                    delay(currentDelay)
                    // Doubles the backoff for the next attempt, giving 1_000, 2_000 and 4_000 ms
                    // over the three possible retries, never above 32_000.
                    currentDelay = (currentDelay * 2L).coerceAtMost(maxDelayBeforeRetry)
                } else {
                    // IOException becomes NetworkConnection. Server failures and
                    // CancellationException pass through unchanged, so coroutine cancellation is
                    // not wrapped. Anything else is wrapped in Failure.Unknown.
                    throw when (exception) {
                        is IOException -> Failure.NetworkConnection(exception)
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException -> exception
                        else -> Failure.Unknown(exception)
                    }
                }
            }
        }
    }
}
