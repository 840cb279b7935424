/*
 * Tracks whether an emoji panel bound to an EditText is shown, and sizes the panel to match the
 * soft keyboard. setup sets a 320dp default, applies the measured keyboard height and links the
 * EmojiView to the EditText. show, dismiss and toggle then flip isShowing and notify the optional
 * listener only when the state really changes; none of them changes view visibility.
 */
package io.valleria.app.features.emoji

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.vanniktech.emoji.EmojiView
import io.valleria.core.utils.ScreenUtils
import io.valleria.core.utils.ThemeManager

class EmojiViewProxy @JvmOverloads constructor(private val rootView: ViewGroup,
                     private val emojiView: EmojiView,
                     private val editText: EditText,
                     private val onEmojiPopupShownListener: ((Boolean) -> Unit)? = null) {

    internal val context: Activity = ScreenUtils.toActivity(rootView.context)

    var isShowing = false

    /**
     * Last height applied to the panel; resetHeight skips any value equal to it.
     */
    var targetHeight: Int = 0

    // Only plausible keyboard heights are applied, and only while the panel is hidden.
    fun resetHeight(height: Int) {
        // E.g. 150 is ignored, while 800 with the panel hidden and an 840 target is written.
        // Params that are not FrameLayout.LayoutParams leave targetHeight unchanged.
        if (height > 200 && !isShowing && height != targetHeight) {
            emojiView.layoutParams?.let {
                (it as? FrameLayout.LayoutParams)?.apply {
                    this.height = height
                    emojiView.layoutParams = this
                    targetHeight = height
                }
            }
        }
    }

    fun setup(keyboardHeigh: Int) {
        this.targetHeight = ThemeManager.dpToPixelsInt(320)
        this.resetHeight(keyboardHeigh)
        emojiView.setUp(emojiView.rootView, null, null, editText)
    }

    fun show(sheetDialogHeigh: Int = 0, reset: Boolean = false) {
        if (!isShowing) {
            if (reset) {
                resetHeight(sheetDialogHeigh)
            }
            isShowing = true
            onEmojiPopupShownListener?.invoke(true)
        }
    }

    fun dismiss() {
        if (isShowing) {
            isShowing = false
            onEmojiPopupShownListener?.invoke(false)
        }
    }

    /**
     * show() runs with its defaults here, so toggling never resizes the panel.
     */
    fun toggle() {
        if (!isShowing) {
            show()
        } else {
            dismiss()
        }
    }

}
