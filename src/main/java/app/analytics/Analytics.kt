package app.analytics

import Wc.AnalyticsHost
import Wc.AppRegistry
import com.google.firebase.analytics.FirebaseAnalytics

@Volatile
private var instance: FirebaseAnalytics? = null
private val lock = Any()

val AnalyticsHost.analytics: FirebaseAnalytics
    get() = instance ?: synchronized(lock) {
        // Re-checked under the lock so getInstance runs only once; @Volatile makes the stored
        // instance visible to other threads.
        instance ?: FirebaseAnalytics.getInstance(AppRegistry.appOf(AnalyticsHost).applicationContext()).also {
            instance = it
        }
    }
