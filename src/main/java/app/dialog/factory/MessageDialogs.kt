/*
 * Assembles AlertDialogs from resource ids using three builders: AlertDialogBuilder for plain
 * messages, ConfirmDialogBuilder for confirmations with an icon, and InputDialogBuilder for text
 * entry. The show* methods either call show() on the result of a build* method or end the builder
 * chain with show(); the build* methods that end in create() leave showing to the caller. Each
 * builder method folds its boolean flags into a single DialogTone, with a fixed priority when
 * several are set. In most methods a resource id of 0 for an optional button leaves that button
 * out.
 */
package app.dialog.factory

import android.app.Activity
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import app.dialog.AlertDialogBuilder
import app.dialog.ConfirmDialogBuilder
import app.dialog.InputDialogBuilder
import app.resources.ResourceIds
import io.valleria.core.dialogs.DialogTone
import app.action.Action2

object MessageDialogs {
    fun showResourceMessage(
        activity: Activity,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int = ResourceIds.ok,
        cancelable: Boolean = true,
        onPositive: Action2? = null
    ): AlertDialog {
        // messageRes is resolved to a string here, so everything further down the chain works only
        // with CharSequence messages.
        return showMessage(
            activity = activity,
            titleRes = titleRes,
            message = activity.getString(messageRes),
            positiveTextRes = positiveTextRes,
            cancelable = cancelable,
            onPositive = onPositive
        )
    }

    fun showMessage(
        activity: Activity,
        titleRes: Int,
        message: CharSequence,
        positiveTextRes: Int = ResourceIds.ok,
        cancelable: Boolean = true,
        onPositive: Action2? = null
    ): AlertDialog {
        // show() is called on the dialog from buildMessage, so the returned dialog is already
        // visible.
        return buildMessage(
            activity = activity,
            titleRes = titleRes,
            message = message,
            positiveTextRes = positiveTextRes,
            cancelable = cancelable,
            onPositive = onPositive
        ).also { it.show() }
    }

    fun buildMessage(
        activity: Activity,
        titleRes: Int,
        message: CharSequence,
        positiveTextRes: Int,
        cancelable: Boolean,
        onPositive: Action2?
    ): AlertDialog {
        // Only a positive button is added, so this dialog offers a single action.
        return AlertDialogBuilder.from(activity)
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(positiveTextRes, onPositive)
            .setCancelable(cancelable)
            .create()
    }

    fun buildConfirmDialog(
        activity: Activity,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int = 0,
        message: String? = null,
        destructive: Boolean = false,
        cancelable: Boolean = true,
        onPositive: Action2? = null,
        onNegative: Action2? = null
    ): AlertDialog {
        // destructive only chooses between the destructive-button tone and the normal tone; the
        // tone is applied after the buttons are added.
        val tone = if (destructive) DialogTone.DestructiveButton else DialogTone.Normal
        val builder = AlertDialogBuilder.from(activity).setTitle(titleRes)
        // A non-null message takes precedence, and messageRes is then ignored.
        if (message != null) {
            builder.setMessage(message)
        } else {
            builder.setMessage(messageRes)
        }
        val withPositive = builder.setPositiveButton(positiveTextRes, onPositive)
        // With the default negativeTextRes of 0 the dialog has only the positive button, and
        // onNegative goes unused. The result of this call is not kept; the chain goes on from
        // withPositive.
        if (negativeTextRes != 0) {
            withPositive.setNegativeButton(negativeTextRes, onNegative)
        }
        val withTone = withPositive.setTone(tone)
        return withTone.setCancelable(cancelable).create()
    }

    fun buildFullDialog(
        activity: Activity,
        titleRes: Int,
        message: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int,
        neutralTextRes: Int,
        destructive: Boolean,
        destructiveNegative: Boolean,
        cancelable: Boolean,
        movementMethod: MovementMethod?,
        onPositive: Action2?,
        onNegative: Action2?,
        onNeutral: Action2?,
        onKey: DialogInterface.OnKeyListener?
    ): AlertDialog {
        // destructive outranks destructiveNegative: with both true the tone is DestructiveButton,
        // and with only destructiveNegative true it is DestructiveNegative.
        val tone = if (destructive) DialogTone.DestructiveButton else if (destructiveNegative) DialogTone.DestructiveNegative else DialogTone.Normal
        val dialogBuilder = AlertDialogBuilder.from(activity)
            .setTitle(titleRes)
            .setMessage(message)
            .setPositiveButton(positiveTextRes, onPositive)
        if (negativeTextRes != 0) {
            dialogBuilder.setNegativeButton(negativeTextRes, onNegative)
        }
        // The neutral button appears only for a non-zero neutralTextRes, and onNeutral is
        // otherwise unused.
        if (neutralTextRes != 0) {
            dialogBuilder.setNeutralButton(neutralTextRes, onNeutral)
        }
        // movementMethod and onKey change the builder only when they are given.
        movementMethod?.let { dialogBuilder.setMessageMovementMethod(it) }
        onKey?.let { dialogBuilder.setOnKeyListener(it) }
        return dialogBuilder.setTone(tone)
            .setCancelable(cancelable)
            .create()
    }

    fun showFullDialog(
        activity: Activity,
        titleRes: Int,
        message: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int = ResourceIds.cancel,
        neutralTextRes: Int = 0,
        destructive: Boolean = false,
        destructiveNegative: Boolean = false,
        cancelable: Boolean = true,
        movementMethod: MovementMethod? = null,
        onPositive: Action2? = null,
        onNegative: Action2? = null,
        onNeutral: Action2? = null,
        onKey: DialogInterface.OnKeyListener? = null
    ): AlertDialog {
        // Passes every argument through in order and then shows the result, so its defaults
        // (cancel as negative text, no neutral button, cancelable) are the only difference from
        // buildFullDialog.
        return buildFullDialog(
            activity,
            titleRes,
            message,
            positiveTextRes,
            negativeTextRes,
            neutralTextRes,
            destructive,
            destructiveNegative,
            cancelable,
            movementMethod,
            onPositive,
            onNegative,
            onNeutral,
            onKey
        ).also { it.show() }
    }

    fun buildTitleDialog(
        activity: Activity,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int = 0,
        message: String? = null,
        destructiveTitle: Boolean = false,
        destructiveButton: Boolean = false,
        cancelable: Boolean = true,
        onPositive: Action2? = null,
        onNegative: Action2? = null
    ): AlertDialog {
        // destructiveButton outranks destructiveTitle, so with both true the tone is
        // DestructiveButton.
        val tone = if (destructiveButton) DialogTone.DestructiveButton else if (destructiveTitle) DialogTone.DestructiveTitle else DialogTone.Normal
        val builder = AlertDialogBuilder.from(activity).setTitle(titleRes)
        if (message != null) {
            builder.setMessage(message)
        } else {
            builder.setMessage(messageRes)
        }
        val withPositive = builder.setPositiveButton(positiveTextRes, onPositive)
        if (negativeTextRes != 0) {
            withPositive.setNegativeButton(negativeTextRes, onNegative)
        }
        // Despite the build prefix, this method ends with show() on the builder, so the returned
        // dialog is already on screen.
        return withPositive.setTone(tone).setCancelable(cancelable).show()
    }

    fun showLinkDialog(
        activity: Activity,
        titleRes: Int,
        message: CharSequence,
        positiveTextRes: Int,
        negativeTextRes: Int = ResourceIds.cancel,
        cancelable: Boolean = true,
        onPositive: Action2? = null,
        onNegative: Action2? = null
    ): AlertDialog {
        // LinkMovementMethod lets links in the message respond to taps, which only has an effect
        // when message carries link spans, for example a Spanned with URLSpans.
        return showFullDialog(
            activity = activity,
            titleRes = titleRes,
            message = message,
            positiveTextRes = positiveTextRes,
            negativeTextRes = negativeTextRes,
            neutralTextRes = 0,
            destructive = false,
            destructiveNegative = false,
            cancelable = cancelable,
            movementMethod = LinkMovementMethod.getInstance(),
            onPositive = onPositive,
            onNegative = onNegative
        )
    }

    /**
     * Acts only when the back key is released, so the down and up events of one press run
     * onBackPressed once. onBackPressed runs before dismiss(), and returning true consumes the
     * event; any other key or action returns false and is left to the dialog's default handling.
     */
    private fun handleBackKey(
        onBackPressed: Action2,
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed.invoke()
            dialog.dismiss()
            return true
        }
        return false
    }

    fun showConfirmation(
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
    ): AlertDialog {
        // warning outranks destructiveNegative: warning = true together with destructiveNegative =
        // true gives WarningButton.
        val tone = if (warning) DialogTone.WarningButton else if (destructiveNegative) DialogTone.DestructiveNegative else DialogTone.Normal
        val builder = ConfirmDialogBuilder.from(activity)
            .setCancelable(cancelable)
            .setTitle(titleRes)
        if (message != null) {
            builder.setMessage(message)
        } else {
            builder.setMessage(messageRes)
        }
        // The negative button is always added here, with ResourceIds.cancel as its default text,
        // and the icon is set after the buttons.
        return builder.setPositiveButton(positiveTextRes, onConfirm)
            .setNegativeButton(negativeTextRes, onNegative)
            .setIcon(iconRes)
            .setTone(tone)
            .show()
    }

    fun showInputDialog(
        activity: Activity,
        defaultContent: String,
        titleRes: Int,
        hintRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        destructive: Boolean,
        onNegative: Action2?,
        onConfirm: (String?) -> Unit
    ): AlertDialog {
        // Here destructive maps to DestructiveNegative, whereas in buildConfirmDialog it maps to
        // DestructiveButton.
        val tone = if (destructive) DialogTone.DestructiveNegative else DialogTone.Normal
        // The field is filled with defaultContent before the title and hint are set, and onConfirm
        // receives the String? that InputDialogBuilder passes to its positive button.
        return InputDialogBuilder.from(activity)
            .setText(defaultContent)
            .setTitle(titleRes)
            .setHint(hintRes)
            .setPositiveButton(positiveTextRes, onConfirm)
            .setNegativeButton(negativeTextRes, onNegative)
            .setTone(tone)
            .show()
    }

    fun showTrustDialog(
        activity: Activity,
        onTrust: Action2,
        onDoNotTrust: Action2,
        onBackPressed: Action2
    ): AlertDialog {
        val message = activity.getString(ResourceIds.trustMessage)
        // The dialog has a titleRes of 0 and cancelable false, so back presses and outside touches
        // do not close it on their own. The onKey handler is what turns a back press into a call
        // to onBackPressed followed by dismissal.
        return showFullDialog(
            activity = activity,
            titleRes = 0,
            message = message,
            positiveTextRes = ResourceIds.trust,
            negativeTextRes = ResourceIds.doNotTrust,
            neutralTextRes = 0,
            destructive = false,
            destructiveNegative = false,
            cancelable = false,
            movementMethod = null,
            onPositive = onTrust,
            onNegative = onDoNotTrust,
            onNeutral = null,
            onKey = { dialog, keyCode, event -> handleBackKey(onBackPressed, dialog, keyCode, event) }
        )
    }

    fun buildSimpleDialog(
        activity: Activity,
        iconRes: Int,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        message: CharSequence?,
        onNegative: Action2?,
        onPositive: Action2?,
        onDismiss: Action2?
    ): AlertDialog {
        // The icon and title are set before the message, and a non-null message takes precedence
        // over messageRes.
        val builder = ConfirmDialogBuilder.from(activity)
            .setIcon(iconRes)
            .setTitle(titleRes)
        if (message != null) {
            builder.setMessage(message)
        } else {
            builder.setMessage(messageRes)
        }
        val withPositive = builder.setPositiveButton(positiveTextRes, onPositive)
        if (negativeTextRes != 0) {
            withPositive.setNegativeButton(negativeTextRes, onNegative)
        }
        // The dismiss listener goes on the builder only when onDismiss is given.
        onDismiss?.let { withPositive.setOnDismissListener(it) }
        return withPositive.show()
    }
}
