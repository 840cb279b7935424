package io.valleria.app.features.home.room.list.home

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a new model on each call, lets the caller's lambda set it up, then adds it to this
 * collector.
 */
fun ModelCollector.homeRoomBetaHeaderItem(modelInitializer: (HomeRoomBetaHeaderItem_.() -> Unit)) {
    val modelObj = HomeRoomBetaHeaderItem_()
    // The initializer runs before add, so the collector gets a model that is already configured.
    modelInitializer.invoke(modelObj)
    add(modelObj)
}

/**
 * Same build, configure and add order, for RoomListEmptyInviteFriendsItem_.
 */
fun ModelCollector.roomListEmptyInviteFriendsItem(modelInitializer: (RoomListEmptyInviteFriendsItem_.() -> Unit)) {
    val modelObj = RoomListEmptyInviteFriendsItem_()
    modelInitializer.invoke(modelObj)
    add(modelObj)
}

/**
 * Same order again, for RoomListEmptyItem_.
 */
fun ModelCollector.roomListEmptyItem(modelInitializer: (RoomListEmptyItem_.() -> Unit)) {
    val modelObj = RoomListEmptyItem_()
    modelInitializer.invoke(modelObj)
    add(modelObj)
}
