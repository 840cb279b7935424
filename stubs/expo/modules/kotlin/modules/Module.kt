// Stand-in for Expo's expo.modules.kotlin.modules.Module (Expo is not served by a registry): the
// base of an Expo module, whose definition() says its name, functions and view.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
    lateinit var appContext: AppContext

    abstract fun definition(): ModuleDefinitionData

    fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.emit(name, body)
}
