/*
 * Creates Material alert dialogs that share one window background. createBuilder picks a themed
 * MaterialAlertDialogBuilder for a DialogVariant. createContentDialog, buildDialog and showBuilder
 * then turn a builder into an AlertDialog and apply the background from
 * DrawableIds.dialogBackground right after create(), because the window belongs to the created
 * dialog and not to the builder. showBuilder and its extension form also show the dialog, while
 * the other two return it unshown for the caller to show.
 */
package app.dialog.factory

import app.styles.DialogStyles
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ids2.DrawableIds
import io.valleria.core.dialogs.DialogVariant
import app.action.Action2

object DialogFactory {
    /**
     * When window is null the call is skipped and the dialog keeps whatever background its theme
     * gives it.
     */
    fun AlertDialog.applyTransparentBackground() {
        window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
    }

    fun createContentDialog(
        context: Context,
        contentView: View,
        isCancelable: Boolean = true,
        onDismiss: Action2? = null,
        listener: DialogInterface.OnKeyListener? = null
    ): AlertDialog {
        val list = createBuilder(context)
        list.setView(contentView)
        list.setCancelable(isCancelable)
        // The key listener is attached only when one is given, so the builder's default key
        // handling stays in place otherwise.
        listener?.let {list.setOnKeyListener(it)}
        val dialog = list.create()
        dialog.applyTransparentBackground()
        if (onDismiss != null) {
            // The listener goes on the built dialog rather than the builder, so it runs on every
            // dismissal, including ones triggered from code.
            dialog.setOnDismissListener { onDismiss.invoke() }
        }
        return dialog
    }

    fun buildDialog(builder: MaterialAlertDialogBuilder): AlertDialog {
        val dialog = builder.create()
        dialog.applyTransparentBackground()
        return  dialog
    }

    // Normal dialogs use the builder's default theme; the other variants get their own style.
    fun createBuilder(context: Context, variant: DialogVariant = DialogVariant.Normal): MaterialAlertDialogBuilder =
        when (variant) {
            // Returning null here is what routes Normal through the elvis to the single-argument
            // constructor below.
            DialogVariant.Normal -> null
            DialogVariant.Destructive -> MaterialAlertDialogBuilder(context, DialogStyles.destructive)
            DialogVariant.NegativeDestructive -> MaterialAlertDialogBuilder(context, DialogStyles.negativeDestructive)
        } ?: MaterialAlertDialogBuilder(context)

    fun showBuilder(builder: MaterialAlertDialogBuilder): AlertDialog {
        val dialog = buildDialog(builder)
        dialog.show()
        return dialog
    }

    /**
     * Lets a builder chain end with showBuilderInline() instead of being wrapped in
     * showBuilder(...); it needs a DialogFactory scope or an import of this member.
     */
    fun MaterialAlertDialogBuilder.showBuilderInline(): AlertDialog {
        return showBuilder(this)
    }
}
