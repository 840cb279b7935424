package io.valleria.app.features.home.room.list

import androidx.recyclerview.widget.DefaultItemAnimator

/** Moves the items of the room and space lists without the cross-fade of a changed item, so an item redrawn in place does not blink. */
class RoomListAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
