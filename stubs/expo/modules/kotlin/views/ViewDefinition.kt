// Stand-in for Expo's view definition (expo.modules.kotlin.views; Expo is not served by a
// registry): the view class of a module, the events it sends and the props it takes.
package expo.modules.kotlin.views

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

class ViewDefinition<T : View>(
    val viewClass: KClass<T>,
    val events: Set<String>,
    private val props: Map<String, (T, Any?) -> Unit>,
) {
    /** Views are made with (Context, AppContext), as Expo views are. */
    fun createView(context: Context, appContext: AppContext): T =
        viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext)

    fun setProp(view: T, name: String, value: Any?) {
        val setter = props[name] ?: throw IllegalArgumentException("${viewClass.simpleName} has no prop $name")
        setter(view, value)
    }
}

class ViewDefinitionBuilder<T : View>(private val viewClass: KClass<T>) {
    private val events = LinkedHashSet<String>()
    private val props = LinkedHashMap<String, (T, Any?) -> Unit>()

    fun Events(vararg names: String) {
        events += names
    }

    fun <P> Prop(name: String, setter: (T, P) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        props[name] = { view, value -> setter(view, value as P) }
    }

    fun build() = ViewDefinition(viewClass, events, props)
}

/** The base of an Expo module's native view. */
open class ExpoView(context: Context, val appContext: AppContext) : android.widget.LinearLayout(context)
