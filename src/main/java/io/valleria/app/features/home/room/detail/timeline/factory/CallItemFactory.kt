package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.settings.UserPreferences

/** The item of a call of the room: the notice of who called and how the call ended. */
class CallItemFactory(
    private val session: Session,
    private val userPreferences: UserPreferences,
    private val messageColorProvider: MessageColorProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val noticeItemFactory: NoticeItemFactory,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? = noticeItemFactory.create(params)
}
