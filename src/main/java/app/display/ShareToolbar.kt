/*
 * A horizontal toolbar built entirely in code, with share, minimize and dismiss icon buttons
 * separated by two thin dividers. Colors come from the resources provider, or are fixed white on
 * translucent dark in fullscreen mode. Clicks go to the nullable dismiss, mini and share callbacks
 * through public invoke methods. Other code can call those methods to trigger the same actions.
 * The share callback receives the share button itself.
 */
package app.display

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import io.valleria.app.R

class ShareToolbar constructor(
    val resourcesProvider: IResourcesProvider, context: Context, val fullscreenMod: Boolean = false, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val buttonSize = DisplayUtils.dpToPxInt(30)
    private val padding = DisplayUtils.dpToPxInt(5)

    private val shareButton: ImageButton
    private val miniButton: ImageButton
    private val dismissButton: ImageButton
    private val dividerStart: View
    private val dividerEnd: View

    var dismiss: (() -> Unit)? = null
    var mini: (() -> Unit)? = null
    var share: ((ImageButton) -> Unit)? = null

    init {
        // The dark background is used for a dark theme and always in fullscreen mode. In
        // fullscreen it is also tinted #4D000000, which is black with alpha 0x4D, about 30%.
        background = AppCompatResources.getDrawable(context, if (resourcesProvider.isDark || fullscreenMod) R.drawable.bg_toolbar_dark else R.drawable.bg_toolbar)
        if (fullscreenMod) {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#4D000000"))
        }

        // One color serves the icons and dividers: white in fullscreen, otherwise the provider's
        // text_color.
        val textColor = if (fullscreenMod) Color.parseColor("#FFFFFF") else resourcesProvider.getColor("text_color")
        val scaleType = ImageView.ScaleType.FIT_CENTER

        // Sits between the parent start and the mini button. It references mini_button before that
        // view exists, which works because ConstraintLayout resolves ids at layout time.
        shareButton = ImageButton(context).apply {
            id = R.id.share_button
            layoutParams = LayoutParams(buttonSize, buttonSize).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.mini_button
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            this.scaleType = scaleType
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.ic_share)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColor))
            val pad = padding
            setPadding(pad, pad, pad, pad)
        }
        addView(shareButton)
        shareButton.setOnClickListener(::onShareClick)

        miniButton = ImageButton(context).apply {
            // Constrained to both parent edges, so it stays centred and the other two buttons are
            // placed relative to it. Its id must match the one its neighbours reference.
            id = R.id.mini_button
            layoutParams = LayoutParams(buttonSize, buttonSize).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            this.scaleType = scaleType
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.ic_mini)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColor))
            val pad = padding
            setPadding(pad, pad, pad, pad)
        }
        addView(miniButton)
        miniButton.setOnClickListener(::onMiniClick)

        dismissButton = ImageButton(context).apply {
            id = R.id.dismiss_button
            layoutParams = LayoutParams(buttonSize, buttonSize).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Spans from the mini button's end to the parent end, mirroring the share button.
                startToEnd = R.id.mini_button
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            this.scaleType = scaleType
            setBackgroundColor(Color.TRANSPARENT)
            setImageResource(R.drawable.ic_dismiss)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColor))
            val pad = padding
            setPadding(pad, pad, pad, pad)
        }
        addView(dismissButton)
        dismissButton.setOnClickListener(::onDismissClick)

        dividerStart = View(context).apply {
            // A one-pixel-wide line at full height, less the padding margin at top and bottom,
            // centred between the share and mini buttons.
            layoutParams = LayoutParams(1, LayoutParams.MATCH_PARENT).apply {
                setMargins(0, padding, 0, padding)
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.share_button
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.mini_button
            }
            setBackgroundColor(textColor)
            // Dividers reuse the icon color at 30% opacity.
            alpha = 0.3f
        }
        addView(dividerStart)

        dividerEnd = View(context).apply {
            layoutParams = LayoutParams(1, LayoutParams.MATCH_PARENT).apply {
                setMargins(0, padding, 0, padding)
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.mini_button
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToStart = R.id.dismiss_button
            }
            setBackgroundColor(textColor)
            alpha = 0.3f
        }
        addView(dividerEnd)
    }

    /**
     * Click handlers ignore the view and delegate to the public invoke methods, so a click and a
     * direct call behave the same.
     */
    private fun onShareClick(view: View) {
        invokeShare()
    }

    private fun onMiniClick(view: View) {
        invokeMini()
    }

    private fun onDismissClick(view: View) {
        invokeDismiss()
    }

    /**
     * Each invoke method does nothing while its callback is null.
     */
    fun invokeDismiss() {
        dismiss?.invoke()
    }

    fun invokeMini() {
        mini?.invoke()
    }

    /**
     * Passes the share button to the callback, not the toolbar.
     */
    fun invokeShare() {
        share?.invoke(shareButton)
    }
}
