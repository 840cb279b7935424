/*
 * Forwards app analytics to Firebase Analytics: custom events, screen views, tracked events with
 * string data, and a few user properties. Each method logs its input with Timber, copies its
 * properties into a Bundle, and logs through one shared Firebase instance created lazily on first
 * use. Screen views are sent as a screen_view event that carries the name under screen_name. The
 * methods keep no other state and can be called in any order.
 */
package io.valleria.app.features.analytics.impl

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import io.valleria.core.analytics.AnalyticsEvent
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.analytics.ScreenEvent
import io.valleria.core.analytics.ValleRiaAnalyticsEvent
import io.valleria.core.analytics.plan.UserProperties
import timber.log.Timber

class FirebaseAnalytics: AnalyticsTracker {
    /**
     * This is created on first use, so Firebase.analytics is read only when the first event or
     * property is sent.
     */
    private val firebaseAnalytics by lazy {
        Firebase.analytics
    }

    override fun capture(event: AnalyticsEvent) {
        val eventName = event.name

        Timber.d("FirebaseAnalytics capture event: $eventName, properties: ${event.properties}")

        val params = Bundle()
        // String, Int, Long, Double and Boolean values keep their Bundle type; any other non-null
        // value is stored as its toString text, and null values are dropped.
        event.properties?.forEach { (key, value) ->
            when (value) {
                is String -> params.putString(key, value)
                is Int -> params.putInt(key, value)
                is Long -> params.putLong(key, value)
                is Double -> params.putDouble(key, value)
                is Boolean -> params.putBoolean(key, value)
                else -> {
                    value?.let { params.putString(key, value.toString()) }
                }
            }
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    override fun screen(screen: ScreenEvent) {
        val screenName = screen.name

        Timber.d("FirebaseAnalytics screen: $screenName, properties: ${screen.properties}")

        val params = Bundle().apply {
            putString("screen_name", screenName)
        }
        // Properties are added after screen_name, so a property with that key replaces the screen
        // name.
        screen.properties?.forEach { (key, value) ->
            when (value) {
                is String -> params.putString(key, value)
                is Int -> params.putInt(key, value)
                is Long -> params.putLong(key, value)
                is Double -> params.putDouble(key, value)
                is Boolean -> params.putBoolean(key, value)
                else -> {
                    value?.let { params.putString(key, value.toString()) }
                }
            }
        }

        firebaseAnalytics.logEvent("screen_view", params)
    }

    override fun sendEvent(event: ValleRiaAnalyticsEvent, data: Map<String, String>?) {
        Timber.d("FirebaseAnalytics sendEvent: ${event.eventName}, data: $data")

        val bundle = Bundle().apply {
            // Only string data is sent here, and a null map gives an empty bundle.
            data?.forEach { (key, value) ->
                value?.let { putString(key, value) }
            }
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }

    override fun updateUserProperties(userProperties: UserProperties) {
        Timber.d("FirebaseAnalytics updateUserProperties: $userProperties")

        // Each property is written only when it is set; unset ones send nothing.
        userProperties.ftueUseCase?.let { firebaseAnalytics.setUserProperty("ftue_use_case", it.name) }
        // Counts pass through toInt and are sent as decimal text, since setUserProperty takes a
        // string value.
        userProperties.numFavouriteRooms?.let { numFavouriteRooms -> firebaseAnalytics.setUserProperty("num_favourite_rooms", numFavouriteRooms.toInt().toString()) }
        userProperties.numSpaces?.let { numSpaces -> firebaseAnalytics.setUserProperty("num_spaces", numSpaces.toInt().toString()) }
    }
}
