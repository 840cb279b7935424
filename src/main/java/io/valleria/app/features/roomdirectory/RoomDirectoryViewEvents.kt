/*
 * One-off events of the directory view model; the only one is a failure carrying its throwable.
 */
package io.valleria.app.features.roomdirectory

import io.valleria.core.base.BaseMarker

sealed class RoomDirectoryViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomDirectoryViewEvents()
}
