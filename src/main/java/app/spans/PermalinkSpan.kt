package app.spans

import android.text.style.URLSpan

/** A link of a message that may point into the app: a member, a room or an event. */
class PermalinkSpan(url: String) : URLSpan(url)
