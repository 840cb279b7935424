/*
 * Shows one day label. bind writes formattedDay into the holder's text view; the text is not
 * formatted here, so whoever builds the item sets it.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/**
 * The day the following messages were sent on.
 */
abstract class DaySeparatorItem : BindableModel<DaySeparatorItem.Holder>(R.layout.item_timeline_event_day_separator) {

    var formattedDay: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.dayTextView.text = formattedDay
    }

    class Holder : EpoxyHolder() {
        val dayTextView: TextView by bind(R.id.itemDayTextView)
    }
}
