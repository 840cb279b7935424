package io.valleria.app.features.home.room.detail.timeline.tools

import android.text.style.ClickableSpan
import android.widget.TextView
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.core.utils.LinkClickHandler

/** The movement method of a text with links: a tapped link goes to [urlClickCallback], which opens it. */
fun createLinkMovementMethod(urlClickCallback: TimelineEventController.UrlClickCallback?): LinkClickHandler =
    LinkClickHandler(object : LinkClickHandler.LinkClickListener {
        override fun onLinkClicked(textView: TextView, clickableSpan: ClickableSpan, url: String, text: String): Boolean =
            urlClickCallback?.onUrlClicked(url, text) == true
    })
