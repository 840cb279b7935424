package di

import avatar.AvatarRenderer
import calling.CallManager
import errors.ErrorFormatter
import io.valleria.core.analytics.AnalyticsTracker
import app.ids.Navigator
import preferences.Preferences
import uistate.UiStateRepository

interface AppComponent {
    fun getDatabase(): ErrorFormatter

    fun getStore(): ActiveSessionHolder

    fun getMessageCache(): UiStateRepository

    fun getAnalytics(): AnalyticsTracker

    fun getLogger(): CallManager

    fun getAccountManager(): AvatarRenderer

    fun getPushManager(): Navigator

    fun getPreferences(): Preferences
}
