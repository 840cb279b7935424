/*
 * Adds no members; all behavior comes from EventStoreViewModel.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.core.base.EventStoreViewModel

class RoomDetailSharedActionViewModel : EventStoreViewModel()
