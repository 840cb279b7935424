/*
 * Wraps one message's information data and content into AbsMessageItem.Attributes, turning the
 * controller's callback into the item's click and long-click listeners. The lambdas capture
 * informationData and messageContent, so each item's listeners report its own event.
 */
package io.valleria.app.features.home.room.detail.timeline.helper

import app.message.MessageContent
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.features.home.room.detail.timeline.item.AbsMessageItem
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences
import text.transform.EmojiCompatFont

/**
 * The attributes of a message item: the listeners that turn a tap or a long press on it into the
 * controller's callbacks.
 */
class MessageItemAttributesFactory(
    private val avatarRenderer: AvatarRenderer,
    private val messageColorProvider: MessageColorProvider,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val stringProvider: StringProvider,
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val preferences: UserPreferences,
    private val emojiCompatFont: EmojiCompatFont,
) {

    /**
     * The same callback is passed as the reaction-pill, avatar and general callback, so Callback
     * is a subtype of the other two. With a null callback a tap does nothing, and a long press
     * returns false, leaving the press unconsumed.
     */
    fun create(
        messageContent: MessageContent?,
        informationData: MessageInformationData,
        callback: TimelineEventController.Callback?,
    ): AbsMessageItem.Attributes = AbsMessageItem.Attributes(
        avatarSize = avatarSizeProvider.avatarSize,
        informationData = informationData,
        avatarRenderer = avatarRenderer,
        messageColorProvider = messageColorProvider,
        itemLongClickListener = { view -> callback?.onEventLongClicked(informationData, messageContent, view) ?: false },
        itemClickListener = { view -> callback?.onEventCellClicked(informationData, messageContent, view) },
        reactionPillCallback = callback,
        avatarCallback = callback,
        callback = callback,
    )
}
