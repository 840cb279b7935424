/*
 * Lets Epoxy builders create a room model, configure it in a lambda, then add it to the collector.
 */
package io.valleria.app.features.roomdirectory

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.publicRoomItem(modelInitializer: PublicRoomItem_.() -> Unit) {
    add(PublicRoomItem_().apply { modelInitializer() })
}

inline fun ModelCollector.unknownRoomItem(modelInitializer: UnknownRoomItem_.() -> Unit) {
    add(UnknownRoomItem_().apply { modelInitializer() })
}
