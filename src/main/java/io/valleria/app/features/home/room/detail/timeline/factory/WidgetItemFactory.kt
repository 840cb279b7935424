/*
 * Turns a widget state change into a widget tile built on the notice item. The notice factory is
 * called first and supplies the text, the information data and the long-click listener. This
 * factory then adds the widget's name and the layout guideline and highlight.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem
import io.valleria.app.features.home.room.detail.timeline.item.WidgetTileTimelineItem_
import io.valleria.core.settings.UserPreferences

/** The item of a change of the room's widgets: the widget's tile, with the notice of who added, changed or removed it. */
class WidgetItemFactory(
    private val informationDataFactory: MessageInformationDataFactory,
    private val noticeItemFactory: NoticeItemFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val messageColorProvider: MessageColorProvider,
    private val avatarRenderer: AvatarRenderer,
    private val userPreferences: UserPreferences,
) {
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        // There is no tile without a notice: when the notice factory returns null, or an item with
        // no attributes, the event shows nothing.
        val notice = noticeItemFactory.create(params)?.attributes ?: return null
        val event = params.event.root
        // The name comes from the new content, else the previous content, else the state key. So
        // when the new content has no name, as an empty content does, the tile still shows the
        // earlier name.
        val name = event.getClearContent()?.get("name") ?: event.prevContent?.get("name") ?: event.stateKey.orEmpty()
        return WidgetTileTimelineItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .attributes(WidgetTileTimelineItem.Attributes(name.toString(), notice.noticeText, notice.informationData, avatarRenderer, notice.itemLongClickListener))
    }
}
