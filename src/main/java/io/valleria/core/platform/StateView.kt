/*
 * Draws a spinner, a text line and a button over the area of a screen, and hides or shows a
 * separate content view to match the current state. Each setState call sets the visibility and
 * text of every one of these views. The single button listener picks its callback from the state
 * shown when the button is clicked.
 */
package io.valleria.core.platform

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import io.valleria.app.R

/**
 * Stands over a part of a screen while it has nothing to show: a spinner while loading, an empty
 * message with an optional action, or an error with a retry button. [State.Content] hides it all.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Content : State()
        object Loading : State()
        data class Empty(
            val title: CharSequence? = null,
            val message: CharSequence? = null,
            val image: Drawable? = null,
            val buttonText: CharSequence? = null,
            @DrawableRes val buttonDrawableId: Int? = null,
        ) : State()

        data class Error(val message: CharSequence? = null) : State()
    }

    interface EventCallback {
        fun onEmptyButtonClicked()
        fun onRetryClicked()
    }

    private var eventCallback: EventCallback? = null
    private var current: State = State.Content
    private var contentView: java.lang.ref.WeakReference<View>? = null

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val button = Button(context)

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(progress)
            addView(message)
            addView(button)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener {
            // Content and Loading call nothing, and the button is hidden in those states anyway.
            when (current) {
                is State.Empty -> eventCallback?.onEmptyButtonClicked()
                is State.Error -> eventCallback?.onRetryClicked()
                else -> Unit
            }
        }
        // Starts in Content, so the spinner, text and button all begin hidden.
        setState(State.Content)
    }

    fun getState(): State = current

    fun setState(state: State) {
        current = state
        // The content view is held through a weak reference, so it is only toggled while one is
        // set and still exists.
        contentView?.get()?.visibility = if (state is State.Content) View.VISIBLE else View.GONE
        progress.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
        when (state) {
            is State.Empty -> {
                // Joins the title and message with a newline. If both are null the result is
                // empty, becomes null, and hides the text.
                show(message, listOfNotNull(state.title, state.message).joinToString("\n").takeIf { it.isNotEmpty() })
                message.setCompoundDrawablesWithIntrinsicBounds(null, state.image, null, null)
                show(button, state.buttonText)
                // A resource id of 0 means no drawable.
                button.setCompoundDrawablesWithIntrinsicBounds(state.buttonDrawableId ?: 0, 0, 0, 0)
            }
            is State.Error -> {
                show(message, state.message)
                // Clears any picture left over from an Empty state, since the same views are
                // reused for every state.
                message.setCompoundDrawables(null, null, null, null)
                show(button, context.getString(R.string.state_view_retry))
                button.setCompoundDrawables(null, null, null, null)
            }
            else -> {
                show(message, null)
                show(button, null)
            }
        }
    }

    /** The view shown while the state is [State.Content], hidden in the other states. */
    fun setContentView(view: java.lang.ref.WeakReference<View>) {
        contentView = view
        // Applies the current state again so that the new content view gets the right visibility
        // straight away.
        setState(current)
    }

    fun setEventCallback(callback: EventCallback?) {
        eventCallback = callback
    }

    private fun show(view: TextView, text: CharSequence?) {
        view.text = text
        // Only null hides the view, so empty text still leaves it visible.
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
