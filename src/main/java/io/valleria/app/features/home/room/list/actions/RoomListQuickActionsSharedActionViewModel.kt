package io.valleria.app.features.home.room.list.actions

import io.valleria.core.base.EventStoreViewModel

/** Carries the room actions from the screen that asks for them to the room list. */
class RoomListQuickActionsSharedActionViewModel : EventStoreViewModel()
