package io.valleria.app.features.roomdirectory

import io.valleria.core.base.EventStoreViewModel

/** Carries the directory's actions (create a room, close) from its fragments to its activity. */
class RoomDirectorySharedActionViewModel : EventStoreViewModel()
