package io.valleria.app.features.home.room.list.home.header

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.g_2

/**
 * Builds one model per item, keeping list order. An empty list yields an empty list.
 */
private fun <T> g_2.withModelsFrom(
    items: List<T>,
    modelBuilder: (T) -> EpoxyModel<*>
) {
  B(items.map { modelBuilder(it) })
}
