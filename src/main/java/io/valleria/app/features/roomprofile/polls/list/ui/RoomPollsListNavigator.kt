/*
 * Opens a poll's detail screen from the room's poll list, passing the poll, its room and whether
 * the poll ended.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import android.content.Context
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailActivity

class RoomPollsListNavigator {
    fun goToPollDetails(context: Context, pollId: String, roomId: String, isEnded: Boolean) {
        context.startActivity(RoomPollDetailActivity.newIntent(context, pollId, roomId, isEnded))
    }
}
