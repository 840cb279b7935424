package io.valleria.app.features.home.room.filtered

import com.airbnb.epoxy.S_2

/**
 * Builds the footer model and runs modelInitializer on it before add, so the model is fully
 * configured when it is added.
 */
public inline fun S_2.filteredRoomFooterItem(modelInitializer: FilteredRoomFooterItem_.() -> Unit) {
  add(FilteredRoomFooterItem_().apply { modelInitializer() })
}
