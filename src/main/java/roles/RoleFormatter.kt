package roles

import io.valleria.app.R
import io.valleria.core.resources.StringProvider
import powerlevels.Role

/** The name of a role in a room, as the user reads it. */
class RoleFormatter(
    private val stringProvider: StringProvider
) {
    fun format(role: Role): String = when (role) {
        Role.Admin, Role.Owner -> stringProvider.getString(R.string.power_level_admin)
        Role.Moderator -> stringProvider.getString(R.string.power_level_moderator)
        Role.Default -> stringProvider.getString(R.string.power_level_default)
    }
}
