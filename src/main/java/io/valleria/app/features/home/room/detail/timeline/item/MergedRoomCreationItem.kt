/*
 * Folds the room's creation into one collapsible timeline header. It hands the merged base class
 * its attributes through mergedAttributes, and it supplies the summary text and how links in that
 * summary are followed.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.content.res.Resources
import android.text.method.MovementMethod
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/** The creation of the room and the settings its creator gave it, folded into one header. */
abstract class MergedRoomCreationItem : BasedMergedItem<MergedRoomCreationItem.Holder>() {

    /**
     * This is lateinit, so it must be set before bind or summary runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attributes: Attributes

    /** How the summary's links are followed. */
    var movementMethod: MovementMethod? = null

    override val mergedAttributes: BasedMergedItem.Attributes get() = attributes

    /**
     * Formats the creator's name from attributes into the summary string resource, so that name
     * alone decides the text.
     */
    override fun summary(resources: Resources): CharSequence =
        resources.getString(R.string.merged_room_creation_summary, attributes.creatorName)

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Set on every bind, so a null value also replaces a movement method left on a reused view
        // by an earlier item.
        holder.summaryView.movementMethod = movementMethod
    }

    class Holder : BasedMergedItem.Holder()

    data class Attributes(
        val creatorName: String,
        override val isCollapsed: Boolean,
        override val members: List<Member>,
        override val eventIds: List<String>,
        override val avatarRenderer: AvatarRenderer,
        override val onCollapsedStateChanged: (Boolean) -> Unit,
    ) : BasedMergedItem.Attributes
}
