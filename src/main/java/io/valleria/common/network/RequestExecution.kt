package io.valleria.common.network

import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.isNetworkFailure
import io.valleria.common.network.ssl.CertUtil
import kotlinx.coroutines.delay
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Runs one request to a server and maps what fails into a [Failure]. A rate-limited request is
 * tried again after the delay the server asks for (unless that is longer than
 * [maxDelayBeforeRetry]); with [canRetry], a request lost to the network is tried again with a
 * doubling delay. At most [maxRetriesCount] calls are made in all.
 */
suspend fun <DATA> executeRequest(
        globalErrorReceiver: NetworkEventListener?,
        canRetry: Boolean = false,
        maxDelayBeforeRetry: Long = 32_000L,
        maxRetriesCount: Int = 4,
        requestBlock: suspend () -> DATA
): DATA {
    var currentRetryCount = 0
    var currentDelay = 1_000L
    while (true) {
        try {
            return requestBlock()
        } catch (throwable: Throwable) {
            val exception = when (throwable) {
                is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                is HttpException -> throwable.toFailure(globalErrorReceiver)
                else -> throwable
            }
            val request = (throwable as? HttpException)?.response()?.raw()?.request
            if (request == null) Timber.e("Exception when executing request")
            else Timber.e("Exception when executing request ${request.method} ${request.url.toString().substringBefore("?")}")
            CertUtil.getCertificateException(exception)?.let { throw it }
            currentRetryCount++
            if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                val retryDelay = exception.getRetryDelay(1_000L)
                if (retryDelay > maxDelayBeforeRetry) throw exception
                delay(retryDelay)
            } else if (canRetry && currentRetryCount < maxRetriesCount && exception.isNetworkFailure()) {
                delay(currentDelay)
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelayBeforeRetry)
            } else {
                throw when (exception) {
                    is IOException -> Failure.NetworkConnection(exception)
                    is Failure.ServerError, is Failure.OtherServerError, is CancellationException -> exception
                    else -> Failure.Unknown(exception)
                }
            }
        }
    }
}

/** The [RequestExecutor] that runs requests through [executeRequest]. */
object DefaultRequestExecutor : RequestExecutor {
    @Suppress("UNCHECKED_CAST")
    override suspend fun executeRequest(networkEventListener: NetworkEventListener?, z: Boolean, j: Long, i: Int,
                                        function1: Function1<Any?, Any?>): Any? =
            executeRequest(networkEventListener, z, j, i, function1 as suspend () -> Any?)
}
