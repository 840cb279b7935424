/*
 * Requests token information for a set of addresses and chains from the server at params.url and
 * returns the first entry of the reply. Each execute call builds its own API client and retry
 * counters, then loops over the request. A failed request is logged, mapped to a Failure, and
 * either retried after a wait or thrown. A certificate error leaves the loop at once, and an
 * unrecognized certificate reaches the caller as UnrecognizedCertificateFailure.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.common.network.ssl.CertUtil
import io.valleria.chat.api.session.room.model.TokensResponse
import io.valleria.common.network.toFailure
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.shouldBeRetried
import io.valleria.common.network.ssl.UnrecognizedCertificateException
import kotlinx.coroutines.delay
import timber.log.Timber
import retrofit2.HttpException
import dagger.Lazy
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException

internal class DefaultGetCryptoConcurrencyTask(
    private val okHttpClient: Lazy<OkHttpClient>,
    private val retrofitFactory: RetrofitFactory,
) : GetAssetsTask {

    override suspend fun execute(
        params: GetAssetsTask.Params,
    ): io.valleria.chat.api.session.room.model.TokenInfo {
        val movementApi = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)

        return runCatching {
            // Retry policy: rate-limited requests are retried up to maxRetriesCount attempts
            val canRetry = false
            val maxDelayBeforeRetry = 32_000L
            val maxRetriesCount = 4
            var currentRetryCount = 0
            var currentDelay = 1_000L
            lateinit var response: TokensResponse

            while (true) {
                try {
                    // Breaking here is the only way out of the loop without throwing, so response
                    // is always set before it is read after the loop.
                    response = movementApi.getCryptoConcurrency(params.addresses, params.chains)
                    break
                } catch (throwable: Throwable) {
                    // A KotlinNullPointerException becomes an IllegalStateException, which the
                    // final mapping then wraps in Failure.Unknown.
                    val exception = when (throwable) {
                        is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                        is HttpException -> throwable.toFailure(null)
                        else -> throwable
                    }

                    // Log some details about the failed request
                    val request = (throwable as? HttpException)?.response()?.raw()?.request
                    // Only an HttpException carries the raw request; any other error logs the bare
                    // message.
                    if (request == null) {
                        Timber.e("Exception when executing request")
                    } else {
                        Timber.e("Exception when executing request " + request.method + " "
                                + request.url.toString().substringBefore("?"))
                    }

                    // Thrown before the counter moves, so certificate errors are never retried.
                    CertUtil.getCertificateException(exception)?.let { throw it }

                    // Counted before the checks. With maxRetriesCount 4, failures one to three may
                    // be retried and the fourth always throws, so at most four requests go out.
                    currentRetryCount++

                    if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                        // A requested wait above 32_000 ms is not waited out; the exception is
                        // rethrown without the mapping below.
                        val retryDelay = exception.getRetryDelay(1_000L)
                        if (retryDelay > maxDelayBeforeRetry) {
                            throw exception
                        }
                        delay(retryDelay)
                    } else if (canRetry && currentRetryCount < maxRetriesCount && exception.shouldBeRetried()) {
                        // Taken only when canRetry is true. Waits grow 1_000, 2_000, 4_000 ms,
                        // capped at 32_000.
                        delay(currentDelay)
                        currentDelay = (currentDelay * 2L).coerceAtMost(maxDelayBeforeRetry)
                    } else {
                        // IOException becomes NetworkConnection; server failures and cancellation
                        // pass through unchanged; anything else is wrapped in Failure.Unknown.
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

            // An empty data list throws here, outside the retry loop, and the fold passes that
            // error on unchanged.
            response.data[0]
        }
        .fold(
            onSuccess = { it }, // return it
            onFailure = { throwable ->
                when (throwable) {
                    is UnrecognizedCertificateException -> {
                        throw Failure.UnrecognizedCertificateFailure(params.url, throwable.fingerprint)
                    }
                    else -> throw throwable
                }
            }
        )
    }
}
