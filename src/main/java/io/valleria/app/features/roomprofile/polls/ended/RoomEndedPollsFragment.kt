/*
 * The tab of the poll history that lists ended polls, and opens their detail pages with the ended
 * flag set.
 */
package io.valleria.app.features.roomprofile.polls.ended

import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomprofile.polls.RoomPollsType

@AndroidEntryPoint
class RoomEndedPollsFragment : Hilt_RoomEndedPollsFragment() {
    override fun getEmptyListTitle(): String = stringProvider.getString(R.string.room_polls_ended_no_item)

    override fun getRoomPollsType() = RoomPollsType.ENDED
}
