/*
 * Fetches a room's bot members from the server and turns each returned member event into a
 * RoomMemberSummary. execute keeps calling getMembers until a response arrives. Each failure is
 * normalized and logged with its method and the URL without its query string. A certificate
 * problem is thrown at once; a rate-limit error is waited out and retried, and any other failure
 * is rethrown as a Failure type.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.UserType
import io.valleria.common.network.toFailure
import io.valleria.common.network.failure.Failure
import io.valleria.common.network.failure.getRetryDelay
import io.valleria.common.network.failure.isLimitExceededError
import io.valleria.common.network.failure.isNetworkFailure as isTransient
import kotlinx.coroutines.delay
import timber.log.Timber
import mapper.RoomMemberSummaryMapper
import org.gallarel.android.sdk.internal.session.events.toRoomMemberContent
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import retrofit2.HttpException
import io.valleria.common.network.ssl.CertUtil as SslErrors
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.KotlinNullPointerException

internal class DefaultLoadRoomBotMembersTask(
        private val roomAPI: RoomAPI
) : LoadRoomBotMembersTask {

    override suspend fun execute(params: LoadRoomBotMembersTask.LoadRoomBotMembersParams): List<RoomMemberSummary> {
        // Null means no response yet, so the loop ends on the first successful call.
        var roomMembers: RoomMembersResponse? = null
        // Counts failures, including the one that ends the loop: with maxRetries 4, rate-limit
        // failures 1 to 3 are retried and the fourth is rethrown.
        var retries = 0
        val maxRetries = 4
        // Plain retrying of transient failures is disabled; only rate limits are retried
        val canRetry = false
        val initialDelay = 1_000L
        // A rate-limit delay above 32 000 ms is not waited out; the failure is rethrown unwrapped
        // instead.
        val delayCap = 32_000L
        var currentDelay = initialDelay
        while (roomMembers == null) {
            try {
                roomMembers = roomAPI.getMembers(params.roomId, null, UserType.BOT.value, null, params.membership?.name)
            } catch (throwable: Throwable) {
                // An HttpException becomes a Failure through toFailure, so the checks below see
                // the converted error.
                val failure = when (throwable) {
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    is HttpException              -> throwable.toFailure(null)
                    else                          -> throwable
                }
                // Only HTTP errors carry a request to log, and only the part of the URL before "?"
                // is written.
                val request = (throwable as? HttpException)?.response()?.raw()?.request
                if (request == null) {
                    Timber.e("Exception when executing request")
                } else {
                    Timber.e("Exception when executing request " + request.method + " "
                            + request.url.toString().substringBefore("?"))
                }
                // A certificate error skips both retrying and the wrapping below.
                SslErrors.getCertificateException(failure)?.let { certificateException ->
                    throw certificateException
                }
                retries++
                if (failure.isLimitExceededError() && retries < maxRetries) {
                    // The wait comes from the failure, with initialDelay passed in; for example,
                    // 40 000 ms exceeds the cap and ends the call.
                    val retryDelay = failure.getRetryDelay(initialDelay)
                    if (retryDelay > delayCap) {
                        throw failure
                    }
                    delay(retryDelay)
                } else if (canRetry && retries < maxRetries && failure.isTransient()) {
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2).coerceAtMost(delayCap)
                } else {
                    // IOExceptions become NetworkConnection, server errors and cancellations pass
                    // through, and anything else, including the null-body IllegalStateException,
                    // is wrapped in Unknown.
                    throw when (failure) {
                        is IOException -> Failure.NetworkConnection(failure)
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException -> failure
                        else -> Failure.Unknown(failure)
                    }
                }
            }
        }

        return roomMembers.roomMemberEvents
                .map {
                    // Room member events should not give null content
                    val stateKey = it.stateKey!!
                    // An event whose content cannot be converted throws here and fails the whole
                    // call.
                    val roomMemberContent = it.toRoomMemberContent()!!
                    RoomMemberSummaryFactory.create(params.roomId, stateKey, roomMemberContent, null)
                }
                .map { RoomMemberSummaryMapper.map(it) }
    }

}
