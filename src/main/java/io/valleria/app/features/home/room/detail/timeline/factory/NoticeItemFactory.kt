/*
 * Builds the row for a change of the room: the formatter writes its line, and the second create
 * wraps any given line in a notice item whose taps and long presses go to the room callback with
 * no message content.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.format.EventFormatter
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.item.NoticeItem
import io.valleria.app.features.home.room.detail.timeline.item.NoticeItem_

/** The item of a change of the room: the line the event formatter writes for it. */
class NoticeItemFactory(
    private val eventFormatter: EventFormatter,
    private val avatarRenderer: AvatarRenderer,
    private val informationDataFactory: MessageInformationDataFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
) {
    /**
     * Returns null, and so no row, when the formatter writes no line for the event.
     */
    fun create(params: TimelineItemFactoryParams): NoticeItem? {
        val text = eventFormatter.format(params.event, params.partialState.isDirect) ?: return null
        return create(params, text)
    }

    /** A notice item with the given line. */
    fun create(params: TimelineItemFactoryParams, text: CharSequence): NoticeItem {
        val informationData = informationDataFactory.create(params)
        // A long press with no callback reports false, so the press is not handled.
        val attributes = NoticeItem.Attributes(
            avatarSize = avatarSizeProvider.avatarSize,
            informationData = informationData,
            noticeText = text,
            avatarRenderer = avatarRenderer,
            itemLongClickListener = { view -> params.callback?.onEventLongClicked(informationData, null, view) ?: false },
            itemClickListener = { view -> params.callback?.onEventCellClicked(informationData, null, view) },
            avatarClickListener = params.callback,
        )
        // The guideline and the avatar size come from the same provider, so the notice lines up
        // with message rows.
        return NoticeItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributes)
    }
}
