/*
 * Adds no members and reuses EventStoreViewModel's behaviour under its own type.
 */
package io.valleria.app.features.roomprofile

import io.valleria.core.base.EventStoreViewModel

class RoomProfileSharedActionViewModel : EventStoreViewModel()
