/*
 * The tab of the poll history that lists the polls which are not ended, with its own text for an
 * empty list.
 */
package io.valleria.app.features.roomprofile.polls.active

import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.roomprofile.polls.RoomPollsType

@AndroidEntryPoint
class RoomActivePollsFragment : Hilt_RoomActivePollsFragment() {
    override fun getEmptyListTitle(): String = stringProvider.getString(R.string.room_polls_active_no_item)

    override fun getRoomPollsType() = RoomPollsType.ACTIVE
}
