package app.dialog.factory

import app.styles.DialogStyles
import app.alert.ThemedDialogBuilder
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ids.DrawableIds
import io.valleria.core.dialogs.DialogVariant
import app.action.Action2

object DialogFactory {
    fun AlertDialog.applyTransparentBackground() {
        // Does nothing when the dialog has no window.
        window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
    }

    fun createContentDialog(
        context: Context,
        contentView: View,
        isCancelable: Boolean = true,
        onDismiss: Action2? = null,
        listener: DialogInterface.OnKeyListener? = null
    ): AlertDialog {
        // The view, cancelable flag and key listener go on the builder before create(), so they
        // reach the dialog that create() returns.
        val list = createBuilder(context)
        list.setView(contentView)
        list.setCancelable(isCancelable)
        listener?.let {list.setOnKeyListener(it)}
        val dialog = list.create()
        // Runs after create() because only the created dialog has the window whose background is
        // replaced.
        dialog.applyTransparentBackground()
        if (onDismiss != null) {
            dialog.setOnDismissListener { onDismiss.invoke() }
        }
        return dialog
    }

    fun buildDialog(builder: ThemedDialogBuilder): AlertDialog {
        val dialog = builder.create()
        dialog.applyTransparentBackground()
        return  dialog
    }

    // Normal dialogs use the builder's default theme; the other variants get their own style.
    fun createBuilder(context: Context, variant: DialogVariant = DialogVariant.Normal): ThemedDialogBuilder =
        when (variant) {
            // This when has no else branch, so adding a DialogVariant value will not compile until
            // it is mapped here.
            DialogVariant.Normal -> null
            DialogVariant.Destructive -> ThemedDialogBuilder(context, DialogStyles.destructive)
            DialogVariant.NegativeDestructive -> ThemedDialogBuilder(context, DialogStyles.negativeDestructive)
        } ?: ThemedDialogBuilder(context)

    /**
     * Shows the dialog right away and returns it, so the caller can dismiss it later.
     */
    fun showBuilder(builder: ThemedDialogBuilder): AlertDialog {
        val dialog = buildDialog(builder)
        dialog.show()
        return dialog
    }

    fun ThemedDialogBuilder.showBuilderInline(): AlertDialog {
        return showBuilder(this)
    }
}
