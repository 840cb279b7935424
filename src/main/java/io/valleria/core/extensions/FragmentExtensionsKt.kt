package io.valleria.core.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

fun AppCompatActivity.addFragment(container: ViewGroup, fragment: Fragment, allowLoss: Boolean = false) {
    val transaction = supportFragmentManager.beginTransaction()
        .add(container.id, fragment)
    // Unlike commit(), this won't throw after state is saved, but the change can be lost on
    // restore.
    if (allowLoss) transaction.commitAllowingStateLoss()
    else transaction.commit()
}

fun AppCompatActivity.addFragment(
    container: ViewGroup,
    fragmentClass: Class<out Fragment>,
    args: Parcelable? = null,
    tag: String? = null,
    allowLoss: Boolean = false
) {
    val transaction = supportFragmentManager.beginTransaction()
        .add(container.id, fragmentClass, ArgsBundleKt.toArgsBundle(args), tag)

    if (allowLoss) transaction.commitAllowingStateLoss()
    else transaction.commit()
}

fun AppCompatActivity.replaceFragment(
    container: ViewGroup,
    fragmentClass: Class<out Fragment>,
    args: Parcelable? = null,
    tag: String? = null,
    allowLoss: Boolean = false,
    config: (FragmentTransaction.() -> Unit)? = null
) {
    val transaction = supportFragmentManager.beginTransaction()
        .apply {
            // The config runs before replace, so custom animations set here apply to this replace.
            config?.invoke(this)
        }.replace(container.id, fragmentClass, ArgsBundleKt.toArgsBundle(args), tag)
        .addToBackStack(tag)

    if (allowLoss) transaction.commitAllowingStateLoss()
    else transaction.commit()
}

fun AppCompatActivity.replaceFragment(
    container: ViewGroup,
    fragmentClass: Class<out Fragment>,
    args: Parcelable? = null,
    tag: String? = null,
    allowLoss: Boolean = false,
    animate: Boolean = false
) {
    val transaction = supportFragmentManager.beginTransaction()

    // Conditionally set the animations
    if (animate) {
        // These must be set before replace() is called, or they don't apply to it.
        transaction.setCustomAnimations(
            Animations.enter,
            Animations.exit,
            Animations.enter,
            Animations.exit
        )
    }

    // Unlike the config overload, this replace isn't added to the back stack.
    transaction.replace(container.id, fragmentClass, ArgsBundleKt.toArgsBundle(args), tag)

    if (allowLoss) transaction.commitAllowingStateLoss()
    else transaction.commit()
}

fun AppCompatActivity.popBackStack() {
    supportFragmentManager.popBackStack()
}

fun AppCompatActivity.hideKeyboard() {
    val view = currentFocus
    // If nothing has focus, this does nothing.
    view?.hideKeyboard()
}

fun AppCompatActivity.handleOnBackPressed(onBackPressed: () -> Unit) {
    // Below API R with an empty back stack, the callback runs only when this activity is the task
    // root.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
        && supportFragmentManager.backStackEntryCount == 0
    ) {
        if (isTaskRoot) onBackPressed.invoke()
        else {
            Timber.e("Application is potentially corrupted by an unknown activity")
            // This finishes every activity below this one in the task that shares its affinity.
            finishAffinity()
        }
    } else onBackPressed.invoke()
}

fun Activity.keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.allowScreenOff() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.restart() {
    finish()
    // This relaunches with the same intent, so its data and extras carry over.
    startActivity(intent)
}

/**
 * This is process-wide, unsynchronized state that remembers only one intent.
 */
var lastIntentData: String? = null
var lastIntentTime: Long = 0

fun Intent.isDuplicateIntent(): Boolean {
    // A null data becomes "null", so two intents with no data compare as equal.
    val currentData = data.toString()
    val currentTime = System.currentTimeMillis()

    // Check if this intent is the same as the last one by both data and time
    if (currentData == lastIntentData && (currentTime - lastIntentTime < 1000)) {
        return true  // Duplicate intent detected
    }

    // Update last intent's data and time
    lastIntentData = currentData
    lastIntentTime = currentTime

    return false  // Not a duplicate
}

/**
 * Registers an activity result launcher for handling activity results.
 *
 * This function allows for easy registration of a callback to handle results from a started activity.
 * The function uses the [StartActivityForResult] contract to launch an activity and receive the result.
 *
 * @param onResult A lambda function that receives the result.
 *                 This function is invoked when the activity result is delivered.
 *
 * @return An [ActivityResultLauncher] that can be used to launch the activity and
 *         handle its result.
 */
fun ComponentActivity.registerActivityResult(
    onResult: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> {
    // This must be called before the activity is started, or registration throws.
    return registerForActivityResult(
        StartActivityForResult(),
        ActivityResultHandler<ActivityResult> { it?.let(onResult) }
    )
}

/** Registers in [fragment] an activity start whose result goes to [onResult]. */
fun registerForActivityResult(
    fragment: androidx.fragment.app.Fragment,
    onResult: (androidx.activity.result.ActivityResult) -> Unit
): androidx.activity.result.ActivityResultLauncher<android.content.Intent> =
    fragment.registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), onResult)
/** A launcher for a screen whose result comes back to [callback]; registered before the fragment starts. */
fun Fragment.registerForActivityResultInFragment(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(StartActivityForResult(), callback)

/** A code or link that no screen of the app opens is shown to the user as it reads. */
fun Fragment.handleUnresolvedLink(text: String) {
    androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
}

/** Adds a new [fragmentClass] to [activity]'s [container], with [args] as its arguments. */
fun addFragmentWithArgs(activity: AppCompatActivity, container: ViewGroup, fragmentClass: Class<out Fragment>, args: Parcelable? = null) =
    activity.addFragment(container, fragmentClass, args)

/** Adds a new [fragmentClass] to this fragment's view [containerId], as its child. */
fun Fragment.addChildFragment(containerId: Int, fragmentClass: Class<out Fragment>) {
    childFragmentManager.beginTransaction().add(containerId, fragmentClass, null).commit()
}
