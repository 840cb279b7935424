/*
 * Exposes a React Native native module that JavaScript reaches under a fixed name, and forwards
 * most calls to DiscoverBridge. Two patterns are used. Query methods hand their promise to the
 * bridge and do not settle it themselves. Action methods call the bridge and then resolve with
 * null.
 */
package io.valleria.application

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import io.valleria.app.core.discover.DiscoverBridge

class ValleRiaRnModule(private val reactContext: ReactApplicationContext, private val discoverBridge: DiscoverBridge) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * JavaScript looks the module up by this string, so changing it breaks every caller on the JS
     * side.
     */
    override fun getName() = "ValleRiaModuleBridge"

    @ReactMethod
    fun getInitialURL(promise: Promise) {
        // Always resolves with null; no URL is read from anywhere.
        promise.resolve(null)
    }

    /**
     * Left empty so that JavaScript event-emitter code can call it without failing.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        //ignore
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        //ignore
    }

    @ReactMethod
    fun getLoginJwtToken(promise: Promise) {
        // The promise is passed on unresolved; this method never settles it.
        discoverBridge.getLoginJwtToken(promise)
    }

    @ReactMethod
    fun getCurrentUserId(promise: Promise) {
        discoverBridge.getUserId(promise)
    }

    @ReactMethod
    fun getCurrentUserInfo(promise: Promise) {
        discoverBridge.getUserInfo(promise)
    }

    @ReactMethod
    fun getInitialParams(promise: Promise) {
        discoverBridge.getAppSettings(promise)
    }

    @ReactMethod
    fun closeDeeplinkPage(promise: Promise) {
        discoverBridge.finishRouter()
        // Resolves only after finishRouter returns, so JS sees completion after the router call.
        promise.resolve(null)
    }

    @ReactMethod
    fun sendDirectMessage(uid: String, promise: Promise) {
        discoverBridge.openShareLink(uid)
        promise.resolve(null)
    }

    @ReactMethod
    fun hideNavigationTabBar(promise: Promise) {
        discoverBridge.disableBack()
        promise.resolve(null)
    }

    @ReactMethod
    fun showNavigationTabBar(promise: Promise) {
        discoverBridge.enableBack()
        promise.resolve(null)
    }

    @ReactMethod
    fun setBadgeCount(count: String?, promise: Promise) {
        // The count string, which may be null, goes to postUrl unchanged and is not parsed here.
        discoverBridge.postUrl(count)
        promise.resolve(null)
    }

    @ReactMethod
    fun setCanGoBack(canGoBack: Boolean, promise: Promise) {
        // The flag is passed straight through to setInitialized.
        discoverBridge.setInitialized(canGoBack)
        promise.resolve(null)
    }
}
