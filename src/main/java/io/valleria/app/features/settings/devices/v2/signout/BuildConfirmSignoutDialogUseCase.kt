package io.valleria.app.features.settings.devices.v2.signout

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.valleria.app.R

/** The dialog that asks before sessions are signed out; [onConfirm] runs on its Sign out button. */
class BuildConfirmSignoutDialogUseCase {
    fun execute(context: Context, onConfirm: () -> Unit): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.s3_device_sign_out)
            .setPositiveButton(R.string.s3_device_sign_out) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
