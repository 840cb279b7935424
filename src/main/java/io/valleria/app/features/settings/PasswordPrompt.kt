package io.valleria.app.features.settings

import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.valleria.app.R

/** Asks for the account password before a settings change that the homeserver guards. */
fun Fragment.askForPassword(errorMessage: String?, onPassword: (String) -> Unit, onCancel: () -> Unit) {
    val input = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
    AlertDialog.Builder(requireActivity())
        .setTitle(R.string.s3_password_title)
        .setMessage(errorMessage)
        .setView(input)
        .setPositiveButton(R.string.ok) { _, _ -> onPassword(input.text.toString()) }
        .setNegativeButton(R.string.cancel) { _, _ -> onCancel() }
        .setCancelable(false)
        .show()
}
