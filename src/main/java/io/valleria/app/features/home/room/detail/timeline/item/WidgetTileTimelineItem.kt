package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.view.View
import io.valleria.app.features.home.AvatarRenderer

/** A widget of the room added, changed or removed: the widget's name over who did what to it. */
abstract class WidgetTileTimelineItem : BaseTileTimelineItem<WidgetTileTimelineItem.Holder>() {

    lateinit var attributes: Attributes

    override val tileAttributes: BaseTileTimelineItem.Attributes get() = attributes

    override fun title(resources: Resources): CharSequence = attributes.widgetName

    class Holder : BaseTileTimelineItem.Holder()

    data class Attributes(
        val widgetName: CharSequence,
        override val description: CharSequence,
        override val informationData: MessageInformationData,
        override val avatarRenderer: AvatarRenderer,
        override val itemLongClickListener: View.OnLongClickListener? = null,
    ) : BaseTileTimelineItem.Attributes
}
