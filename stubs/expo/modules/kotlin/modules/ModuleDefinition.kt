// Stand-in for Expo's module definition DSL (expo.modules.kotlin.modules.ModuleDefinition and its
// builder; Expo is not served by a registry): Name, Function and View, as the app's modules use them.
package expo.modules.kotlin.modules

import android.view.View
import expo.modules.kotlin.views.ViewDefinition
import expo.modules.kotlin.views.ViewDefinitionBuilder
import kotlin.reflect.KClass

/** A function that JavaScript calls; it checks the argument count before it runs. */
class SyncFunction(val name: String, private val arity: Int, private val body: (List<Any?>) -> Any?) {
    fun call(args: List<Any?>): Any? {
        require(args.size == arity) { "$name takes $arity arguments, got ${args.size}" }
        return body(args)
    }
}

class ModuleDefinitionData(
    val name: String,
    val functions: Map<String, SyncFunction>,
    val view: ViewDefinition<*>?,
)

class ModuleDefinitionBuilder {
    private var name: String? = null
    private val functions = LinkedHashMap<String, SyncFunction>()
    private var view: ViewDefinition<*>? = null

    fun Name(name: String) {
        this.name = name
    }

    fun <R> Function(name: String, body: () -> R) {
        functions[name] = SyncFunction(name, 0) { body() }
    }

    fun <T : View> View(viewClass: KClass<T>, block: ViewDefinitionBuilder<T>.() -> Unit) {
        view = ViewDefinitionBuilder(viewClass).apply(block).build()
    }

    fun build() = ModuleDefinitionData(
        name ?: throw IllegalStateException("A module definition needs a Name"),
        functions,
        view,
    )
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
    ModuleDefinitionBuilder().apply(block).build()
