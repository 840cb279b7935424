package io.valleria.core.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/** Asking Android for permissions from a fragment (PermissionUtils.kt, with its dialogs, is not in the build yet). */
object PermissionUtils {
    /**
     * Registers a request for permissions in [fragment]; [onResult] gets whether all were granted,
     * and, when one was refused for good (Android asks no more), true to send the user to the settings.
     */
    fun registerForPermissionsInFragment(
        fragment: Fragment,
        onResult: (allGranted: Boolean, showSettings: Boolean) -> Unit
    ): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val allGranted = results.values.all { it }
            val refusedForGood = results.filterValues { !it }.keys.any { !fragment.shouldShowRequestPermissionRationale(it) }
            onResult(allGranted, !allGranted && refusedForGood)
        }
}
