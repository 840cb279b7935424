/*
 * Only turns the recents setting on in the preferences store.
 */
package io.valleria.app.features.home.room.list.home

internal suspend fun HomeRoomListViewModel.observeRecents() {
    preferencesStore.setRecentsEnabled(true)
}
