package expo.modules.nativeextensions

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoNativeExtensionsModule : Module() {
    // Each module class must implement the definition function. The definition consists of components
    // that describes the module's functionality and behavior.
    override fun definition() = ModuleDefinition {
        // JavaScript looks up the module by this exact name.
        Name("ExpoNativeExtensions")

        // Takes no arguments and always returns the same string.
        Function<Any>("vibeCheck") { "Hello from expo native extensions! \uD83D\uDC4B" }
    }
}
