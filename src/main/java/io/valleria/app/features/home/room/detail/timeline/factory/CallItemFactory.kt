/*
 * Builds the timeline tile of a call from its invite event, and returns null for any other event
 * type. It finds the last invite, answer, hangup or reject with the same call id among the events
 * of the partial state. The notice factory renders that event, and the tile reuses the notice's
 * text, avatar renderer and long-click listener. The tile also records whether the invite's offer
 * asks for video.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.app.features.home.room.detail.timeline.item.CallTileTimelineItem
import io.valleria.app.features.home.room.detail.timeline.item.CallTileTimelineItem_
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.UserPreferences

/**
 * The item of a call of the room: the call's invite makes its tile, which tells the last that became
 * of the call (answered, ended...); the call's other events show on that tile.
 */
class CallItemFactory(
    private val session: Session,
    private val userPreferences: UserPreferences,
    private val messageColorProvider: MessageColorProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val noticeItemFactory: NoticeItemFactory,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val content = params.event.root.getClearContent().orEmpty()
        if (params.event.root.getClearType() != INVITE) return null
        // Without a string call_id there is nothing to match, so there is no tile.
        val callId = content["call_id"] as? String ?: return null
        // last picks the final match in the list's order. For example, with an invite, an answer
        // and a hangup of one call, the tile tells the hangup.
        val latest = params.partialState.events.last { it.root.getClearType() in TOLD_TYPES && it.root.getClearContent()?.get("call_id") == callId }
        // There is no tile when the notice factory gives nothing for that event.
        val notice = noticeItemFactory.create(params.copy(event = latest))?.attributes ?: return null
        // Video is set when the offer's SDP text contains "m=video". A missing offer or SDP gives
        // false.
        val sdp = (content["offer"] as? Map<*, *>)?.get("sdp") as? String
        val informationData = messageInformationDataFactory.create(params)
        return CallTileTimelineItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(CallTileTimelineItem.Attributes(callId, sdp?.contains("m=video") == true, notice.noticeText, informationData,
                notice.avatarRenderer, notice.itemLongClickListener))
    }

    companion object {
        /**
         * Only events of this type produce a tile.
         */
        private const val INVITE = "m.call.invite"

        /** The events that change what the tile tells. */
        private val TOLD_TYPES = setOf(INVITE, "m.call.answer", "m.call.hangup", "m.call.reject")
    }
}
