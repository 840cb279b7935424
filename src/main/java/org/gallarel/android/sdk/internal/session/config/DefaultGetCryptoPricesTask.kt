/*
 * Fetches token prices from the URL given in the params and returns the first entry of the
 * response data. execute delegates to requestCryptoPrices, which builds a Retrofit API for that
 * URL and then loops on the request. Each failure is mapped to a Failure type, logged, and then
 * either retried after a wait or rethrown. Rate-limit errors are retried with the delay the error
 * carries, within the attempt limit. Certificate errors stop the loop at once and leave as
 * UnrecognizedCertificateFailure holding the URL and fingerprint.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.chat.api.session.room.model.TokenPriceResponse
import io.valleria.common.network.RetrofitFactory
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.shouldBeRetried
import io.valleria.common.network.ssl.UnrecognizedCertificateException
import io.valleria.common.network.toFailure
import kotlinx.coroutines.delay
import timber.log.Timber
import retrofit2.HttpException
import io.valleria.common.network.ssl.CertUtil
import dagger.Lazy
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.CancellationException

internal class DefaultGetCryptoPricesTask(
        private val okHttpClient: Lazy<OkHttpClient>,
        private val retrofitFactory: RetrofitFactory
) : GetTokensTask {

    /**
     * Only element 0 of data is returned; if data is empty, the indexing throws after
     * requestCryptoPrices has returned, so no retry or Failure mapping applies.
     */
    override suspend fun execute(params: GetTokensTask.Params) = requestCryptoPrices(params).data[0]

    private suspend fun requestCryptoPrices(params: GetTokensTask.Params): TokenPriceResponse {
        // A new Retrofit instance and API are built on every call, so each request can use a
        // different base URL.
        val retrofit = retrofitFactory.create(okHttpClient, params.url)
        val api = retrofit.create(AppConfigAPI::class.java)

        try {
            val canRetry = false
            var currentAttempt = 0
            var currentDelay = DefaultGetCryptoPricesTask.DEFAULT_REQUEST_RETRY_SLEEP_TIME_MILLIS
            while (true) {
                try {
                    return api.getCryptoPrices(params.addresses, params.chains)
                } catch (throwable: Throwable) {
                    // The later checks all use this mapped value: a KotlinNullPointerException
                    // becomes an IllegalStateException, an HttpException becomes a Failure through
                    // toFailure, and anything else passes through unchanged.
                    val finalThrowable = when (throwable) {
                        is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                        is HttpException              -> throwable.toFailure(null)
                        else                          -> throwable
                    }
                    // Log the method and the url (without query) of the failed request, when known
                    val retrofitError = (throwable as? HttpException)?.response()?.raw()?.request
                    if (retrofitError == null) {
                        Timber.e("Exception when executing request")
                    } else {
                        val hostName = retrofitError.url.toString().substringBefore("?")
                        Timber.e("Exception when executing request ${retrofitError.method} $hostName")
                    }
                    // A certificate error is thrown straight away with no retry; the outer catch
                    // then turns it into a Failure.
                    CertUtil.getCertificateException(finalThrowable)?.let { throw it }
                    // This counts failures, not successes. With a limit of 4, rate-limit retries
                    // follow failures 1 to 3, and the fourth failure falls through to the throw
                    // branch, so at most four requests are made.
                    currentAttempt++
                    if (finalThrowable.isLimitExceededError() &&
                            currentAttempt < DefaultGetCryptoPricesTask.DEFAULT_REQUEST_MAX_RETRY_COUNT) {
                        // 1_000L is passed as the fallback delay. A retry delay above 32_000 ms
                        // aborts the call instead of waiting.
                        val retryDelay = finalThrowable.getRetryDelay(1_000L)
                        if (retryDelay > DefaultGetCryptoPricesTask.DEFAULT_REQUEST_MAX_SLEEP_TIME_MILLIS) {
                            throw finalThrowable
                        }
                        delay(retryDelay)
                    } else if (canRetry &&
                            currentAttempt < DefaultGetCryptoPricesTask.DEFAULT_REQUEST_MAX_RETRY_COUNT &&
                            finalThrowable.shouldBeRetried()) {
                        delay(currentDelay)
                        currentDelay = (currentDelay * 2L).coerceAtMost(DefaultGetCryptoPricesTask.DEFAULT_REQUEST_MAX_SLEEP_TIME_MILLIS)
                    } else {
                        // When no retry is made, an IOException is wrapped as NetworkConnection.
                        // Server errors and cancellation are rethrown as they are, and anything
                        // else is wrapped in Unknown.
                        when (finalThrowable) {
                            is IOException              -> throw Failure.NetworkConnection(finalThrowable)
                            is Failure.ServerError      -> throw finalThrowable
                            is Failure.OtherServerError -> throw finalThrowable
                            is CancellationException    -> throw finalThrowable
                            else                        -> throw Failure.Unknown(finalThrowable)
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Only UnrecognizedCertificateException is converted here, into a Failure that carries
            // the request URL and the fingerprint; every other throwable is rethrown unchanged.
            throw if (throwable is UnrecognizedCertificateException) {
                Failure.UnrecognizedCertificateFailure(params.url, throwable.fingerprint)
            } else {
                throwable
            }
        }
    }

    /**
     * The retry limit bounds the number of attempts, and the 32_000 ms value is the longest wait
     * allowed before a retry.
     */
    companion object {
        // Maximum number of attempts
        private const val DEFAULT_REQUEST_MAX_RETRY_COUNT = 4

        // Initial sleep time between two retries (in millis)
        private const val DEFAULT_REQUEST_RETRY_SLEEP_TIME_MILLIS = 1_000L

        // Maximum sleep time between two retries (in millis)
        private const val DEFAULT_REQUEST_MAX_SLEEP_TIME_MILLIS = 32_000L
    }
}
