/*
 * Exposes the current-calls plurals resource id as a static field.
 */
package res

import io.valleria.app.R

object PluralIds {
    @JvmField val currentCalls = R.plurals.current_calls
}
