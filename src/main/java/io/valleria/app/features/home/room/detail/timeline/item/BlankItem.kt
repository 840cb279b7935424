package io.valleria.app.features.home.room.detail.timeline.item

import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R

/**
 * An empty item that takes no room: it stands for an event that is not shown, so that the one
 * after it keeps its place.
 */
abstract class BlankItem : BindableModel<BlankItem.BlankHolder>(R.layout.item_timeline_event_blank) {
    class BlankHolder : EpoxyHolder()
}
