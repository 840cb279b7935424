/*
 * Shows an ended live location share through the shared holder. The map is sized and rendered with
 * no location, which also hides the pin. The banner shows the ended text with no stop listener,
 * which hides the stop button.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import io.valleria.app.R

/** A live location share that was stopped or has run out. */
abstract class MessageLiveLocationInactiveItem : AbsMessageItem<MessageLiveLocationInactiveItem.Holder>() {

    /**
     * Pixel sizes for the map's layout params, passed on to bindMap.
     */
    var mapWidth: Int = 0
    var mapHeight: Int = 0

    override fun getViewStubId(): Int = R.id.messageContentLiveLocationInactiveStub

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindMap(mapWidth, mapHeight, null)
        holder.bindBanner(holder.view.context.getString(R.string.location_share_live_ended), null)
    }

    class Holder : LiveLocationHolder(R.id.messageContentLiveLocationInactiveStub)
}
