package io.valleria.app.features.home.room.detail.timeline.render

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import app.pill.PillSpanProcessor
import app.spans.PermalinkSpan
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.AvatarRenderer

/**
 * Renders the plain text of a message of a room: its web links become links, and links into the
 * app (a member, a room, an event) become pills.
 */
class EventTextRenderer(
    private val roomId: String?,
    private val context: Context,
    private val avatarRenderer: AvatarRenderer,
    private val sessionHolder: ActiveSessionHolder,
) {

    interface Factory {
        fun create(roomId: String?): EventTextRenderer
    }

    fun render(text: CharSequence): CharSequence {
        val spannable = SpannableStringBuilder(text)
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(PermalinkSpan(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        PillSpanProcessor(roomId, context, avatarRenderer, sessionHolder).render(spannable)
        return spannable
    }
}
