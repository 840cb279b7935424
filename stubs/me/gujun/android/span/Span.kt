// Stand-in for the span DSL (me.gujun.android.span, not served by any registry): builds styled
// text from nested span { } blocks; only the members that the tree calls.
package me.gujun.android.span

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class Span : SpannableStringBuilder() {
    private var textColor: Int? = null

    fun textColor(color: Int) {
        textColor = color
    }

    fun span(text: CharSequence, init: Span.() -> Unit = {}): Span {
        val child = Span().apply {
            append(text)
            init()
            applyStyle()
        }
        append(child)
        return this
    }

    internal fun applyStyle() {
        textColor?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

fun span(init: Span.() -> Unit): Span = Span().apply {
    init()
    applyStyle()
}
