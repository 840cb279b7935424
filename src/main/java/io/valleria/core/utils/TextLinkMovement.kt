package io.valleria.core.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A link movement method that hands each tapped [ClickableSpan] to [onSpanClicked].
 */
open class TextLinkMovement : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (span != null) {
                onSpanClicked(widget, span)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    open fun onSpanClicked(textView: TextView, clickableSpan: ClickableSpan) {
        clickableSpan.onClick(textView)
    }
}
