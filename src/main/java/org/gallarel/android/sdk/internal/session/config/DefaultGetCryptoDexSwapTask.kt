/*
 * Fetches DEX swap information for the given addresses and chains from the server at params.url,
 * returning only the first item of the response. The request runs inside a loop where every
 * failure is logged and mapped to a Failure before being retried or thrown. The result of
 * runCatching then passes through a fold that turns an unrecognized certificate into
 * UnrecognizedCertificateFailure and rethrows all other errors.
 */
package org.gallarel.android.sdk.internal.session.config

import io.valleria.common.network.ssl.CertUtil
import io.valleria.chat.api.session.room.model.DexSwapResponse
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
import io.valleria.chat.api.session.room.model.DexSwapInfo
import io.valleria.common.task.Task
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException

internal class DefaultGetCryptoDexSwapTask(
    private val okHttpClient: Lazy<OkHttpClient>,
    private val retrofitFactory: RetrofitFactory,
) : Task<GetTokensTask.Params, DexSwapInfo> {

    override suspend fun execute(
        params: GetTokensTask.Params
    ): DexSwapInfo {
        val movementApi = retrofitFactory.create(okHttpClient, params.url).create(AppConfigAPI::class.java)

        return runCatching {
            // Retry policy: rate-limited requests are retried up to maxRetriesCount attempts
            val canRetry = false
            val maxDelayBeforeRetry = 32_000L
            val maxRetriesCount = 4
            var currentRetryCount = 0
            var currentDelay = 1_000L
            lateinit var response: DexSwapResponse

            while (true) {
                try {
                    // A successful call assigns response and breaks, which is what makes the
                    // lateinit read after the loop valid.
                    response = movementApi.getCryptoDexSwap(params.addresses, params.chains)
                    break
                } catch (throwable: Throwable) {
                    // HTTP errors are turned into Failure values via toFailure; a null body
                    // surfaces as an IllegalStateException.
                    val exception = when (throwable) {
                        is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                        is HttpException -> throwable.toFailure(null)
                        else -> throwable
                    }

                    // Log some details about the failed request
                    val request = (throwable as? HttpException)?.response()?.raw()?.request
                    if (request == null) {
                        Timber.e("Exception when executing request")
                    } else {
                        // The URL is logged up to the first question mark, so its query string is
                        // left out.
                        Timber.e("Exception when executing request " + request.method + " "
                                + request.url.toString().substringBefore("?"))
                    }

                    // A certificate problem skips the retry logic entirely and is converted by the
                    // fold below.
                    CertUtil.getCertificateException(exception)?.let { throw it }

                    // With maxRetriesCount 4, a rate-limited request is sent at most four times.
                    // After the fourth failure the counter is 4 and the else branch throws.
                    currentRetryCount++

                    if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                        // If the delay taken from the exception exceeds maxDelayBeforeRetry, the
                        // wait is abandoned and the exception is thrown as it is.
                        val retryDelay = exception.getRetryDelay(1_000L)
                        if (retryDelay > maxDelayBeforeRetry) {
                            throw exception
                        }
                        delay(retryDelay)
                    } else if (canRetry && currentRetryCount < maxRetriesCount && exception.shouldBeRetried()) {
                        delay(currentDelay)
                        // Doubles with a 32_000 ms cap: 1_000 becomes 2_000, then 4_000. This
                        // branch runs only when canRetry is true.
                        currentDelay = (currentDelay * 2L).coerceAtMost(maxDelayBeforeRetry)
                    } else {
                        // Cancellation and the two server failure types keep their identity;
                        // IOException is wrapped as NetworkConnection and everything else as
                        // Failure.Unknown.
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

            // With an empty data list this index throws, and the fold rethrows that error as is.
            response.data[0]
        }
        .fold(
            onSuccess = { it }, // return it
            onFailure = { throwable ->
                when (throwable) {
                    is UnrecognizedCertificateException -> {
                        // Pairs the certificate's fingerprint with params.url so the caller can
                        // tell which server presented it.
                        throw Failure.UnrecognizedCertificateFailure(params.url, throwable.fingerprint)
                    }
                    else -> throw throwable
                }
            }
        )
    }
}
