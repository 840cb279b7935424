package io.valleria.application

import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Sends a native event to the JavaScript listeners of the React context.
 */
object ReactEventEmitter {
    @JvmStatic
    fun emit(reactContext: ReactContext, eventName: String, data: Any?) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, data)
    }
}
