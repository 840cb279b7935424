package app.fontscale

import android.view.View
import androidx.annotation.IdRes
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's base Epoxy holder: it keeps the item's root [view] and hands out its child views
 * through `val x: SomeView by bind(id)`. Each child is looked up once, on first read after the
 * holder is bound to its view.
 */
abstract class EpoxyHolder : com.airbnb.epoxy.EpoxyHolder() {

    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<EpoxyHolder, V> = ChildView(id)

    private class ChildView<V : View>(@IdRes private val id: Int) : ReadOnlyProperty<EpoxyHolder, V> {
        private var found: V? = null

        override fun getValue(thisRef: EpoxyHolder, property: KProperty<*>): V {
            found?.let { return it }
            val child = thisRef.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            found = child
            return child
        }
    }
}
