package com.callezo.walletsdk

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * ReactPackage for TwoKeyWalletSDK.
 * 
 * Provides the native module for the wallet SDK; no view managers are exposed.
 */
class TwoKeyWalletSDKPackage : ReactPackage {
    
    /**
     * Only the SDK module is registered. Every React instance built from this package gets a new
     * module bound to its context.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(TwoKeyWalletSDKModule(reactContext))
    }
    
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
