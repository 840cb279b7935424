/*
 * Epoxy footer shown under filtered rooms. Its title names the current filter, with a separate
 * wording when inside a space. Its button passes the same filter to the listener to open the room
 * directory.
 */
package io.valleria.app.features.home.room.filtered

import android.widget.Button
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import io.valleria.app.R

/**
 * The footer under the rooms that match a filter: it says what was looked for and offers to look
 * for it in the room directory.
 */
@EpoxyModelClass
abstract class FilteredRoomFooterItem : BindableModel<FilteredRoomFooterItem.Holder>(R.layout.item_room_filter_footer) {

    /**
     * With DoNotHash, a new listener instance alone doesn't count as a change that makes Epoxy
     * rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var listener: Listener? = null

    @EpoxyAttribute
    var currentFilter: String? = null

    @EpoxyAttribute
    var inSpace: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A null filter is shown as an empty string, and passed as one.
        holder.titleView.text = holder.view.context.getString(
            if (inSpace) R.string.room_list_filter_footer_in_space else R.string.room_list_filter_footer, currentFilter.orEmpty()
        )
        holder.openDirectoryView.setOnClickListener { listener?.openRoomDirectory(currentFilter.orEmpty()) }
    }

    class Holder : EpoxyHolder() {
        val titleView by bind<TextView>(R.id.roomFilterFooterTitle)
        val openDirectoryView by bind<Button>(R.id.roomFilterFooterOpenRoomDirectory)
    }

    interface Listener {
        fun openRoomDirectory(initialFilter: String)
    }
}
