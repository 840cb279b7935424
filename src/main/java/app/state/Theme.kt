package app.state

import android.content.Context
import android.content.res.Configuration

/** The app's theme as the screens it opens outside itself (a conference) take it: light or dark. */
class Theme(private val context: Context) {
    fun isLight(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
}
