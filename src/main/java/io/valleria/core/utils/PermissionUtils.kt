/*
 * Helpers for Android runtime permissions plus dialogs and a snackbar that send the user to the
 * app's settings screen. requestPermissions keeps only the denied permissions, then either
 * launches the caller's launcher directly or shows an explanatory dialog first. It also sets the
 * file-level requestInProgress flag. Launchers made by the two register functions pass the result
 * map to handlePermissionResults. That function reads the flag, reports (allGranted,
 * showRationale) to the caller's lambda and clears the flag, so the flag links one
 * requestPermissions call to the next result callback.
 */
package io.valleria.core.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.factory.DialogFactory
import io.valleria.core.base.AbsBaseActivity
import io.valleria.app.R

/**
 * Set by requestPermissions to true when every denied permission would show a rationale, read on
 * denial by handlePermissionResults, then reset to false after each result.
 */
private var requestInProgress = false

val emptyPermissions = emptyList<String>()
val audioPermission = listOf(Manifest.permission.RECORD_AUDIO)
val audioAndCameraPermissions = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
val micPermission = listOf<String>(Manifest.permission.RECORD_AUDIO)
val cameraPermission = listOf<String>(Manifest.permission.CAMERA)
val contactsPermission = listOf<String>(Manifest.permission.READ_CONTACTS)
private val cameraPermissionAlt = listOf(Manifest.permission.CAMERA)
val writeStoragePermission = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
val readStoragePermission = listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

val contactsPermissionAlt = listOf(Manifest.permission.READ_CONTACTS)

val locationPermissions = listOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)
val recordAudioPermission = listOf(
    Manifest.permission.RECORD_AUDIO
)

// True when at least one denied permission would not show a rationale
private fun shouldShowRationale(permissions: List<String>, activity: Activity): Boolean {
    // Grant checks use the application context, while the rationale query below needs the Activity
    // itself.
    val deniedPermissions = permissions.filter { permission ->
        ContextCompat.checkSelfPermission(activity.applicationContext, permission) ==
                PackageManager.PERMISSION_DENIED
    }

    return deniedPermissions.isNotEmpty() &&
            deniedPermissions.any { permission ->
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
            }
}

/**
 * Must be registered before the activity is started, as registerForActivityResult requires; the
 * lambda receives (allGranted, showRationale) from handlePermissionResults.
 */
fun ComponentActivity.registerForPermissions(lambda: (Boolean, Boolean) -> Unit): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResult(lambda, result)
    }
}

/**
 * Fragment counterpart with the same registration timing rule and the same (allGranted,
 * showRationale) callback.
 */
fun Fragment.registerForPermissionsInFragment(lambda: (Boolean, Boolean) -> Unit): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResultFragment(lambda, result)
    }
}

private fun onPermissionResultFragment(onResult: (Boolean, Boolean) -> Unit, result: Map<String, Boolean>) {
    handlePermissionResults(result, onResult)
}

private fun onPermissionResult(onResult: (Boolean, Boolean) -> Unit, result: Map<String, Boolean>) {
    handlePermissionResults(result, onResult)
}

/**
 * An ActivityNotFoundException shows a toast. A SecurityException opens the document picker at the
 * intent's data URI, or does nothing when there is no data. Any other exception is only printed.
 */
fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showToast(this, R.string.activity_not_found)
    } catch (e: SecurityException) {
        if (intent.data != null) {
            // Fall back to the document picker pointed at the same location
            openDocumentPicker(this, intent.data!!)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns true at once only when no listed permission is denied. Otherwise it returns false and
 * the outcome arrives later through the launcher's callback; a messageRes of 0 means no
 * explanatory dialog.
 */
fun requestPermissions(
    permissionsToBeGranted: List<String>,
    activity: Activity,
    activityResultLauncher: ActivityResultLauncher<Array<String>>,
    @StringRes messageRes: Int = 0
): Boolean {
    val insufficientPermissionsList = permissionsToBeGranted.filter { permission ->
        ContextCompat.checkSelfPermission(activity.applicationContext, permission) ==
                PackageManager.PERMISSION_DENIED
    }

    if (insufficientPermissionsList.isEmpty()) return true

    val shouldShowRationale =
        shouldShowRationale(insufficientPermissionsList, activity)
    // For example, if every denied permission would show a rationale, the flag becomes true, and a
    // later denial is reported with showRationale false.
    requestInProgress = !shouldShowRationale
    // The dialog appears only when every denied permission can show a rationale. Cancel just
    // dismisses it, so nothing is launched and the flag stays set until the next result.
    if (messageRes != 0 && !shouldShowRationale) {
        val builder = DialogFactory.createBuilder(activity)
            .setTitle(R.string.permission_dialog_title)
            .setMessage(messageRes)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                activityResultLauncher.launch(insufficientPermissionsList.toTypedArray())
            }
            .setNegativeButton(R.string.cancel, null)
        DialogFactory.showBuilder(builder)
    } else {
        activityResultLauncher.launch(insufficientPermissionsList.toTypedArray())
    }

    return false
}

/**
 * Opens the system document picker for any MIME type, starting at the given URI; failures are
 * printed and ignored.
 */
private fun openDocumentPicker(context: Context, uri: Uri) {
    try {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The positive button opens this app's settings page, and the negative button only dismisses the
 * dialog.
 */
fun FragmentActivity.showPermissionRationaleDialog(@StringRes messageRes: Int) {
    val builder = DialogFactory.createBuilder(this)
        .setTitle(R.string.permission_rationale_dialog_title)
        .setMessage(messageRes)
        .setPositiveButton(R.string.go_to_settings) { dialog, which -> onGoToSettingsClick(dialog, which) }
        .setNegativeButton(R.string.permission_rationale_cancel, null)
    DialogFactory.showBuilder(builder)
}

private fun FragmentActivity.onGoToSettingsClick(dialog: DialogInterface, which: Int) {
    openAppSettings(this)
}

/**
 * The snackbar's settings action opens this app's settings page.
 */
fun AbsBaseActivity.showPermissionSnackbar(@StringRes messageRes: Int) {
    showSnackbar(getString(messageRes), R.string.settings) { onSnackbarAction() }
}

private fun AbsBaseActivity.onSnackbarAction() {
    openAppSettings(this)
}

/**
 * Targets this package's details screen in a new task; startActivitySafely turns a missing
 * settings activity into a toast.
 */
fun openAppSettings(activity: Activity) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.fromParts("package", activity.packageName, null)
    }
    activity.startActivitySafely(intent)
}

/**
 * An empty result map counts as not granted, with no rationale: (false, false).
 */
private fun handlePermissionResults(result: Map<String, Boolean>, onResult: (Boolean, Boolean) -> Unit) {
    if (result.keys.isNotEmpty()) {
        // All entries granted gives (true, false); a single denied entry takes the else branch.
        if (result.keys.all { permission -> true == result[permission] }) {
            onResult(true, false)
        } else {
            // With the flag false, for example when no requestPermissions call preceded this
            // result, a denial reports showRationale true.
            val shouldShowRationale = !requestInProgress
            onResult(false, shouldShowRationale)
        }
    } else {
        onResult(false, false)
    }
    // Cleared after every result, so stale state from one request cannot affect the next.
    requestInProgress = false
}
