/*
 * Declares accessors for app-wide objects such as error formatting, the active session, UI state,
 * analytics, calls, avatar rendering, navigation and preferences. Go by each return type, since
 * the getter names differ from it.
 */
package di

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.call.CallManager
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.UiStateRepository
import io.valleria.app.features.navigation.Navigator
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.settings.VectorPreferences

interface AppComponent {
    /**
     * Yields the ErrorFormatter.
     */
    fun getDatabase(): ErrorFormatter

    fun getStore(): ActiveSessionHolder

    fun getMessageCache(): UiStateRepository

    fun getAnalytics(): AnalyticsTracker

    /**
     * Yields the CallManager.
     */
    fun getLogger(): CallManager

    fun getAccountManager(): AvatarRenderer

    fun getPushManager(): Navigator

    fun getPreferences(): VectorPreferences
}
