/*
 * A tile for one call event. attributes backs tileAttributes, so the base binds its description,
 * avatar and long press, and the title picks the video or the voice string from isVideo.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.view.View
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** A call in the room: a voice or video call, with the last that became of it (started, answered, ended). */
abstract class CallTileTimelineItem : BaseTileTimelineItem<CallTileTimelineItem.Holder>() {

    /**
     * It must be set before bind or getEventIds runs, or reading it throws.
     */
    lateinit var attributes: Attributes

    override val tileAttributes: BaseTileTimelineItem.Attributes get() = attributes

    override fun title(resources: Resources): CharSequence =
        resources.getString(if (attributes.isVideo) R.string.call_tile_video else R.string.call_tile_voice)

    class Holder : BaseTileTimelineItem.Holder()

    data class Attributes(
        val callId: String,
        val isVideo: Boolean,
        override val description: CharSequence,
        override val informationData: MessageInformationData,
        override val avatarRenderer: AvatarRenderer,
        override val itemLongClickListener: View.OnLongClickListener? = null,
    ) : BaseTileTimelineItem.Attributes
}
