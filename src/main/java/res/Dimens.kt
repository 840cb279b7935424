/*
 * Exposes the navigation arrow margin dimension id as a static field.
 */
package res

import io.valleria.app.R

object Dimens {
    @JvmField val nav_arrow_margin = R.dimen.nav_arrow_margin
}
