/*
 * Decides from the beacon info's content whether the share still runs, and works out its end time
 * and its sharer. It takes the pin from the uri in the last position's m.location, and only the
 * user's own row gets the Stop button.
 */
package io.valleria.app.features.location.live.map

import app.matrix.MatrixItem
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.location.LocationPinProvider
import io.valleria.app.features.location.toLocationData
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.timeline.SenderInfo

/** A sharer's row and pin, from their beacon info and its last position; none for a share that no longer runs. */
class UserLiveLocationViewStateMapper(
    private val locationPinProvider: LocationPinProvider,
    private val activeSessionHolder: ActiveSessionHolder,
) {

    fun map(beaconInfo: Event, senderInfo: SenderInfo?, lastPosition: Event?): UserLiveLocationViewState? {
        val content = beaconInfo.getClearContent() ?: return null
        if (content["live"] != true) return null
        // The start is the content's m.ts, else the event's server time, else 0, and the end adds
        // timeout. For example, m.ts 1,000,000 with timeout 900,000 ends at 1,900,000.
        val start = (content["m.ts"] as? Number)?.toLong() ?: beaconInfo.originServerTs ?: 0
        val end = start + ((content["timeout"] as? Number)?.toLong() ?: 0)
        // Compared with the device clock, so a share past its end is dropped even when its live
        // flag is still true.
        if (end < System.currentTimeMillis()) return null
        // The state key names the sharer, with the sender as fallback.
        val userId = beaconInfo.stateKey ?: beaconInfo.senderId ?: return null
        val location = lastPosition?.getClearContent()?.get("m.location") as? Map<*, *>
        return UserLiveLocationViewState(
            matrixItem = MatrixItem.UserItem(userId, senderInfo?.displayName, senderInfo?.avatarUrl),
            locationData = (location?.get("uri") as? String)?.toLocationData(),
            endOfLiveTimestampMillis = end,
            locationTimestampMillis = lastPosition?.originServerTs,
            showStopSharingButton = userId == activeSessionHolder.getSafeActiveSession()?.myUserId
        )
    }
}
