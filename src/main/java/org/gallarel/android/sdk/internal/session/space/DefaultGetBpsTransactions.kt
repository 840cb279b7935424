/*
 * Fetches a space's child items through SpaceApi and retries the call when it fails. Each thrown
 * error is mapped to a failure value and logged, with the HTTP method and the path when there is
 * one. Certificate errors are rethrown at once. Limit-exceeded errors are retried after the delay
 * the error reports, as long as that delay is no more than 32 seconds. Every other error ends the
 * loop as a typed Failure or as the mapped error itself.
 */
package org.gallarel.android.sdk.internal.session.space

import io.valleria.common.network.ssl.CertUtil as CertificateUtils
import io.valleria.common.network.toFailure
import io.valleria.chat.api.session.space.model.BpsTransaction
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.isNetworkFailure
import io.valleria.common.network.failure.isLimitExceededError as isRetryable
import io.valleria.common.network.failure.getRetryDelay as retryAfter
import io.valleria.common.network.ssl.UnrecognizedCertificateException
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.ranges.coerceAtMost
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException

internal class DefaultGetBpsTransactions constructor(
        private val spaceApi: SpaceApi,
        private val globalErrorReceiver: NetworkEventListener,
) : GetSpaceChildrenTask {

    override suspend fun execute(params: GetSpaceChildrenTask.Params): List<BpsTransaction> {
        return fetchTransactions(params)
    }

    private suspend fun fetchTransactions(params: GetSpaceChildrenTask.Params): List<BpsTransaction> {
        var currentAttempt = 0
        var wantedInMillis = 1_000L
        val maxWaitMillis = 32_000L
        val maxRetries = 4
        val retryOnNetworkFailure = false
        while (true) {
            // The counter goes up before each call, so the first call counts as attempt 1.
            currentAttempt += 1
            try {
                // orEmpty turns a null items list into an empty list, so a missing list never
                // fails the call.
                return spaceApi.getSpaceChildren(params.spaceId).items.orEmpty()
            } catch (t: Throwable) {
                // Only HttpException goes through toFailure with globalErrorReceiver, and a
                // KotlinNullPointerException becomes an IllegalStateException; every other error
                // passes on unchanged.
                val mappedError = when (t) {
                    is HttpException -> t.toFailure(globalErrorReceiver)
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    else -> t
                }
                // Only an HttpException carries a request, so every other error is logged without
                // a method or path.
                val request = (t as? HttpException)?.response()?.raw()?.request
                if (request == null) {
                    Timber.e("Exception when executing request")
                } else {
                    // The query string is cut before logging, so a URL ending in ?a=1 is logged
                    // without that part.
                    val path = request.url.toString().substringBefore("?")
                    Timber.e("Exception when executing request ${request.method} $path")
                }
                // Certificate errors are rethrown as they are, without retrying
                val certificateException: UnrecognizedCertificateException? = CertificateUtils.getCertificateException(mappedError)
                if (certificateException != null) {
                    throw certificateException
                }
                // With maxRetries at 4, only attempts 1 to 3 can retry; a fourth failure falls
                // through to the final when.
                if (currentAttempt < maxRetries && mappedError.isRetryable()) {
                    val retryAfterMillis = mappedError.retryAfter(1_000L)
                    // A delay of exactly 32_000 ms still waits and retries; only a longer one
                    // gives up.
                    if (retryAfterMillis > maxWaitMillis) {
                        // The server request a wait too long, give up
                        throw mappedError
                    } else {
                        // Wait and retry
                        delay(retryAfterMillis)
                    }
                } else if (retryOnNetworkFailure && currentAttempt < maxRetries && mappedError.isNetworkFailure()) {
                    delay(wantedInMillis)
                    // The backoff doubles from 1,000 to 2,000 and then 4,000 ms, and the cap holds
                    // it at 32,000 ms.
                    wantedInMillis = (wantedInMillis * 2).coerceAtMost(maxWaitMillis)
                } else {
                    // An IOException is wrapped as NetworkConnection, server failures and
                    // cancellation are rethrown as they are, and anything else is wrapped in
                    // Failure.Unknown.
                    when (mappedError) {
                        is IOException     -> throw Failure.NetworkConnection(mappedError)
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException,
                                           -> throw mappedError
                        else               -> throw Failure.Unknown(mappedError)
                    }
                }
            }
        }
    }
}
