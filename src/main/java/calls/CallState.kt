/*
 * Models a call's lifecycle as a closed set of states. Only Connected carries the peer
 * connection's ICE state, and only Ended carries an end reason, which may be null.
 */
package calls

import io.valleria.chat.api.session.call.MxPeerConnectionState
import io.valleria.chat.api.session.room.model.call.EndCallReason

sealed class CallState {
    object Idle : CallState()

    data class Connected(
        val iceConnectionState: MxPeerConnectionState,
    ) : CallState()

    object Disconnected : CallState()

    object Reconnecting : CallState()

    data class Ended(
        val reason: EndCallReason?,
    ) : CallState()

    object Ringing : CallState()

    object Declined : CallState()
}
