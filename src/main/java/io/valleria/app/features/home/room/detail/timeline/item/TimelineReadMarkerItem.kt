package io.valleria.app.features.home.room.detail.timeline.item

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/**
 * The line under the last message the user has read; the messages under it are new.
 */
abstract class TimelineReadMarkerItem : BindableModel<TimelineReadMarkerItem.Holder>(R.layout.item_timeline_read_marker) {
    class Holder : EpoxyHolder()
}
