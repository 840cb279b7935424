package urls

import android.net.Uri

/** The host name of a homeserver URL, for labels; the URL itself when it has none. */
object HostUrlFormatter {
    fun format(url: String): String = Uri.parse(url).host ?: url
}
