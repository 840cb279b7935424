/*
 * A single process-wide object holding mutable fields, each starting null, false or empty until
 * assigned elsewhere.
 */
package expo.modules.dynamicappicon

import android.content.pm.PackageManager

object SharedObject {
    var pm : PackageManager? = null
    var shouldChangeIcon: Boolean = false
    var packageName: String = ""
    var classesToKill: ArrayList<String> = ArrayList()
    var icon: String = ""
}
