package dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Dialogs whose whole content is the caller's own view. */
object ContentDialogs {
    fun createContentDialog(activity: Activity): AlertDialog.Builder = MaterialAlertDialogBuilder(activity)

    /** Lets the content view draw its own background. */
    fun applyTransparentBackground(dialog: AlertDialog) {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
