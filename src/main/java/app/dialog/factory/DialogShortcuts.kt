/*
 * Thin entry points that forward to MessageDialogs. Each one fixes some arguments and discards the
 * AlertDialog that MessageDialogs returns, so callers here cannot keep or dismiss the dialog
 * afterwards.
 */
package app.dialog.factory

import android.app.Activity
import app.resources.ResourceIds
import app.action.Action2

object DialogShortcuts {
    fun showMessageDialog(
        activity: Activity,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int = 0,
        message: String? = null,
        destructiveTitle: Boolean = false,
        destructiveButton: Boolean = false,
        onPositive: Action2? = null
    ) {
        // cancelable and onNegative are not passed on, so these dialogs stay cancelable, and a
        // negative button runs no callback; that button appears only when negativeTextRes is
        // non-zero. buildTitleDialog has already shown the dialog by the time it returns.
        MessageDialogs.buildTitleDialog(
            activity,
            titleRes,
            messageRes,
            positiveTextRes,
            negativeTextRes,
            message,
            destructiveTitle,
            destructiveButton,
            onPositive = onPositive
        )
    }

    /** A [title] and [detail] dialog with a cancel button; a [positiveButtonAppearance] (such as a delete button's) makes the positive button destructive. */
    fun showDefaultDialog(activity: Activity, title: Int, detail: Int, positiveTextId: Int, positiveButtonAppearance: Int = 0, onPositive: Action2) {
        // Only whether positiveButtonAppearance is zero matters: any non-zero value turns on the
        // destructive button tone, and the value itself is not passed on. The negative button is
        // always the cancel string and runs no callback.
        MessageDialogs.buildTitleDialog(activity, title, detail, positiveTextId, ResourceIds.cancel, destructiveButton = positiveButtonAppearance != 0, onPositive = onPositive)
    }

    fun showConfirmationDialog(
        activity: Activity,
        cancelable: Boolean,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        iconRes: Int,
        negativeTextRes: Int = ResourceIds.cancel,
        message: String? = null,
        destructiveNegative: Boolean = false,
        warning: Boolean = false,
        onNegative: Action2? = null,
        onConfirm: (String?) -> Unit
    ) {
        // Arguments go through in the same order. The negative button is always added, and when
        // warning is set the warning tone wins over destructiveNegative.
        MessageDialogs.showConfirmation(
            activity,
            cancelable,
            titleRes,
            messageRes,
            positiveTextRes,
            iconRes,
            negativeTextRes,
            message,
            destructiveNegative,
            warning,
            onNegative,
            onConfirm
        )
    }

    fun showSimpleDialog(
        activity: Activity,
        iconRes: Int,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int = 0,
        message: CharSequence? = null,
        onNegative: Action2? = null,
        onPositive: Action2? = null,
        onDismiss: Action2? = null
    ) {
        // The callee attaches onDismiss only when it is non-null, and it shows the dialog itself.
        MessageDialogs.buildSimpleDialog(
            activity,
            iconRes,
            titleRes,
            messageRes,
            positiveTextRes,
            negativeTextRes,
            message,
            onNegative,
            onPositive,
            onDismiss
        )
    }
}
