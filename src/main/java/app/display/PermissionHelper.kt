/*
 * Requests runtime permissions through an ActivityResultLauncher, optionally showing a rationale
 * dialog first, and reports to a callback taking a granted flag and a second flag.
 * requestPermissions drops permissions that are already granted and then either answers at once or
 * starts the request; the launcher's result map is then passed to checkResults, which picks the
 * second flag from skipRationale. The callback and skipRationale are fields of this singleton, so
 * overlapping requests overwrite each other's state.
 */
package app.display

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import res.Strings

object PermissionHelper {
    var callback: ((Boolean, Boolean) -> Unit)? = null
    var skipRationale = false

    fun requestPermissions(
        permissionsToBeGranted: Array<String>,
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Array<String>>,
        title: String,
        rationale: String?,
        callback: ((Boolean, Boolean) -> Unit)?
    ): Boolean {
        // The callback is also kept in the object until the request completes; checkResults takes
        // its own callback argument instead.
        this.callback = callback
        // Only permissions that are still denied are passed on to the launcher.
        val permissionsNotGranted = permissionsToBeGranted.filter {
            ContextCompat.checkSelfPermission(activity.applicationContext, it) == PackageManager.PERMISSION_DENIED
        }

        if (permissionsNotGranted.isNotEmpty()) {
            // True when any still-denied permission makes shouldShowRequestPermissionRationale return false.
            val mustOfferPermissions = shouldShowRationale(permissionsNotGranted, activity)
            // Kept for checkResults, which runs after the system dialog returns and has no
            // activity to query.
            skipRationale = !mustOfferPermissions
            // The rationale dialog appears only when rationale text is given and
            // mustOfferPermissions is true; otherwise the system request launches directly.
            if (rationale != null && mustOfferPermissions) {
                AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(Strings.ok) { _, _ ->
                        launchPermissions(activityResultLauncher, permissionsNotGranted)
                    }.setNegativeButton(Strings.cancel) { _, _ ->
                        notifyDenied(callback)
                    }.show()
            } else {
                activityResultLauncher.launch(permissionsNotGranted.toTypedArray())
            }
        } else {
            this.callback = null
            callback?.invoke(true, false)
            // Returns true only when everything was already granted; when a dialog or launch is
            // started it returns false and the outcome arrives later.
            return true
        }

        return false
    }

    fun shouldShowRationale(
        permissions: List<String>,
        activity: Activity
    ) = permissions
        .filter {
            ContextCompat.checkSelfPermission(activity.applicationContext, it) == PackageManager.PERMISSION_DENIED
        }
        .any {
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

    fun checkResults(result: MutableMap<String, Boolean?>, callback: ((Boolean, Boolean) -> Unit)?) {
        this.callback = null
        // A null value counts as denied, and an empty map counts as fully granted because all is
        // true on no entries.
        if (result.keys.all { result[it] == true }) {
            callback?.invoke(true, false)
        } else {
            if (skipRationale) {
                callback?.invoke(false, false)
            } else {
                // The second flag is true only for a denial when skipRationale was false at
                // request time.
                callback?.invoke(false, true)
            }
        }
        // Reset so the next request starts from the default.
        skipRationale = false
    }

    private fun notifyDenied(callback: ((Boolean, Boolean) -> Unit)?) {
        this.callback = null
        callback?.invoke(false, false)
    }

    private fun launchPermissions(activityResultLauncher: ActivityResultLauncher<Array<String>>, permissions: List<String>) {
        activityResultLauncher.launch(permissions.toTypedArray())
    }
}
