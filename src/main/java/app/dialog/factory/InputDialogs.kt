/*
 * Forwards an input dialog request to MessageDialogs.showInputDialog with confirm and cancel as
 * the default button texts; the dialog is shown and not returned.
 */
package app.dialog.factory

import android.app.Activity
import app.resources.ResourceIds
import app.action.Action2

object InputDialogs {
    fun showInputDialog(
        activity: Activity,
        defaultContent: String,
        titleRes: Int,
        hintRes: Int,
        positiveTextRes: Int = ResourceIds.confirm,
        negativeTextRes: Int = ResourceIds.cancel,
        destructive: Boolean = false,
        onNegative: Action2? = null,
        onConfirm: (String?) -> Unit
    ) {
        // In the callee, destructive becomes the destructive-negative tone, not a destructive
        // positive button.
        MessageDialogs.showInputDialog(
            activity,
            defaultContent,
            titleRes,
            hintRes,
            positiveTextRes,
            negativeTextRes,
            destructive,
            onNegative,
            onConfirm
        )
    }
}
