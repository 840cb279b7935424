/*
 * The one action of the permissions page: setting a permission to a level.
 */
package io.valleria.app.features.roomprofile.permissions

import io.valleria.core.base.ViewMarker

sealed class RoomPermissionsAction : ViewMarker {
    data class UpdatePermission(val editablePermission: EditablePermission, val powerLevel: Int) : RoomPermissionsAction()
}
