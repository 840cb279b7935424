package io.valleria.app.features.home.room.detail.timeline.item

import android.os.Parcelable
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayout
import io.valleria.chat.api.session.room.send.SendState
import kotlinx.parcelize.Parcelize

/**
 * What every message item shows besides its content: who sent it and when, how far it is on its
 * way to the homeserver, its layout, the reactions to it and who has read it.
 */
data class MessageInformationData(
    val eventId: String,
    val senderId: String,
    val sendState: SendState,
    val time: CharSequence? = null,
    val ageLocalTS: Long?,
    val avatarUrl: String?,
    val memberName: CharSequence? = null,
    val messageLayout: TimelineMessageLayout,
    val reactionsSummary: ReactionsSummaryData = ReactionsSummaryData(),
    val pollResponseAggregatedSummary: PollResponseData? = null,
    val hasBeenEdited: Boolean = false,
    val sentByMe: Boolean,
    val readReceipts: List<ReadReceiptData> = emptyList(),
    val replyToEventId: String? = null,
)

/** The reactions of a message, one entry a key. */
data class ReactionsSummaryData(
    val reactions: List<ReactionInfoData> = emptyList(),
)

data class ReactionInfoData(
    val key: String,
    val count: Int,
    val addedByMe: Boolean,
    val synced: Boolean,
)

/** A member who has read the timeline up to an event, and when. */
@Parcelize
data class ReadReceiptData(
    val userId: String,
    val avatarUrl: String?,
    val displayName: String?,
    val timestamp: Long,
) : Parcelable

/** The votes of a poll: the answers each voter chose, the user's own, and whether it has ended. */
data class PollResponseData(
    val myVote: String?,
    val votes: Map<String, PollVoteSummaryData>?,
    val totalVotes: Int = 0,
    val winnerVoteCount: Int = 0,
    val isClosed: Boolean = false,
)

data class PollVoteSummaryData(
    val total: Int = 0,
    val percentage: Double = 0.0,
)
