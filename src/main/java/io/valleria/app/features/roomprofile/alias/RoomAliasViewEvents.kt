/*
 * Outcomes of an address request: an error to show, or a save to confirm.
 */
package io.valleria.app.features.roomprofile.alias

import io.valleria.core.base.BaseMarker

sealed class RoomAliasViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomAliasViewEvents()
    object Success : RoomAliasViewEvents()
}
