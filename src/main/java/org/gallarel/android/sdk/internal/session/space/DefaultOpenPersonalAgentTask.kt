/*
 * Opens a personal agent in a space with one API request, repeating the request in a loop until it
 * returns a response or throws. Each caught error is first mapped to an exception, then logged,
 * then checked in order for certificate problems, rate limiting and transient network faults.
 * Retry count and delay are locals of execute, so every call starts with a fresh budget.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.network.ssl.CertUtil as CertificateUtils
import io.valleria.chat.api.session.space.model.PersonalAgentRequest
import io.valleria.chat.api.session.space.model.PersonalAgentResponse
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError as isRateLimited
import io.valleria.common.network.failure.isNetworkFailure as isTransient
import io.valleria.common.network.toFailure
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.delay
import timber.log.Timber
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException

internal class DefaultOpenPersonalAgentTask(
    private val spaceAgentAPI: SpaceAgentAPI,
    private val globalErrorReceiver: NetworkEventListener
) : OpenPersonalAgentTask {

    override suspend fun execute(params: OpenPersonalAgentTask.Params): PersonalAgentResponse {
        val canRetry = false
        val maxRetryCount = 4
        var currentRetryCount = 0
        val initialDelay = 1_000L
        val maxDelay = 32_000L
        var currentDelay: Long = initialDelay

        // The loop exits only through the return of a successful response or through a throw in
        // the catch block.
        while (true) {
            try {
                return spaceAgentAPI.openPersonalAgent(
                    PersonalAgentRequest(
                        spaceId = params.spaceId,
                        agentId = params.agentId,
                        agentUserId = params.userId
                    )
                )
            } catch (throwable: Throwable) {
                // A null body becomes an IllegalStateException, and HTTP errors become a Failure
                // reported to globalErrorReceiver. Any other throwable passes through unchanged.
                val exception = when (throwable) {
                    is KotlinNullPointerException -> {
                        IllegalStateException("The request returned a null body")
                    }
                    is HttpException -> {
                        throwable.toFailure(globalErrorReceiver)
                    }
                    else -> {
                        throwable
                    }
                }
                // Only an HttpException carries the raw OkHttp request. Every other error logs the
                // generic message instead.
                val request = (throwable as? HttpException)?.response()?.raw()?.request
                if (request == null) {
                    Timber.e("Exception when executing request")
                } else {
                    // The substringBefore("?") call keeps query parameters out of the log.
                    Timber.e("Exception when executing request ${request.method} ${request.url.toString().substringBefore("?")}")
                }

                // Certificate problems are never retried
                CertificateUtils.getCertificateException(exception)?.let { throw it }

                // The counter is increased before the checks, so at most three retries happen.
                // Failures 1, 2 and 3 give counts below 4, and failure 4 reaches the final throw.
                currentRetryCount++

                if (exception.isRateLimited() && currentRetryCount < maxRetryCount) {
                    // Wait as long as the server asks, unless that is longer than allowed
                    val retryDelay = exception.getRetryDelay(1_000L)
                    // A delay over 32 000 ms rethrows the mapped exception as it is, skipping the
                    // final wrapping.
                    if (retryDelay > maxDelay) {
                        throw exception
                    }
                    delay(retryDelay)
                } else if (canRetry && currentRetryCount < maxRetryCount && exception.isTransient()) {
                    delay(currentDelay)
                    // The delay doubles from 1 000 to 2 000 to 4 000 ms and so on, never exceeding
                    // 32 000 ms.
                    currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
                } else {
                    // IOException becomes NetworkConnection, server failures and cancellation are
                    // rethrown unchanged, and all else is wrapped in Unknown.
                    throw when (exception) {
                        is IOException -> {
                            Failure.NetworkConnection(exception)
                        }
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException -> {
                            exception
                        }
                        else -> {
                            Failure.Unknown(exception)
                        }
                    }
                }
            }
        }
    }
}
