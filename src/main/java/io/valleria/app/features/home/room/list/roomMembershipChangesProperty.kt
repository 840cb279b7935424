/*
 * Property reference to the view state's room membership changes.
 */
package io.valleria.app.features.home.room.list

internal val roomMembershipChangesProperty = RoomListViewState::roomMembershipChanges
