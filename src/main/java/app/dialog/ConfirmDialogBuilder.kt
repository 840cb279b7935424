/*
 * Builds a confirmation dialog with an optional icon, title and message and one or two buttons.
 * The setters only store values; create() inflates the confirm layout, fills a ButtonPanelBinding
 * from them and passes the view, cancelability and listeners to DialogFactory. Both buttons
 * dismiss the dialog before running their stored action, and show() creates the dialog and then
 * shows it.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.action.Action2
import app.binding2.ButtonPanelBinding
import app.dialog.factory.DialogFactory
import app.fontscale.ClickBinder
import app.ids.LayoutIds
import app.theme.ColorRes
import io.valleria.core.dialogs.DialogTone
import io.valleria.core.utils.ThemeManager

/**
 * 确认弹框构建器。
 */
class ConfirmDialogBuilder(private val activity: Activity) {

    companion object Factory {
        fun from(activity: Activity): ConfirmDialogBuilder {
            return ConfirmDialogBuilder(activity)
        }
    }

    /**
     * 0 means no icon, and create() then leaves the icon view as the layout has it.
     */
    private var iconRes = 0
    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveTextRes = 0
    private var negativeTextRes = 0
    private var positiveAction: Action2? = null
    private var negativeAction: Action2? = null
    private var dismissAction: Action2? = null
    private var keyListener: DialogInterface.OnKeyListener? = null
    private var cancelable = true
    private var tone: DialogTone = DialogTone.Normal

    fun setCancelable(cancelable: Boolean): ConfirmDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /** Only DestructiveNegative recolours anything here: the negative button's text. */
    fun setTone(tone: DialogTone): ConfirmDialogBuilder {
        this.tone = tone
        return this
    }

    /** 设置标题 */
    fun setTitle(title: CharSequence?): ConfirmDialogBuilder {
        this.title = title
        return this
    }

    fun setTitle(titleRes: Int): ConfirmDialogBuilder {
        // A zero id clears any title set earlier instead of being looked up.
        this.title = if (titleRes != 0) activity.getString(titleRes) else null
        return this
    }

    /** 设置主要文本 */
    fun setMessage(message: CharSequence?): ConfirmDialogBuilder {
        this.message = message
        return this
    }

    fun setMessage(textRes: Int): ConfirmDialogBuilder {
        this.message = if (textRes != 0) activity.getString(textRes) else null
        return this
    }

    /** 设置确认按钮的文字和点击回调 */
    fun setPositiveButton(textRes: Int, action: Action2? = null): ConfirmDialogBuilder {
        this.positiveTextRes = textRes
        this.positiveAction = action
        return this
    }

    /** The action receives null, as this dialog has no input to hand on. */
    fun setPositiveButton(textRes: Int, action: (String?) -> Unit): ConfirmDialogBuilder {
        this.positiveTextRes = textRes
        // Wrapped as an Action2 so that both overloads share the positiveAction field; whichever
        // overload is called last wins.
        this.positiveAction = { action(null) }
        return this
    }

    /** 设置否定按钮的文字和点击回调 */
    fun setNegativeButton(textRes: Int, action: Action2?): ConfirmDialogBuilder {
        this.negativeTextRes = textRes
        this.negativeAction = action
        return this
    }

    fun setOnDismissListener(action: Action2): ConfirmDialogBuilder {
        this.dismissAction = action
        return this
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): ConfirmDialogBuilder {
        this.keyListener = listener
        return this
    }

    /** 设置图标 */
    fun setIcon(iconRes: Int): ConfirmDialogBuilder {
        this.iconRes = iconRes
        return this
    }

    /** 创建并返回对话框，不显示 */
    fun create(): AlertDialog {
        val container = activity.layoutInflater.inflate(LayoutIds.confirmDialog, null)
        val titleContainer = ButtonPanelBinding.bind(container)

        // The icon view is made visible only for a nonzero id, and otherwise keeps the layout's
        // visibility.
        if (iconRes != 0) {
            titleContainer.iconView.setVisibility(View.VISIBLE)
            titleContainer.iconView.setImageResource(iconRes)
        }
        if (title != null) {
            titleContainer.titleView.setVisibility(View.VISIBLE)
            titleContainer.titleView.setText(title)
        }

        if (message != null) {
            titleContainer.subtitleView.text = message
        }

        // Applied with no zero check, so setPositiveButton must have supplied a real string
        // resource before create() runs.
        titleContainer.primaryButton.setText(positiveTextRes)
        if (negativeTextRes != 0) {
            titleContainer.secondaryButton.setText(negativeTextRes)
            titleContainer.secondaryButton.visibility = View.VISIBLE
        }
        // The colour is applied even when no negative label was given and the secondary button was
        // not made visible above.
        if (tone == DialogTone.DestructiveNegative) {
            titleContainer.secondaryButton.setTextColor(ThemeManager.resolveThemeColor(activity, ColorRes.colorDestructive))
        }

        // Named arguments make the cancelable flag, dismiss action and key listener explicit. The
        // dialog must exist before the handlers below capture it.
        val dialog = DialogFactory.createContentDialog(
            activity,
            container,
            isCancelable = cancelable,
            onDismiss = dismissAction,
            listener = keyListener
        )

        // Dismiss comes before the action, so with no action stored a click only closes the
        // dialog. The secondary button gets its handler even when it stays hidden.
        ClickBinder.bindClick(titleContainer.primaryButton) {
            dialog.dismiss()
            positiveAction?.invoke()
        }
        ClickBinder.bindClick(titleContainer.secondaryButton) {
            dialog.dismiss()
            negativeAction?.invoke()
        }
        return dialog
    }

    /** 创建对话框并显示 */
    fun show(): AlertDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }

}
