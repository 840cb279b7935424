/*
 * Shows a room status tile with a title and a description, from an Attributes value that must be
 * set before getEventIds or bind run, since it is lateinit. Bind attaches the long-click listener
 * and unbind removes it before the base class unbinds.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import io.valleria.app.R

/**
 * A tile that tells a state of the room in a title and a line, such as encryption being turned on.
 */
abstract class StatusTileTimelineItem : BaseEventItem<StatusTileTimelineItem.Holder>(R.layout.item_timeline_event_status_tile) {

    lateinit var attributes: Attributes

    override fun getViewStubId(): Int = 0

    /**
     * The tile stands for one event, its own.
     */
    override fun getEventIds(): List<String> = listOf(attributes.informationData.eventId)

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleView.text = attributes.title
        holder.descriptionView.text = attributes.description
        holder.view.setOnLongClickListener(attributes.itemLongClickListener)
    }

    override fun unbind(holder: Holder) {
        holder.view.setOnLongClickListener(null)
        super.unbind(holder)
    }

    class Holder : BaseHolder(0) {
        val titleView: TextView by bind(R.id.itemStatusTileTitle)
        val descriptionView: TextView by bind(R.id.itemStatusTileDescription)
    }

    data class Attributes(
        val title: CharSequence,
        val description: CharSequence,
        val informationData: MessageInformationData,
        val itemLongClickListener: View.OnLongClickListener? = null,
    )
}
