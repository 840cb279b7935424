/*
 * Holds one section header as a list adapter of zero or one item: while the section has no rooms,
 * the header is hidden and the adapter is empty. updateSection derives new data from the current
 * data and sends RecyclerView the matching change at position 0. Binding draws the title, count,
 * expanded state and unread badge through RoomCategoryItem.bindCategory, and routes every click to
 * onClickAction.
 */
package io.valleria.app.features.home.room.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.R

/**
 * The header row of one room list section, shown above the section's rooms; a click expands or
 * collapses the section.
 */
class SectionHeaderAdapter(
    roomsSectionData: RoomsSectionData,
    private val onClickAction: () -> Unit
) : RecyclerView.Adapter<SectionHeaderAdapter.VH>() {

    data class RoomsSectionData(
        val name: String,
        val itemCount: Int = 0,
        val isExpanded: Boolean = true,
        val notificationCount: Int = 0,
        val isHighlighted: Boolean = false
    ) {
        val isHidden: Boolean get() = itemCount == 0
    }

    var roomsSectionData: RoomsSectionData = roomsSectionData
        private set

    fun updateSection(block: (RoomsSectionData) -> RoomsSectionData) {
        val newData = block(roomsSectionData)
        // Equal data, compared field by field, sends no change.
        if (newData == roomsSectionData) return
        val wasShown = !roomsSectionData.isHidden
        roomsSectionData = newData
        // Going from shown to hidden removes the row, hidden to shown inserts it, and shown to
        // shown refreshes it. Hidden to hidden sends nothing. For example, itemCount going from 3
        // to 0 removes the row.
        when {
            wasShown && newData.isHidden -> notifyItemRemoved(0)
            !wasShown && !newData.isHidden -> notifyItemInserted(0)
            !newData.isHidden -> notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int = if (roomsSectionData.isHidden) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_room_category, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = roomsSectionData
        RoomCategoryItem.bindCategory(holder.title, holder.badge, data.name, data.itemCount, data.isExpanded, data.notificationCount, data.isHighlighted)
        holder.itemView.setOnClickListener { onClickAction() }
    }

    class VH(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.requireViewById(R.id.roomCategoryTitleView)
        val badge: UnreadCounterBadgeView = view.requireViewById(R.id.roomCategoryUnreadCounterBadgeView)
    }
}
