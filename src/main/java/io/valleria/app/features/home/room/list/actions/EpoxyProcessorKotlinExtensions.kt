/*
 * Lets Epoxy model-building code add a quick room preview through a builder lambda.
 */
package io.valleria.app.features.home.room.list.actions

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.quickRoomPreviewItem(modelInitializer: QuickRoomPreviewItemBuilder.() -> kotlin.Unit) {
    add(QuickRoomPreviewItem_().apply { modelInitializer() })
}
