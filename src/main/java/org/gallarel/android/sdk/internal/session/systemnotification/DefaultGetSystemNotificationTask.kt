/*
 * Fetches one page of notification events, retrying only rate-limited requests and turning other
 * failures into thrown exceptions. execute passes its params to executeRequest. Its loop maps each
 * failure, logs it and rejects certificate errors, then either waits and retries or converts and
 * throws. Counters and the current delay are local, so separate calls share no retry state.
 */
package org.gallarel.android.sdk.internal.session.systemnotification

import timber.log.Timber
import io.valleria.chat.api.session.systemnotification.SystemNotificationResponse
import io.valleria.common.network.toFailure
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.isNetworkFailure
import kotlinx.coroutines.delay
import retrofit2.HttpException
import io.valleria.common.network.ssl.CertUtil as SslHelper
import java.io.IOException
import java.util.concurrent.CancellationException

internal class DefaultGetSystemNotificationTask(private val systemNotificationAPI: SystemNotificationAPI,
                                                private val globalErrorReceiver: NetworkEventListener) : GetSystemNotificationTask {

    override suspend fun execute(params: GetSystemNotificationTask.Params): SystemNotificationResponse {
        return executeRequest(params)
    }

    /**
     * With these defaults there are at most 4 requests: the first plus 3 retries. execute never
     * turns on continuous retry, so only failures that isLimitExceededError accepts are
     * retried.
     */
    private suspend fun executeRequest(
        params: GetSystemNotificationTask.Params,
        maxRetries: Int = 4,
        delayMills: Long = 1000L,
        enableContinuousRetry: Boolean = false): SystemNotificationResponse {
        var rt: Throwable? = null
        val maxRetryDelay = 32_000L
        var delay = delayMills
        var retries = 0
        while (true) {
            try {
                // Success returns at once; anything thrown, cancellation included, reaches the
                // catch below.
                return systemNotificationAPI.getNotificationEvents(params.dir, params.from, params.to, params.limit)
            } catch (throwable: Throwable) {
                rt = throwable
                // A missing body arrives as KotlinNullPointerException and ends up wrapped in
                // Failure.Unknown; HTTP errors go through the global error receiver.
                rt = when (rt) {
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    is HttpException -> rt.toFailure(globalErrorReceiver)
                    else -> rt
                }

                // Only HTTP failures give a value: the method plus the URL cut at the first '?',
                // so query values stay out of the log.
                val errorCode = (throwable as? HttpException)?.response()?.raw()?.request?.let {
                    it.method + " " + it.url.toString().substringBefore("?")
                }
                if (errorCode == null) {
                    Timber.e("Exception when executing request")
                } else {
                    Timber.e("Exception when executing request $errorCode")
                }

                // Certificate problems are thrown before any retry logic runs.
                val certificateError = SslHelper.getCertificateException(rt)
                if (certificateError != null) {
                    throw certificateError
                }
                // retries advances only on retry paths, so attempt numbers the request that just
                // failed, starting at 1.
                val attempt = retries.inc()

                // Try again if the request can be retried
                var annotationRateLimit = rt.isLimitExceededError()
                if (annotationRateLimit && attempt < maxRetries) {
                    val waitTime: Long = rt.getRetryDelay(1000L)
                    // Give up when the server asks to wait longer than the maximum delay
                    if (waitTime > maxRetryDelay) {
                        // Thrown unwrapped, skipping the conversion at the end of the catch.
                        throw rt
                    }

                    delay(waitTime)
                    retries = attempt
                    continue
                }

                if (enableContinuousRetry) {
                    val networkRetry = attempt < maxRetries
                    if (networkRetry && rt.isNetworkFailure()) {
                        delay(delay)
                        retries = attempt
                        // With the defaults the waits would be 1000, 2000 and 4000 ms, never above
                        // maxRetryDelay.
                        delay = (delay * 2).coerceAtMost(maxRetryDelay)
                        continue
                    }
                }

                // Failures not retried end here: I/O errors become Failure.NetworkConnection,
                // server failures and cancellation pass through unchanged, and the rest is wrapped
                // in Failure.Unknown.
                if (rt is IOException) {
                    throw Failure.NetworkConnection(rt)
                } else if (rt is Failure.ServerError || rt is Failure.OtherServerError) {
                    // This error should not be wrap
                    throw rt
                } else if (rt is CancellationException) {
                    throw rt
                } else {
                    throw Failure.Unknown(rt)
                }
            }
        }
    }
}
