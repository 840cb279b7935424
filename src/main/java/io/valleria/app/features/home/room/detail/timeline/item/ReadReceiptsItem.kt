/*
 * Shows, under an event, one line that says how many members read the timeline up to it and who
 * they are; a tap is passed to clickListener. Unbind removes that listener.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer

/**
 * Who has read the timeline up to an event, under it; a tap lists them.
 */
abstract class ReadReceiptsItem : BindableModel<ReadReceiptsItem.Holder>(R.layout.item_timeline_event_read_receipts) {

    var eventId: String? = null
    var readReceipts: List<ReadReceiptData> = emptyList()
    var shouldHideReadReceipts: Boolean = false
    var avatarRenderer: AvatarRenderer? = null
    var clickListener: ((View) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Hidden when receipts must be hidden or there are none; the text below is still written.
        holder.receiptsView.isVisible = !shouldHideReadReceipts && readReceipts.isNotEmpty()
        // The count is both the plural quantity and its first argument; names are joined with a
        // comma and space, and a missing display name falls back to the user id.
        holder.receiptsView.text = holder.view.context.resources.getQuantityString(
            R.plurals.timeline_read_by, readReceipts.size, readReceipts.size,
            readReceipts.joinToString { it.displayName ?: it.userId }
        )
        holder.receiptsView.setOnClickListener { view -> clickListener?.invoke(view) }
    }

    override fun unbind(holder: Holder) {
        holder.receiptsView.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        val receiptsView: TextView by bind(R.id.readReceiptsTextView)
    }
}
