package io.valleria.app.features.home.room.list.actions

import io.valleria.core.base.EventStoreViewModel

/** Carries actions to one room list page. */
class RoomListSharedActionViewModel : EventStoreViewModel()
