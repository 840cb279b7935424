package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import io.valleria.app.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/**
 * Each view binding in the build inflates its layout (through its own inflate() where it has one)
 * and finds every view it binds, of the type it casts it to.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(private val binding: String, private val layout: String) {

    @Test
    fun inflatesItsLayoutAndBindsEveryView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Valleria)
        val inflater = LayoutInflater.from(context)
        val type = Class.forName(binding)
        val inflate = type.methods.firstOrNull { it.name.startsWith("inflate") && it.parameterTypes.size in 1..3 }
        val bound = when (inflate?.parameterTypes?.size) {
            3 -> inflate.invoke(null, inflater, null, false)
            1 -> inflate.invoke(null, inflater)
            2 -> FrameLayout(context).let { parent -> inflate.invoke(null, inflater, parent).also { assertSame(parent, (it as ViewBinding).root) } }
            else -> {
                val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                // a <merge> layout goes into the view that binds it, as the code inflates it
                val merge = context.resources.getLayout(id).run { while (next() != XmlPullParser.START_TAG) Unit; name == "merge" }
                val view = if (merge) FrameLayout(context).also { inflater.inflate(id, it, true) } else inflater.inflate(id, null, false)
                type.methods.firstOrNull { it.name == "bind" }?.invoke(null, view) ?: type.getConstructor(View::class.java).newInstance(view)
            }
        } as ViewBinding
        val fields = type.fields.filter { !Modifier.isStatic(it.modifiers) }
        for (field in fields) {
            assertNotNull("$binding.${field.name}", field.get(bound))
        }
        // Apart from the root, no two fields hold the same view: each finds the view of its own id.
        val views = fields.map { it.get(bound) }.filter { it !== bound.root }
        assertEquals(binding, views.size, views.toSet().size)
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun bindings(): List<Array<String>> =
            BindingLayoutsTest::class.java.getResource("layouts.txt")!!.readText().lines()
                .filter { it.isNotBlank() }.map { it.split(' ').toTypedArray() }
    }
}
