package res

import io.valleria.app.R

object Drawables {
    @JvmField val nav_arrow = R.drawable.nav_arrow
}
