package io.valleria.app.features.call.dialpad

import io.valleria.app.features.call.CallManager
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session

/** Finds the user and the direct room behind a phone number dialled on the dial pad. */
class DialPadLookup(
        private val session: Session,
        private val webRtcCallManager: CallManager,
        private val directRoomHelper: DirectRoomHelper,
)
