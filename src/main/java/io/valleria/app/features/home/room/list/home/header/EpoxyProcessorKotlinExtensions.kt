/*
 * Kotlin builder helpers that let an Epoxy ModelCollector, such as an EpoxyController inside
 * buildModels, create one generated model for a header item type, configure it with the given
 * lambda, and add it. Every function follows the same steps: build the underscore-suffixed model,
 * apply the initializer to it, then hand it to the collector.
 */
package io.valleria.app.features.home.room.list.home.header

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bannerItem(
    modelInitializer: BannerItem_.() -> Unit
) {
  // The initializer runs before add, so the id and the attributes must be set inside it, because
  // Epoxy needs an id on each model a controller adds.
  val model_ = BannerItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.colorBlankItem(
    modelInitializer: ColorBlankItem_.() -> Unit
) {
  val model_ = ColorBlankItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.inviteCounterItem(
    modelInitializer: InviteCounterItem_.() -> Unit
) {
  val model_ = InviteCounterItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.messageSearchBarItem(
    modelInitializer: MessageSearchBarItem_.() -> Unit
) {
  val model_ = MessageSearchBarItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.messageTitleItem(
    modelInitializer: MessageTitleItem_.() -> Unit
) {
  val model_ = MessageTitleItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.recentRoomItem(
    modelInitializer: RecentRoomItem_.() -> Unit
) {
  val model_ = RecentRoomItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.roomFilterHeaderItem(
    modelInitializer: RoomFilterHeaderItem_.() -> Unit
) {
  val model_ = RoomFilterHeaderItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.spaceHomeTitleItem(
    modelInitializer: SpaceHomeTitleItem_.() -> Unit
) {
  val model_ = SpaceHomeTitleItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.spaceLineItem(
    modelInitializer: SpaceLineItem_.() -> Unit
) {
  val model_ = SpaceLineItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.spaceSearchBarItem(
    modelInitializer: SpaceSearchBarItem_.() -> Unit
) {
  val model_ = SpaceSearchBarItem_().apply(modelInitializer)
  add(model_)
}

fun ModelCollector.spaceTitleItem(
    modelInitializer: SpaceTitleItem_.() -> Unit
) {
  val model_ = SpaceTitleItem_().apply(modelInitializer)
  add(model_)
}
