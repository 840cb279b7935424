/*
 * Epoxy model for the first row of a space preview, binding the topic and the already formatted
 * member count that the preview controller passes in.
 */
package io.valleria.app.features.spaces.preview

import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import io.valleria.app.R

/** The top of a space's preview: its topic and how many members it has. */
abstract class SpaceTopSummaryItem : BindableModel<SpaceTopSummaryItem.Holder>(R.layout.item_space_preview_top_summary) {

    @EpoxyAttribute var topic: String? = null
    @EpoxyAttribute var formattedMemberCount: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.topicView.text = topic
        // The topic view is hidden when there is no topic, so no blank line is left, while the
        // member count is always shown.
        holder.topicView.isVisible = !topic.isNullOrEmpty()
        holder.memberCountView.text = formattedMemberCount
    }

    /**
     * Looks up the two text views by id in the item layout.
     */
    class Holder : EpoxyHolder() {
        val topicView: TextView by bind(R.id.spacePreviewTopic)
        val memberCountView: TextView by bind(R.id.spacePreviewMemberCount)
    }
}
