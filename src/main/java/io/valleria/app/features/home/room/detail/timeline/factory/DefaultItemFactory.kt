/*
 * Builds the fallback line for an event that no other factory renders, or that failed to render.
 * With no throwable, the text names the event's clear type. With a throwable, the text names the
 * event id instead, and the throwable itself is not shown. The item carries the sender information
 * and forwards long clicks to the timeline callback.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.item.DefaultItem
import io.valleria.app.features.home.room.detail.timeline.item.DefaultItem_
import io.valleria.core.resources.StringProvider

/** The item of an event that has none of its own: a line that names its type. */
class DefaultItemFactory(
    private val avatarSizeProvider: AvatarSizeProvider,
    private val avatarRenderer: AvatarRenderer,
    private val stringProvider: StringProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
) {
    fun create(params: TimelineItemFactoryParams, throwable: Throwable? = null): DefaultItem {
        val event = params.event
        val text = if (throwable == null) {
            stringProvider.getString(R.string.rendering_event_error_type_of_event_not_handled, event.root.getClearType())
        } else {
            stringProvider.getString(R.string.rendering_event_error_exception, event.root.eventId)
        }
        // Long clicks pass no message content. When there is no callback, the click is reported as
        // unhandled (false).
        val informationData = messageInformationDataFactory.create(params)
        return DefaultItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(
                DefaultItem.Attributes(
                    avatarSize = avatarSizeProvider.avatarSize,
                    informationData = informationData,
                    avatarRenderer = avatarRenderer,
                    text = text,
                    itemLongClickListener = { view -> params.callback?.onEventLongClicked(informationData, null, view) ?: false },
                )
            )
    }
}
