package io.valleria.app.features.reactions.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import io.valleria.app.R
import text.transform.TextTransformer

/**
 * A reaction under a message: its emoji, drawn through the app's emoji transform, and how many
 * sent it; selected when the user is one of them.
 */
class ReactionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_ReactionButton(context, attrs) {

    lateinit var emojiSpanify: TextTransformer

    private val emojiView = TextView(context)
    private val countView = TextView(context)

    init {
        orientation = HORIZONTAL
        setPaddingRelative(12, 4, 12, 4)
        addView(emojiView)
        addView(countView.apply { setPaddingRelative(6, 0, 0, 0) })
    }

    fun render(reaction: String, count: Int, addedByMe: Boolean) {
        emojiView.text = emojiSpanify.transform(reaction)
        countView.text = count.toString()
        isSelected = addedByMe
        setBackgroundResource(if (addedByMe) R.color.reaction_mine else R.color.reaction_other)
    }
}
