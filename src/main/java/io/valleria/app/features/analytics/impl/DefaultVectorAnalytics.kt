package io.valleria.app.features.analytics.impl

import android.app.Application
import com.adjust.sdk.Adjust
import io.valleria.core.analytics.AnalyticsEvent
import io.valleria.core.analytics.AnalyticsService
import io.valleria.core.analytics.ScreenEvent
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.analytics.plan.UserProperties
import io.valleria.core.analytics.store.AnalyticsStore
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The app's analytics: events go to Firebase and Adjust, errors to error tracking, and only while
 * the user consents.
 */
class DefaultVectorAnalytics(
    private val sentryAnalytics: SentryAnalytics,
    private val adjustAnalytics: AdjustAnalytics,
    private val analyticsStore: AnalyticsStore,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val globalScope: CoroutineScope,
) : AnalyticsService {
    @Volatile
    private var userConsent = false

    override fun init(application: Application) {
        adjustAnalytics.initAdjust(application)
        globalScope.launch {
            analyticsStore.userConsentFlow.collect { consent ->
                userConsent = consent
                if (consent) sentryAnalytics.startSentry() else sentryAnalytics.stopSentry()
                // Adjust measures sessions by itself once started: it runs only with consent too.
                if (consent) Adjust.enable() else Adjust.disable()
            }
        }
    }

    override fun getUserConsent(): Flow<Boolean> = analyticsStore.userConsentFlow

    override suspend fun setUserConsent(userConsent: Boolean): Any? {
        analyticsStore.setUserConsent(userConsent)
        this.userConsent = userConsent
        return Unit
    }

    override fun didAskUserConsent(): Flow<Boolean> = analyticsStore.didAskUserConsentFlow

    override suspend fun setDidAskUserConsent(): Any? = analyticsStore.setDidAskUserConsent()

    override fun getAnalyticsId(): Flow<String> = analyticsStore.analyticsIdFlow

    override suspend fun setAnalyticsId(analyticsId: String): Any? = analyticsStore.setAnalyticsId(analyticsId)

    override suspend fun onSignOut(): Any? {
        // A new analytics id separates the next user's events from this one's.
        analyticsStore.setAnalyticsId(UUID.randomUUID().toString())
        return Unit
    }

    override fun agreeFacebookLogin() = adjustAnalytics.agreeFacebookLogin()

    override fun capture(event: AnalyticsEvent) {
        if (userConsent) firebaseAnalytics.capture(event)
    }

    override fun screen(screen: ScreenEvent) {
        if (userConsent) firebaseAnalytics.screen(screen)
    }

    override fun sendEvent(event: ValleRiaAnalyticsEvent, data: Map<String, String>?) {
        if (!userConsent) return
        firebaseAnalytics.sendEvent(event, data)
        adjustAnalytics.sendEvent(event, data)
    }

    override fun updateUserProperties(userProperties: UserProperties) {
        if (userConsent) firebaseAnalytics.updateUserProperties(userProperties)
    }

    override fun trackError(throwable: Throwable) = sentryAnalytics.trackError(throwable)
}
