package io.valleria.core.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asking for runtime permissions, as the screens reach it by the name PermissionUtils. */
object PermissionUtils {
    val cameraPermission = listOf(Manifest.permission.CAMERA)

    /** The callback gets (all granted, a denied one may be explained to the user). */
    fun registerForPermissionsInFragment(fragment: Fragment, lambda: (Boolean, Boolean) -> Unit): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys
            lambda(denied.isEmpty(), denied.any { ActivityCompat.shouldShowRequestPermissionRationale(fragment.requireActivity(), it) })
        }

    /** True when all are granted already; else they are asked for and the answer goes to [launcher]. */
    fun requestPermissions(permissions: List<String>, activity: Activity, launcher: ActivityResultLauncher<Array<String>>): Boolean {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED }
        if (missing.isEmpty()) return true
        launcher.launch(missing.toTypedArray())
        return false
    }

    fun showPermissionSnackbar(activity: Activity, @StringRes messageRes: Int) {
        Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
    }
}
