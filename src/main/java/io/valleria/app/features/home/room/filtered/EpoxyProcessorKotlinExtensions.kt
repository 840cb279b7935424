/*
 * Builder extension that adds a FilteredRoomFooterItem_ model, configured by the given
 * initializer, to an Epoxy ModelCollector.
 */
package io.valleria.app.features.home.room.filtered

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.filteredRoomFooterItem(modelInitializer: FilteredRoomFooterItem_.() -> Unit) {
  add(FilteredRoomFooterItem_().apply { modelInitializer() })
}
