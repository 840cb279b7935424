/*
 * Draws a count as white centred text on a rounded, filled background that is hidden when the
 * count is zero or less. Callers pass a State to render, which sets the visibility, the text and a
 * new background together.
 */
package io.valleria.app.features.home.room.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/**
 * The small round badge that shows how many unread messages or invites there are.
 */
class UnreadCounterBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    sealed class State {
        /** [count] items; a highlighted badge ([show]) draws in the alert colour. */
        data class Count(val count: Int, val show: Boolean) : State()
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun render(state: State) {
        when (state) {
            is State.Count -> {
                isVisible = state.count > 0
                // Counts above MAX_COUNT are capped, so 150 shows as "99+" while 99 shows as "99".
                text = if (state.count > MAX_COUNT) "$MAX_COUNT+" else state.count.toString()
                background = GradientDrawable().apply {
                    // This is a radius of 10 dp in pixels, so at density 3 it is 30 px. A new
                    // drawable is built on every render call.
                    cornerRadius = resources.displayMetrics.density * 10
                    setColor(if (state.show) HIGHLIGHT_COLOR else NORMAL_COLOR)
                }
            }
        }
    }

    private companion object {
        const val MAX_COUNT = 99
        val HIGHLIGHT_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
        val NORMAL_COLOR = Color.rgb(0x61, 0x61, 0x61)
    }
}
