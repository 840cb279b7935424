/*
 * Binds one Material text-field form row: bind pushes value, hint, error, enabled state and
 * background into the TextInputLayout and its EditText, then shows or hides a token panel and
 * picks a network icon. The holder lazily inflates a clear-text button and that token panel into
 * the layout's first child FrameLayout. bind first strips the TextWatcher and layout listener left
 * on a reused holder, writes the text, then registers fresh ones in observerLayoutChange; unbind
 * strips them again. Those listeners keep the clear button's visibility and vertical position in
 * step with the text and layout.
 */
package io.valleria.app.features.form

import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isVisible
import app.binding.CardItemBinding4
import app.binding.FrameBinding3
import app.fontscale.BindableModel
import app.fontscale.ClickBinder
import app.fontscale.EpoxyHolder
import app.fontscale.TextBinder
import io.valleria.app.features.home.AvatarRenderer
import app.matrix.MatrixItem
import drawables.CaIcons
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.valleria.app.AppResourceIds
import io.valleria.app.ViewIds
import io.valleria.app.features.bindthird.networkAvatar
import io.valleria.app.features.bindthird.useSelectNetworkView
import io.valleria.chat.api.session.room.model.TokenInfo
import io.valleria.core.utils.ThemeManager

abstract class FormCaEditTextItem : BindableModel<FormCaEditTextItem.Holder>(
    AppResourceIds.itemFormCaEditText) {

    var value: String? = null
    var enabled: Boolean = true
    var hint: String? = null
    var errorMessage: String? = null
    var editorActionListener: TextView.OnEditorActionListener? = null
    var onFocusChange: ((hasFocus: Boolean) -> Unit)? = null
    var onTextChange: ((string: String) -> Unit)? = null
    /**
     * When true, bind writes value with setText directly rather than through
     * TextBinder.setTextValue.
     */
    var forceUpdateValue: Boolean = false
    var boxBackgroundColor: Int? = null
    var listener: ((view: View) -> Unit)? = null
    var caNetworkChecked: Boolean = false
    /**
     * When non-null, bind shows the token panel and fills it with this token's symbol, logo and
     * contract address.
     */
    var selectTokenInfo: TokenInfo? = null
    /**
     * Only read when selectTokenInfo is non-null, but it must be assigned before such a bind or
     * the lateinit access throws.
     */
    lateinit var avatarRenderer: AvatarRenderer

    /**
     * Built once per model and reads onFocusChange at focus time, so reassigning the lambda later
     * still takes effect.
     */
    private val onFocusChangedListener = View.OnFocusChangeListener { _, hasFocus ->
        onFocusChange?.invoke(hasFocus)
    }

    override fun shouldSaveViewState(): Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Runs before the text is written so a watcher from an earlier bind does not fire
        // onTextChange for this programmatic update. The new watcher is only added later, in
        // observerLayoutChange.
        removeLayoutObservers(holder)

        holder.textInputLayout.isEnabled = enabled
        holder.textInputLayout.hint = hint
        holder.textInputLayout.error = errorMessage

        // The cursor error colour is only set above Android P, taken from the theme's colorError.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val color = ThemeManager.resolveThemeColor(
                holder.view.context,
                android.R.attr.colorError)
            holder.textInputLayout.setCursorErrorColor(ColorStateList.valueOf(color))
        }

        // 使用 TextBinder 进行文本绑定
        if (forceUpdateValue) {
            // 强制更新逻辑特殊处理
            holder.textInputEditText.setText(value)
        } else {
            TextBinder.setTextValue(holder, holder.textInputEditText, value)
        }

        // This first access inflates and attaches the clear button. After bind, the watcher keeps
        // its visibility in step with typing.
        holder.clearTextButtonBinding.root.isVisible = !value.isNullOrBlank()
        holder.textInputEditText.isEnabled = enabled

        boxBackgroundColor?.let {
            holder.textInputLayout.setBoxBackgroundColor(
                ThemeManager.resolveThemeColor(holder.view.context, it))
        }
        ClickBinder.onClick(holder.layoutBindCaBinding.useSelectNetworkView, listener)

        observerLayoutChange(holder)

        holder.textInputEditText.setOnEditorActionListener(editorActionListener)
        holder.textInputEditText.onFocusChangeListener = onFocusChangedListener
        // Setting null leaves the field empty, so the watcher hides the button and passes "" to
        // onTextChange.
        ClickBinder.onClick(holder.clearTextButtonBinding.root) {
            holder.textInputEditText.text = null
        }
        if (caNetworkChecked) {
            holder.layoutBindCaBinding.iconImage.setImageResource(CaIcons.networkChecked)
        } else {
            holder.layoutBindCaBinding.iconImage.setImageResource(CaIcons.networkUnchecked)
        }
        // With a token the bottom padding grows from 16dp to 100dp, keeping typed text clear of
        // the panel pinned to the bottom of the field.
        if (selectTokenInfo != null) {
            holder.layoutBindCaBinding.root.isVisible = true
            val padding = ThemeManager.dpToPixels(16)
            holder.textInputEditText.setPadding(
                padding,
                padding,
                padding,
                ThemeManager.dpToPixels(100))
            val tokenInfo = selectTokenInfo!!
            holder.layoutBindCaBinding.subtitleText.text = tokenInfo.symbol
            avatarRenderer.render(MatrixItem.Avatar(
                tokenInfo.symbol,
                tokenInfo.symbol,
                tokenInfo.logo
            ), holder.layoutBindCaBinding.networkAvatar, 12)
            holder.layoutBindCaBinding.titleText.text = tokenInfo.contractAddress
        } else {
            holder.layoutBindCaBinding.root.isVisible = false
            val padding = ThemeManager.dpToPixels(16)
            holder.textInputEditText.setPadding(padding, padding, padding, padding)
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removing the listeners means a recycled view no longer calls back into this model or
        // repositions its button.
        removeLayoutObservers(holder)
    }

    /**
     * Each step is skipped when nothing is registered, so this can run on a fresh holder or twice
     * in a row.
     */
    private fun removeLayoutObservers(holder: Holder) {
        holder.textWatcher?.let { holder.textInputEditText.removeTextChangedListener(it) }
        holder.textWatcher = null
        holder.layoutListener?.let {
            holder.textInputEditText.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        holder.layoutListener = null
    }

    /**
     * The two listener fields record what observerLayoutChange registered, so
     * removeLayoutObservers can detach exactly those instances.
     */
    class Holder : EpoxyHolder() {
        val textInputLayout: TextInputLayout by bind(ViewIds.formTextInputLayout)
        val textInputEditText: TextInputEditText by bind(ViewIds.formTextInputEditText)
        var textWatcher: TextWatcher? = null
        var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        /**
         * Inflated on first access and added to the layout's child 0 at top-end with a 16dp end
         * margin. If that child is not a FrameLayout, the binding is returned without being
         * attached. It starts hidden.
         */
        val clearTextButtonBinding: FrameBinding3 by lazy {
            val view = LayoutInflater.from(textInputLayout.context).inflate(
                AppResourceIds.viewClearTextButton, null
            )
            val binding = FrameBinding3.bind(view)
            val parent = textInputLayout[0] as? FrameLayout ?: return@lazy binding

            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END or Gravity.TOP
                marginEnd = ThemeManager.dpToPixels(16) // 距离右边 16dp
            }
            parent.addView(view, layoutParams)
            binding.root.isVisible = false
            binding
        }
        /**
         * Same approach as the clear button, but full width and pinned to the bottom of the first
         * child. It starts hidden until bind sees a selectTokenInfo.
         */
        val layoutBindCaBinding: CardItemBinding4 by lazy {
            val view = LayoutInflater.from(textInputLayout.context).inflate(
                AppResourceIds.layoutBindCa, null
            )
            val binding = CardItemBinding4.bind(view)
            val parent = textInputLayout[0] as? FrameLayout ?: return@lazy binding
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
            parent.addView(view, layoutParams)
            binding.root.isVisible = false
            binding
        }
    }

    /**
     * Centres the button on the EditText's content area, then shifts it 5dp down. Example in
     * pixels: top 10, height 200, padding 40/40 and button 48 give content 120 and newY = 10 + 40
     * + 36 + dp(5). With the 100dp bottom padding the centre moves up, above the panel.
     */
    private fun adjustClearButtonY(holder: Holder) {
        val editTextHeight = holder.textInputEditText.height // 获取 EditText 的总高度
        val editTextPaddingTop = holder.textInputEditText.paddingTop // 获取顶部 Padding
        val editTextPaddingBottom = holder.textInputEditText.paddingBottom // 获取底部 Padding
        val actualContentHeight =
            editTextHeight - editTextPaddingTop - editTextPaddingBottom // 计算内容高度
        val buttonHeight = holder.clearTextButtonBinding.root.height // 获取清空按钮的高度

        // 计算目标 Y 坐标
        val newY = holder.textInputEditText.top + editTextPaddingTop +
                (actualContentHeight - buttonHeight) / 2 +
                ThemeManager.dpToPixels(5) // 调整到内容区域中间
        // 设置新的 Y 坐标
        holder.clearTextButtonBinding.root.y = newY.toFloat()
    }

    /**
     * The button position is refreshed from three triggers: each text change, each global layout
     * pass, and once on the next frame.
     */
    private fun observerLayoutChange(holder: Holder) {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This clears the EditText's own error only. The layout-level errorMessage set in
                // bind stays until the next bind.
                holder.textInputEditText.error = null
                holder.clearTextButtonBinding.root.isVisible = !s.isNullOrBlank()
                onTextChange?.invoke(s.toString())
                adjustClearButtonY(holder)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

        }
        holder.textInputEditText.addTextChangedListener(textWatcher)
        holder.textWatcher = textWatcher

        // 在 View 布局变化后动态调整位置（例如初始布局或内容变化）
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustClearButtonY(holder)
        }
        // Global layout fires on every layout pass of the tree, so the position follows later size
        // changes, not just the first layout.
        holder.textInputEditText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        holder.layoutListener = layoutListener

        // 再次通过 post 确保在下一帧更新位置
        holder.textInputEditText.post {
            adjustClearButtonY(holder)
        }
    }
}
