package app.fontscale

import android.view.View
import io.valleria.app.R

/**
 * An empty timeline row standing for an event that shows nothing; [eventId] keeps the row's place
 * in the list. A blank row takes no room.
 */
abstract class TimelineEmptyItemBase : BindableModel<TimelineEmptyItemBase.TimelineEmptyItemHolder>(R.layout.item_timeline_empty) {

    var eventId: String? = null

    var isNotBlank: Boolean = false

    override fun bind(holder: TimelineEmptyItemHolder) {
        super.bind(holder)
        holder.view.visibility = if (isNotBlank) View.VISIBLE else View.GONE
    }

    class TimelineEmptyItemHolder : EpoxyHolder()
}
