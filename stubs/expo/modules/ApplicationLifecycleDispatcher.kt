// Stand-in for Expo's expo.modules.ApplicationLifecycleDispatcher (Expo is not served by a
// registry). Expo hands the application's lifecycle to the Expo modules that registered for it;
// this build has no Expo module that does, so the listeners registered here are the whole set.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
    interface Listener {
        fun onCreate(application: Application) {}

        fun onConfigurationChanged(newConfig: Configuration) {}
    }

    private val listeners = mutableListOf<Listener>()

    @JvmStatic
    fun register(listener: Listener) {
        listeners += listener
    }

    @JvmStatic
    fun onApplicationCreate(application: Application) {
        listeners.forEach { it.onCreate(application) }
    }

    @JvmStatic
    fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        listeners.forEach { it.onConfigurationChanged(newConfig) }
    }
}
