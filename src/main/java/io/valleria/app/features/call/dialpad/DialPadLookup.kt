package io.valleria.app.features.call.dialpad

import io.valleria.app.features.call.CallArgs
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session

/** Finds the user and the direct room behind a phone number dialled on the dial pad. */
class DialPadLookup(
        private val session: Session,
        private val webRtcCallManager: CallManager,
        private val directRoomHelper: DirectRoomHelper,
) {
    /** Why a number can't be called: the homeserver bridges no phone network, or the bridge knows no user for it. */
    sealed class Failure : Throwable() {
        object NoPstnProtocol : Failure()
        object NumberIsNotFound : Failure()
    }

    data class Result(val userId: String, val roomId: String)

    /**
     * Looks [phoneNumber] up with the homeserver's phone bridge (the protocol named pstn, by its first user field)
     * and makes sure a direct room with the user it answers stands.
     */
    suspend fun lookupPhoneNumber(phoneNumber: String): Result {
        val (protocol, info) = session.roomService.getThirdPartyProtocols().entries
                .firstOrNull { it.key.substringAfterLast('.') == PSTN }
                ?: throw Failure.NoPstnProtocol
        val field = info.userFields?.firstOrNull() ?: throw Failure.NoPstnProtocol
        val user = session.roomService.getThirdPartyUsers(protocol, mapOf(field to phoneNumber)).firstOrNull()
                ?: throw Failure.NumberIsNotFound
        return Result(user.userId, directRoomHelper.ensureDMExists(user.userId))
    }

    /** Calls [phoneNumber] (voice): the bridge's user in the direct room with them; the call's screen is opened with what it gives. */
    suspend fun startCall(phoneNumber: String): CallArgs {
        val result = lookupPhoneNumber(phoneNumber)
        val call = webRtcCallManager.startOutgoingCall(result.roomId, result.userId, isVideoCall = false)
        return CallArgs(result.roomId, call.callId, result.userId, isIncomingCall = false, isVideoCall = false)
    }

    private companion object {
        const val PSTN = "pstn"
    }
}
