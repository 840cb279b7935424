/*
 * Builds the permissions rows from the view state. It shows a header, then a read-only note when
 * the user cannot edit, then one row per permission with the role that its level matches, or a
 * custom level.
 */
package io.valleria.app.features.roomprofile.permissions

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.form.FormMenuItem
import io.valleria.app.features.form.addSectionHeader
import io.valleria.core.resources.StringProvider
import powerlevels.Role
import roles.RoleFormatter

/** Each action of the room with the role it needs; a tap, when the user may change it, picks another. */
class RoomPermissionsController(
    private val stringProvider: StringProvider,
    private val roleFormatter: RoleFormatter,
    private val resources: Resources
) : TypedEpoxyController<RoomPermissionsViewState>() {

    interface Callback {
        fun onEditPermission(editablePermission: EditablePermission, currentRole: Role?)
    }

    var callback: Callback? = null

    override fun buildModels(data: RoomPermissionsViewState?) {
        // Nothing is shown until the power-levels content has loaded.
        val content = data?.currentPowerLevelsContent() ?: return
        addSectionHeader(stringProvider.getString(R.string.room_permissions_title))
        if (!data.canChangePowerLevels) {
            addSectionHeader(stringProvider.getString(R.string.room_permissions_read_only))
        }
        EditablePermission.all.forEach { permission ->
            val level = permission.levelIn(content)
            // A level that none of the listed roles has gives null, so the row shows the custom
            // level text with the number.
            val role = ROLES.firstOrNull { it.value == level }
            val value = role?.let { roleFormatter.format(it) } ?: resources.getString(R.string.power_level_custom, level)
            val row = FormMenuItem.Row(stringProvider.getString(permission.labelRes), value = value, showArrow = data.canChangePowerLevels)
            // Rows get no tap while a save is running, and the current role is passed so the
            // dialog can preselect it.
            if (data.canChangePowerLevels && !data.isLoading) row.onClick = { callback?.onEditPermission(permission, role) }
            FormMenuItem(row).id(permission.javaClass.simpleName).addTo(this)
        }
    }

    companion object {
        val ROLES = listOf(Role.Admin, Role.Moderator, Role.Default)
    }
}
