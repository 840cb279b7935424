package app.state

import android.content.Context
import android.content.res.Configuration

/**
 * The app's current theme, light or dark: as the sign-in screens that draw their own art ask for it
 * ([isLightTheme]) and as the screens the app opens outside itself (a conference) take it ([isLight]).
 */
class Theme(private val context: Context) {
    fun isLightTheme(): Boolean = isLight()

    fun isLight(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
}
