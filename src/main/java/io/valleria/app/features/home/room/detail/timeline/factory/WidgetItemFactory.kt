package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.core.settings.UserPreferences

/** The item of a change of the room's widgets: the notice of who added, changed or removed which. */
class WidgetItemFactory(
    private val informationDataFactory: MessageInformationDataFactory,
    private val noticeItemFactory: NoticeItemFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val messageColorProvider: MessageColorProvider,
    private val avatarRenderer: AvatarRenderer,
    private val userPreferences: UserPreferences,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? = noticeItemFactory.create(params)
}
