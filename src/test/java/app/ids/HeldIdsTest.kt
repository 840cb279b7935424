package app.ids

import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every id that a holder holds, as a number or through R, names a resource that aapt built; a
 * number keeps the resource named after its field (res/values/public.xml pins it).
 */
@RunWith(RobolectricTestRunner::class)
class HeldIdsTest {
    private val holders = listOf(
        "app.ids.ViewIds", "app.ids.LayoutIds", "app.ids.StringIds", "app.ids.StyleIds", "app.ids2.AttrIds",
        "app.ids2.DrawableIds", "app.ids2.StyleIds", "app.edge.ResourceIds", "app.resources.ResourceIds",
        "io.valleria.app.AppResourceIds", "io.valleria.app.AppColorIds", "io.valleria.app.AppDimenIds",
        "io.valleria.app.AppStyleIds", "io.valleria.app.ViewIds", "io.valleria.app.LayoutIds",
        "io.valleria.app.Layouts", "io.valleria.app.DrawableIds", "io.valleria.app.XmlIds", "wysiwyg.EditorStyles",
        "org.galrinor.jsonviewer.ColorIds", "org.galrinor.jsonviewer.LayoutIds", "org.galrinor.jsonviewer.StyleIds",
        "org.galrinor.jsonviewer.ViewIds",
    )

    @Test
    fun eachHeldIdNamesItsResource() {
        val resources = RuntimeEnvironment.getApplication().resources
        for (holder in holders) {
            for (field in Class.forName(holder).declaredFields.filter { Modifier.isStatic(it.modifiers) }) {
                val id = field.getInt(null)
                val type = resources.getResourceTypeName(id)
                // a field named after no resource of its type reads R under another name
                if (resources.getResourceEntryName(id) != field.name) {
                    assertEquals("$holder.${field.name}", 0, resources.getIdentifier(field.name, type, "io.valleria.app"))
                }
            }
        }
    }
}
