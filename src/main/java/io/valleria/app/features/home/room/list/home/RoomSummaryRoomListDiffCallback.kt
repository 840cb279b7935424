/*
 * DiffUtil callback that lets a list adapter compare room summaries. Rows are matched by room id,
 * and a matched row is rebound only when one of the listed summary fields differs. DiffUtil asks
 * areItemsTheSame first and checks contents only for pairs it has matched.
 */
package io.valleria.app.features.home.room.list.home

import androidx.recyclerview.widget.DiffUtil
import io.valleria.chat.api.session.room.model.RoomSummary

class RoomSummaryRoomListDiffCallback : DiffUtil.ItemCallback<RoomSummary>() {

    /**
     * Checks the fields in order and returns false at the first difference. A field left off this
     * list never causes a rebind by itself. For example, the same id and name with a new
     * lastEventText stops at that branch. members is compared with equals.
     */
    override fun areContentsTheSame(oldItem: RoomSummary, newItem: RoomSummary): Boolean {
        return when {
            oldItem.roomId != newItem.roomId -> false
            oldItem.spaceId != newItem.spaceId -> false
            oldItem.name != newItem.name -> false
            oldItem.lastEventText != newItem.lastEventText -> false
            oldItem.avatarUrl != newItem.avatarUrl -> false
            oldItem.topic != newItem.topic -> false
            oldItem.creatorId != newItem.creatorId -> false
            oldItem.isMuted != newItem.isMuted -> false
            oldItem.joinRule != newItem.joinRule -> false
            oldItem.parentSpaceId != newItem.parentSpaceId -> false
            oldItem.isPinned != newItem.isPinned -> false
            oldItem.isFavourite != newItem.isFavourite -> false
            oldItem.hasUnread != newItem.hasUnread -> false
            oldItem.isEncrypted != newItem.isEncrypted -> false
            oldItem.isDirect != newItem.isDirect -> false
            oldItem.lastActivityTime != newItem.lastActivityTime -> false
            oldItem.highlightCount != newItem.highlightCount -> false
            oldItem.inviterId != newItem.inviterId -> false
            oldItem.isInvited != newItem.isInvited -> false
            oldItem.isArchived != newItem.isArchived -> false
            oldItem.isHidden != newItem.isHidden -> false
            oldItem.isTombstoned != newItem.isTombstoned -> false
            oldItem.members != newItem.members -> false
            else -> true
        }
    }

    /**
     * Identity rests on the room id alone. A room whose other fields change is therefore updated
     * in place, not removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: RoomSummary, newItem: RoomSummary): Boolean {
        return oldItem.roomId == newItem.roomId
    }

}
