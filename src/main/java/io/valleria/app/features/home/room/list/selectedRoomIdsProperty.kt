/*
 * Property reference to the view state's selected room ids.
 */
package io.valleria.app.features.home.room.list

internal val selectedRoomIdsProperty = RoomListViewState::selectedRoomIds
