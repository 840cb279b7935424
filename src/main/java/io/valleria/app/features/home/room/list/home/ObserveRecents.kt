package io.valleria.app.features.home.room.list.home

private suspend fun HomeRoomListViewModel.observeRecents() {
    // Only enables recents in preferences and observes nothing itself.
    preferencesStore.setRecentsEnabled(true)
}
