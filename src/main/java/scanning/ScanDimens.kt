/*
 * Exposes the scan corner length dimension resource id as a static field.
 */
package scanning

import io.valleria.app.R

object ScanDimens {
    @JvmField val CORNER_LENGTH = R.dimen.scan_corner_length
}
