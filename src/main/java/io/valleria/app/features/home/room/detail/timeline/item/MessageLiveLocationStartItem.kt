package io.valleria.app.features.home.room.detail.timeline.item

import io.valleria.app.R

/** A live location share that has no position yet: its map waits, with a word that it is loading. */
abstract class MessageLiveLocationStartItem : AbsMessageItem<MessageLiveLocationStartItem.Holder>() {

    var mapWidth: Int = 0
    var mapHeight: Int = 0

    override fun getViewStubId(): Int = R.id.messageContentLiveLocationStartStub

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindMap(mapWidth, mapHeight, null)
        holder.bindBanner(holder.view.context.getString(R.string.location_share_live_loading), null)
    }

    class Holder : LiveLocationHolder(R.id.messageContentLiveLocationStartStub)
}
