package io.valleria.core.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import io.valleria.app.R

/**
 * A join button that shows where the join stands: a button to join, a spinner while joining, a
 * disabled button once joined, and a button to try again after a failure.
 */
class ButtonStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class State {
        NotJoined,
        Joining,
        Joined,
        JoiningError
    }

    private val button = Button(context)
    private val progress = ProgressBar(context)
    private var listener: ((View) -> Unit)? = null
    /** The layout's android:text names the button before a join (Accept, Ignore); by default it reads Join. */
    private val label: CharSequence? = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run {
        getText(0).also { recycle() }
    }

    var state: State = State.NotJoined
        private set

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener { view -> listener?.invoke(view) }
        setState(State.NotJoined)
    }

    fun setState(newState: State) {
        state = newState
        progress.isVisible = newState == State.Joining
        button.isVisible = newState != State.Joining
        button.isEnabled = newState != State.Joined
        when (newState) {
            State.Joined -> button.setText(R.string.room_list_joined)
            State.JoiningError -> button.setText(R.string.room_list_join_retry)
            else -> label?.let { button.text = it } ?: button.setText(R.string.room_list_join)
        }
    }

    /** What a click on the button does; null does nothing. */
    fun setCommonClicked(clickListener: ((View) -> Unit)?) {
        listener = clickListener
    }
}
