package rooms

import io.valleria.chat.api.session.room.model.RoomThresholdContent

/** A room's asset threshold is in force when it is enabled and names the balance required. */
fun isValid(content: RoomThresholdContent): Boolean =
    content.enabled == true && !content.balanceRequired.isNullOrBlank()
