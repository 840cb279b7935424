/*
 * Exposes the tablet boolean resource id as a static field for Java.
 */
package res

import io.valleria.app.R

object BoolRes {
    @JvmField val isTablet = R.bool.isTablet
}
