/*
 * Builds a dialog with a single text field. The setters store a title, hint, preset text, tone and
 * button labels, and create() inflates the input layout, applies them to an InputFormBinding and
 * asks DialogFactory for the dialog. Confirming reads the field, dismisses the dialog and hands
 * the text to the callback, or null when the text is blank.
 */
package app.dialog

import android.app.Activity
import android.text.InputFilter
import androidx.appcompat.app.AlertDialog
import app.action.Action2
import app.binding2.InputFormBinding
import app.dialog.factory.DialogFactory
import app.fontscale.ClickBinder
import app.ids.LayoutIds
import app.theme.ColorRes
import io.valleria.core.dialogs.DialogTone
import io.valleria.core.utils.LengthInputFilter
import io.valleria.core.utils.ThemeManager

class InputDialogBuilder(private val activity: Activity) {

    companion object Factory {
        fun from(activity: Activity): InputDialogBuilder {
            return InputDialogBuilder(activity)
        }
    }

    private var title: CharSequence? = null
    private var hintRes = 0
    private var tone: DialogTone = DialogTone.Normal
    private var positiveTextRes = 0
    private var negativeTextRes = 0
    private var inputCallback: ((String?) -> Unit)? = null
    private var negativeAction: Action2? = null
    private var text: String = ""
    /**
     * No setter changes this array, so every dialog built here gets the single
     * LengthInputFilter(16).
     */
    private var inputFilters: Array<InputFilter> = arrayOf(LengthInputFilter(16))

    fun setTitle(titleRes: Int): InputDialogBuilder {
        // There is no zero check here, so titleRes must name an existing string.
        this.title = activity.getString(titleRes)
        return this
    }

    fun setTone(tone: DialogTone): InputDialogBuilder {
        this.tone = tone
        return this
    }

    fun setHint(hintRes: Int): InputDialogBuilder {
        this.hintRes = hintRes
        return this
    }

    fun setText(text: String): InputDialogBuilder {
        this.text = text
        return this
    }

    fun setNegativeButton(negativeTextRes: Int, action: Action2?): InputDialogBuilder {
        this.negativeTextRes = negativeTextRes
        this.negativeAction = action
        return this
    }

    fun setPositiveButton(positiveTextRes: Int, action: (String?) -> Unit): InputDialogBuilder {
        this.positiveTextRes = positiveTextRes
        this.inputCallback = action
        return this
    }

    fun create(): AlertDialog {
        val container = activity.layoutInflater.inflate(LayoutIds.inputDialog, null)
        val binding = InputFormBinding.bind(container)

        if (title != null) {
            binding.labelView.text = title
        }
        if (hintRes != 0) {
            binding.inputText.setHint(hintRes)
        }
        // The filters are installed before setText, so the preset text passes through them just as
        // typed text does.
        binding.inputText.filters = inputFilters
        binding.inputText.setText(text)
        binding.confirmButton.setText(positiveTextRes)
        // With 0 the cancel button keeps its layout label; this code never changes its visibility.
        if (negativeTextRes != 0) {
            binding.cancelButton.setText(negativeTextRes)
        }
        if (tone == DialogTone.DestructiveNegative) {
            val color = ThemeManager.resolveThemeColor(activity, ColorRes.colorDestructive)
            binding.cancelButton.setTextColor(color)
        }

        // Only the activity and the view are passed, so cancelability and listeners are left to
        // the factory's defaults.
        val dialog = DialogFactory.createContentDialog(activity, container)
        ClickBinder.bindClick(binding.confirmButton) {
            // The text is read before dismissing. Blank input becomes null, but other text is
            // passed on untrimmed, so "  " gives null and " a " gives " a ".
            val text = binding.inputText.text.toString()
            dialog.dismiss()
            inputCallback?.invoke(text.takeIf { it.isNotBlank() })
        }
        ClickBinder.bindClick(binding.cancelButton) {
            dialog.dismiss()
            negativeAction?.invoke()
        }
        return dialog
    }

    fun show(): AlertDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }

}
