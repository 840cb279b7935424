/*
 * Makes a plain text item showing the unable-to-decrypt string for the event, whatever the event
 * holds. Its guideline, highlight and message attributes come from the same helpers as other
 * message items.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.app.features.home.room.detail.timeline.item.MessageTextItem_
import io.valleria.core.resources.ColorProvider
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.VectorPreferences
import text.MessageText

/** The item of an encrypted message that could not be decrypted: a line that says so. */
class EncryptedItemFactory(
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val colorProvider: ColorProvider,
    private val stringProvider: StringProvider,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val drawableProvider: DrawableProvider,
    private val attributesFactory: MessageItemAttributesFactory,
    private val vectorPreferences: VectorPreferences,
) {
    fun create(params: TimelineItemFactoryParams): MessageTextItem_ {
        // The attributes get null for the message content, so nothing from the event's payload
        // reaches the item.
        val informationData = messageInformationDataFactory.create(params)
        return MessageTextItem_()
            .message(MessageText(stringProvider.getString(R.string.encrypted_message_unable_to_decrypt)))
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(attributesFactory.create(null, informationData, params.callback))
    }
}
