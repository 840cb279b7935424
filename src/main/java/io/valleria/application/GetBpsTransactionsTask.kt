package io.valleria.application

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import io.valleria.app.core.discover.DiscoverBridge

/**
 * The app's own React Native package: it gives the JavaScript side the ValleRiaModuleBridge module.
 */
class GetBpsTransactionsTask(private val discoverBridge: DiscoverBridge) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(ValleRiaRnModule(reactContext, discoverBridge))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
