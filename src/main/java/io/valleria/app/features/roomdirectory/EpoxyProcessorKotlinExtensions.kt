package io.valleria.app.features.roomdirectory

import com.airbnb.epoxy.ModelCollector as S_2

/**
 * Applies modelInitializer to a new PublicRoomItem_ before adding it.
 */
inline fun S_2.publicRoomItem(modelInitializer: PublicRoomItem_.() -> Unit) {
    add(PublicRoomItem_().apply { modelInitializer() })
}

/**
 * Applies modelInitializer to a new UnknownRoomItem_ before adding it.
 */
inline fun S_2.unknownRoomItem(modelInitializer: UnknownRoomItem_.() -> Unit) {
    add(UnknownRoomItem_().apply { modelInitializer() })
}
