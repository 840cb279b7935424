/*
 * Exposes the pill size dimension id as a static field for Java callers.
 */
package app.dimens

import io.valleria.app.R

object DimenIds {
    @JvmField val pillSize = R.dimen.pill_size
}
