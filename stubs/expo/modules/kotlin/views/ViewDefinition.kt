// Stand-in for Expo's view definition (expo.modules.kotlin.views; Expo is not served by a
// registry): the view class of a module and the events it sends.
package expo.modules.kotlin.views

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import kotlin.reflect.KClass

class ViewDefinition<T : View>(
    val viewClass: KClass<T>,
    val events: Set<String>,
) {
    /** Views are made with (Context, AppContext), as Expo views are. */
    fun createView(context: Context, appContext: AppContext): T =
        viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext)
}

class ViewDefinitionBuilder<T : View>(private val viewClass: KClass<T>) {
    private val events = LinkedHashSet<String>()

    fun Events(vararg names: String) {
        events += names
    }

    fun build() = ViewDefinition(viewClass, events)
}

/** The base of an Expo module's native view. */
open class ExpoView(context: Context, val appContext: AppContext) : android.widget.LinearLayout(context)
