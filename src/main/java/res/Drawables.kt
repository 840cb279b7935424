/*
 * Exposes the navigation arrow and default invite avatar drawable ids.
 */
package res

import io.valleria.app.R

object Drawables {
    @JvmField val nav_arrow = R.drawable.nav_arrow
    @JvmField val defaultInviteAvatar = R.drawable.ic_default_invite_avatar
}
