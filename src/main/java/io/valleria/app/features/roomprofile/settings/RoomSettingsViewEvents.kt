/*
 * One-time results of a room settings save: Failure carries what was thrown, and Success carries
 * no data.
 */
package io.valleria.app.features.roomprofile.settings

import io.valleria.core.base.BaseMarker

sealed class RoomSettingsViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomSettingsViewEvents()
    object Success : RoomSettingsViewEvents()
}
