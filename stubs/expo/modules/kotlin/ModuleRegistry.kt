// Stand-in for Expo's expo.modules.kotlin.ModuleRegistry (Expo is not served by a registry):
// the modules registered by name, with their functions and view definitions.
package expo.modules.kotlin

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.views.ViewDefinition

class ModuleRegistry(private val appContext: AppContext) {
    private val definitions = LinkedHashMap<String, ModuleDefinitionData>()

    /** Builds the module's definition and registers it under the module's name. */
    fun register(module: Module): ModuleDefinitionData {
        module.appContext = appContext
        val definition = module.definition()
        require(definition.name !in definitions) { "Module ${definition.name} is already registered" }
        definitions[definition.name] = definition
        return definition
    }

    fun getModule(name: String): ModuleDefinitionData? = definitions[name]

    val modules: Collection<ModuleDefinitionData> get() = definitions.values

    fun callFunction(moduleName: String, functionName: String, args: List<Any?>): Any? {
        val module = definitions[moduleName] ?: throw IllegalArgumentException("No module $moduleName")
        val function = module.functions[functionName]
            ?: throw IllegalArgumentException("Module $moduleName has no function $functionName")
        return function.call(args)
    }

    fun viewDefinitionFor(viewClass: Class<*>): ViewDefinition<*>? =
        definitions.values.firstNotNullOfOrNull { it.view?.takeIf { view -> view.viewClass.java == viewClass } }
}
