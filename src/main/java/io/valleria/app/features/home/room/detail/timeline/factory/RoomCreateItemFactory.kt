package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences

/** The item of the creation of the room: the notice of who created it. */
class RoomCreateItemFactory(
    private val stringProvider: StringProvider,
    private val userPreferences: UserPreferences,
    private val session: Session,
    private val noticeItemFactory: NoticeItemFactory,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? = noticeItemFactory.create(params)
}
