package io.valleria.app.features.home.room.list.actions

import com.airbnb.epoxy.S_2

/**
 * Creates a QuickRoomPreviewItem_, applies the initializer to it, then adds it to the receiver.
 */
inline fun S_2.quickRoomPreviewItem(modelInitializer: QuickRoomPreviewItemBuilder.() -> kotlin.Unit) {
    add(QuickRoomPreviewItem_().apply { modelInitializer() })
}
