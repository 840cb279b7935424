// Stand-in for react-native-edge-to-edge's module (com.zoontek.rnedgetoedge; not served by a
// registry): registers under the name that the app's EdgeToEdgeReactPackage gives it.
package com.zoontek.rnedgetoedge

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class EdgeToEdgeModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "RNEdgeToEdge"
}
