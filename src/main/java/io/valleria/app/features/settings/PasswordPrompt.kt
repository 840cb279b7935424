/*
 * Opens the re-authentication screen for a result and hands the typed password to onPassword. It
 * calls onCancel when the screen ends without RESULT_OK or without a password. The activity's
 * registry is used with no lifecycle owner, so the callback must unregister the launcher itself.
 */
package io.valleria.app.features.settings

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import io.valleria.app.features.auth.ReAuthActivity

/** Asks for the account password before a settings change that the homeserver guards, on the re-authentication screen. */
fun Fragment.askForPassword(errorMessage: String?, onPassword: (String) -> Unit, onCancel: () -> Unit) {
    // lateinit lets the callback refer to the launcher it is registered with.
    lateinit var launcher: ActivityResultLauncher<Intent>
    launcher = requireActivity().activityResultRegistry.register("ReAuthActivity", ActivityResultContracts.StartActivityForResult()) { result ->
        launcher.unregister()
        val password = result.data?.getStringExtra(ReAuthActivity.RESULT_PASSWORD)
        if (result.resultCode == Activity.RESULT_OK && password != null) onPassword(password) else onCancel()
    }
    launcher.launch(ReAuthActivity.newIntent(requireContext(), errorMessage))
}
