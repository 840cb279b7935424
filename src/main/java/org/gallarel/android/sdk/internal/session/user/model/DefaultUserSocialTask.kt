/*
 * Uploads a user's social-login profile to a server as a JSON body and retries some failures
 * before giving up. execute wraps the upload in a suspend lambda and calls it in a loop. Each
 * failure is mapped to a failure type and logged, then the loop either waits and tries again or
 * throws. The outer catch prints whatever escapes. Retry counters and delays are locals, so every
 * execute call starts afresh.
 */
package org.gallarel.android.sdk.internal.session.user.model

import io.valleria.common.network.ssl.CertUtil as CertificateUtils
import io.valleria.common.network.NetworkEventListener as GlobalErrorReceiver
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.shouldBeRetried
import io.valleria.common.network.ssl.UnrecognizedCertificateException
import io.valleria.common.network.toFailure
import kotlinx.coroutines.delay
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException

/**
 * Holds only the error receiver, which is handed to toFailure when an HttpException is converted.
 */
internal class DefaultUserSocialTask(
        private val globalErrorReceiver: GlobalErrorReceiver) : UserSocialTask {

    override suspend fun execute(params: UserSocialTask.Params) {
        try {
            // The body is built inside the lambda, so every attempt serializes params again and
            // sends a fresh RequestBody; userSocialParams becomes a nested "profile" object beside
            // the provider fields.
            val apiCall = suspend {
                val profile = JSONObject()
                profile.put("profile", JSONObject(params.userSocialParams))
                profile.put("provider", params.provider)
                profile.put("provider_user_id", params.providerUserId)
                profile.put("access_token", params.accessToken)
                profile.put("home_server", params.homeServer)
                val jsonString = profile.toString()
                val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
                params.userSocialAPI.uploadSocialInfo(body)
            }
            val canRetry = false
            val maxDelayBeforeRetry = 32_000L
            // The count is raised before the checks, so with 4 a request is tried at most four
            // times: failures one to three may retry, and the fourth throws.
            val maxRetriesCount = 4
            var currentRetryCount = 0
            var currentDelay = 1_000L
            while (true) {
                try {
                    apiCall.invoke()
                    return
                } catch (throwable: Throwable) {
                    // A KotlinNullPointerException is reported as an IllegalStateException about a
                    // null body, HTTP errors become Failure values, and other throwables pass
                    // through unchanged.
                    val exception = when (throwable) {
                        is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                        is HttpException -> throwable.toFailure(globalErrorReceiver)
                        else -> throwable
                    }

                    // Log the method and the url (without query) of the failed request
                    val request = (throwable as? HttpException)?.response()?.raw()?.request
                    // Only an HttpException carries a response, so other failures log no method or
                    // URL.
                    if (request == null) {
                        Timber.e("Exception when executing request")
                    } else {
                        Timber.e("Exception when executing request " + request.method + " "
                                + request.url.toString().substringBefore("?"))
                    }

                    val certificateException: UnrecognizedCertificateException? =
                            CertificateUtils.getCertificateException(exception)
                    // Certificate problems are thrown at once, before any retry accounting.
                    if (certificateException != null) {
                        throw certificateException
                    }

                    currentRetryCount++

                    if (exception.isLimitExceededError() && currentRetryCount < maxRetriesCount) {
                        // Wait the delay asked by the server, unless it is too long
                        val retryDelay = exception.getRetryDelay(1_000L)
                        // A server-requested wait above 32 seconds ends the loop instead of
                        // sleeping.
                        if (retryDelay > maxDelayBeforeRetry) {
                            throw exception
                        }
                        delay(retryDelay)
                    } else if (canRetry && currentRetryCount < maxRetriesCount && exception.shouldBeRetried()) {
                        delay(currentDelay)
                        // The wait doubles each time, 1000, 2000, 4000 ms and so on, and never
                        // goes beyond maxDelayBeforeRetry.
                        currentDelay = (currentDelay * 2L).coerceAtMost(maxDelayBeforeRetry)
                    } else {
                        // I/O errors become NetworkConnection, server failures and cancellation
                        // keep their own type, and anything else is wrapped in Unknown.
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
        }catch (e : Throwable){
            // Every throwable that leaves the loop, including those thrown above, ends here and is
            // only printed, so execute returns normally to its caller.
            e.printStackTrace()
        }


    }
}
