package io.valleria.app.features.home

import javax.inject.Inject

/**
 * The suggested rooms of the current space. Only its generated factory stands in the tree, which
 * makes it with no argument and calls nothing on it: the room list's section builder works the
 * suggested rooms out itself.
 */
class CurrentSpaceSuggestedRoomListDataSource @Inject constructor()
