/*
 * Exposes the edge-to-edge native module to React Native under the name RNEdgeToEdge. getModule
 * builds it only for that name and returns null for any other, while the info provider describes
 * it.
 */
package app.edge

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.zoontek.rnedgetoedge.EdgeToEdgeModule

class EdgeToEdgeReactPackage : BaseReactPackage() {
  override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? =
    when (name) {
      "RNEdgeToEdge" -> EdgeToEdgeModule(reactContext)
      else -> null
    }

  override fun getReactModuleInfoProvider() = ReactModuleInfoProvider {
    // The arguments in order are: name, class name, no override of an existing module, eager init,
    // not a C++ module, and a TurboModule.
    mapOf(
      "RNEdgeToEdge" to ReactModuleInfo(
        "RNEdgeToEdge",
        "RNEdgeToEdge",
        false,
        true,
        false,
        true
      )
    )
  }
}
