package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences

/** The item of a verification between members of the room: the notice of how it went. */
class VerificationItemFactory(
    private val messageColorProvider: MessageColorProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val noticeItemFactory: NoticeItemFactory,
    private val userPreferences: UserPreferences,
    private val stringProvider: StringProvider,
    private val session: Session,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? = noticeItemFactory.create(params)
}
