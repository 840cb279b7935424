/*
 * One-off results of saving a permission: success, or failure with its cause.
 */
package io.valleria.app.features.roomprofile.permissions

import io.valleria.core.base.BaseMarker

sealed class RoomPermissionsViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomPermissionsViewEvents()
    object Success : RoomPermissionsViewEvents()
}
