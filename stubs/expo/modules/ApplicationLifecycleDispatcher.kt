// Stand-in for Expo's expo.modules.ApplicationLifecycleDispatcher (Expo is not served by a
// registry). Expo hands the application's lifecycle to the Expo modules that registered for it;
// this build has no Expo module that does, so there is nobody to hand it to.
package expo.modules

import android.app.Application
import android.content.res.Configuration

object ApplicationLifecycleDispatcher {
    @JvmStatic
    fun onApplicationCreate(application: Application) {}

    @JvmStatic
    fun onConfigurationChanged(application: Application, newConfig: Configuration) {}
}
