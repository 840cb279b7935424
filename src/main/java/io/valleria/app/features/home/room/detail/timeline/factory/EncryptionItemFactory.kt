/*
 * Makes the status tile for a room's encryption event. Only events whose clear type is
 * m.room.encryption get a tile, and all others give null. The title and description are fixed
 * strings, and nothing from the event's content is shown.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.app.features.home.room.detail.timeline.item.StatusTileTimelineItem
import io.valleria.app.features.home.room.detail.timeline.item.StatusTileTimelineItem_
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider

/** The tile that tells that end-to-end encryption was turned on in the room. */
class EncryptionItemFactory(
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val messageColorProvider: MessageColorProvider,
    private val stringProvider: StringProvider,
    private val informationDataFactory: MessageInformationDataFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val session: Session,
) {
    fun create(params: TimelineItemFactoryParams): StatusTileTimelineItem_? {
        // Any other clear type returns null.
        if (params.event.root.getClearType() != "m.room.encryption") return null
        // Long clicks on the tile go to the timeline callback with no content. When no callback is
        // set, the click is reported as unhandled (false).
        val informationData = informationDataFactory.create(params)
        return StatusTileTimelineItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(
                StatusTileTimelineItem.Attributes(
                    title = stringProvider.getString(R.string.encryption_enabled),
                    description = stringProvider.getString(R.string.encryption_enabled_tile_description),
                    informationData = informationData,
                    itemLongClickListener = { view -> params.callback?.onEventLongClicked(informationData, null, view) ?: false },
                )
            )
    }
}
