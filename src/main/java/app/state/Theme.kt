package app.state

import android.content.Context
import android.content.res.Configuration

/** The app's current theme, as the sign-in screens that draw their own art ask for it. */
class Theme(private val context: Context) {
    fun isLightTheme(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
}
