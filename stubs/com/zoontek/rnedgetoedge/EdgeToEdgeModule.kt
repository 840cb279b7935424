// Stand-in for react-native-edge-to-edge's module (com.zoontek.rnedgetoedge; not served by a
// registry): registers under the name that the app's EdgeToEdgeReactPackage gives it.
package com.zoontek.rnedgetoedge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule

class EdgeToEdgeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), TurboModule {
    override fun getName() = "RNEdgeToEdge"
}
