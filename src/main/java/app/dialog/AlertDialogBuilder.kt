/*
 * Collects a title, a message, up to three button labels and actions, a tone and listeners through
 * chained setters; create() then inflates the alert layout, fills a ThreeButtonBinding from that
 * state and hands the view to DialogFactory. The setters only store values and touch no views, so
 * they may be called in any order, and a later call to the same setter replaces the earlier value.
 * Each of the three buttons dismisses the dialog and then runs its stored action. show() is
 * create() followed by showing the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.text.method.MovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.action.Action2
import app.binding2.ThreeButtonBinding
import app.dialog.factory.DialogFactory
import app.fontscale.ClickBinder
import app.ids.LayoutIds
import app.theme.ColorRes
import io.valleria.core.dialogs.DialogTone
import io.valleria.core.utils.ThemeManager

class AlertDialogBuilder(private val activity: Activity) {

    companion object Factory {
        fun from(activity: Activity): AlertDialogBuilder {
            return AlertDialogBuilder(activity)
        }
    }

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var titleMovementMethod: MovementMethod? = null
    private var messageMovementMethod: MovementMethod? = null
    /**
     * A value of 0 marks a label as unset, and create() tests each of these three ids against 0
     * before using it.
     */
    private var positiveTextRes = 0
    private var negativeTextRes = 0
    private var neutralTextRes = 0
    private var positiveAction: Action2? = null
    private var negativeAction: Action2? = null
    private var neutralAction: Action2? = null
    private var dismissAction: Action2? = null
    private var keyListener: DialogInterface.OnKeyListener? = null
    /**
     * Normal leaves every colour as the layout has it; applyTone shows what each other tone
     * changes.
     */
    private var tone: DialogTone = DialogTone.Normal
    private var cancelable = true

    fun setCancelable(cancelable: Boolean): AlertDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setTitle(title: CharSequence?): AlertDialogBuilder {
        this.title = title
        return this
    }

    fun setTitle(titleRes: Int): AlertDialogBuilder {
        // A zero id clears any title set earlier instead of being looked up, so setTitle(0) after
        // setTitle("x") leaves the title view untouched by create().
        this.title = if (titleRes != 0) activity.getString(titleRes) else null
        return this
    }

    fun setTitleMovementMethod(movementMethod: MovementMethod?): AlertDialogBuilder {
        this.titleMovementMethod = movementMethod
        return this
    }

    fun setMessage(message: CharSequence?): AlertDialogBuilder {
        this.message = message
        return this
    }

    fun setMessage(messageRes: Int): AlertDialogBuilder {
        this.message = if (messageRes != 0) activity.getString(messageRes) else null
        return this
    }

    fun setMessageMovementMethod(movementMethod: MovementMethod?): AlertDialogBuilder {
        this.messageMovementMethod = movementMethod
        return this
    }

    fun setTone(tone: DialogTone): AlertDialogBuilder {
        this.tone = tone
        return this
    }

    /** 设置确认按钮的文字和点击回调 */
    fun setPositiveButton(positiveTextRes: Int, action: Action2? = null): AlertDialogBuilder {
        this.positiveTextRes = positiveTextRes
        this.positiveAction = action
        return this
    }

    /** 设置否定按钮的文字和点击回调 */
    fun setNegativeButton(negativeTextRes: Int, action: Action2? = null): AlertDialogBuilder {
        this.negativeTextRes = negativeTextRes
        this.negativeAction = action
        return this
    }

    fun setNeutralButton(neutralTextRes: Int, action: Action2?): AlertDialogBuilder {
        this.neutralTextRes = neutralTextRes
        this.neutralAction = action
        return this
    }

    fun setOnDismissListener(action: Action2): AlertDialogBuilder {
        this.dismissAction = action
        return this
    }

    fun setOnKeyListener(listener: DialogInterface.OnKeyListener?): AlertDialogBuilder {
        this.keyListener = listener
        return this
    }

    /**
     * Recolours at most one view per tone, always with the theme's destructive colour:
     * DestructiveTitle changes the title text, DestructiveButton the positive button's background
     * tint and DestructiveNegative the negative button's text. WarningButton and Normal change
     * nothing.
     */
    private fun applyTone(titleView: TextView, positiveView: Button, negativeView: Button) {
        when (tone) {
            DialogTone.DestructiveTitle -> {
                val titleColor = ThemeManager.resolveThemeColor(activity, ColorRes.colorDestructive)
                titleView.setTextColor(titleColor)
            }

            DialogTone.DestructiveButton -> {
                // Resolved against the button's own context rather than the activity, so any theme
                // carried by that context decides the tint.
                val tintColor = ThemeManager.resolveThemeColor(positiveView.context, ColorRes.colorDestructive)
                positiveView.backgroundTintList =
                    android.content.res.ColorStateList.valueOf(tintColor)
            }

            DialogTone.DestructiveNegative -> {
                val textColor = ThemeManager.resolveThemeColor(activity, ColorRes.colorDestructive)
                negativeView.setTextColor(textColor)
            }

            DialogTone.WarningButton,
            DialogTone.Normal -> Unit
        }
    }

    fun create(): AlertDialog {
        // Inflated with no parent, so the root's layout_ attributes are not applied here; the view
        // becomes the dialog's content below.
        val container = activity.layoutInflater.inflate(LayoutIds.alertDialog, null)
        val binding = ThreeButtonBinding.bind(container)

        // With no title, the title view keeps whatever visibility the layout gives it.
        if (title != null) {
            binding.titleView.setVisibility(View.VISIBLE)
            binding.titleView.setText(title)
            titleMovementMethod?.let { binding.titleView.movementMethod = it }
        }

        if (message != null) {
            binding.subtitleView.text = message
            // Links become clickable only when a movement method was supplied; without one the
            // message view keeps the layout's behaviour.
            messageMovementMethod?.let {
                binding.subtitleView.movementMethod = it
                binding.subtitleView.linksClickable = true
            }
        }

        // The positive label comes from positiveTextRes when nonzero, else keeps the layout's
        // default. Neutral and negative buttons appear only for nonzero resources.
        if (positiveTextRes != 0) binding.firstButton.setText(positiveTextRes)
        if (neutralTextRes != 0) {
            binding.secondButton.setText(neutralTextRes)
            binding.secondButton.setVisibility(View.VISIBLE)
        }
        if (negativeTextRes != 0) {
            binding.thirdButton.setText(negativeTextRes)
            binding.thirdButton.setVisibility(View.VISIBLE)
        }

        // The first and third buttons are passed as positive and negative, so the second (neutral)
        // button is never recoloured.
        applyTone(binding.titleView, binding.firstButton, binding.thirdButton)

        // The dialog must exist before the click handlers below, because each handler captures it
        // in order to dismiss it. The dismiss action and key listener go to the factory rather
        // than being attached here.
        val dialog = DialogFactory.createContentDialog(activity, container, cancelable, dismissAction, keyListener)

        // Each button dismisses first and then runs its action, so a null action only closes the
        // dialog. The second and third buttons get handlers even when they stay hidden.
        ClickBinder.bindClick(binding.firstButton) {
            dialog.dismiss()
            positiveAction?.invoke()
        }
        ClickBinder.bindClick(binding.secondButton) {
            dialog.dismiss()
            neutralAction?.invoke()
        }
        ClickBinder.bindClick(binding.thirdButton) {
            dialog.dismiss()
            negativeAction?.invoke()
        }
        return dialog
    }

    /**
     * Returns the shown dialog so the caller can keep it and dismiss it later.
     */
    fun show(): AlertDialog {
        val dialog = create()
        dialog.show()
        return dialog
    }

}
