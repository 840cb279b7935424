/*
 * Registers a Context, two version components and LibraryVersionReport in a ComponentRuntime, then
 * reads the report back as a VersionInfoSource. It checks that the report picks up every version
 * the container collects and renders each as name/version, separated by spaces. It also checks
 * that an empty set renders as empty text.
 */
package app.libversion

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRuntime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryVersionTest {
    @Test
    fun reportListsTheVersionsTheContainerCollects() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Runnable::run runs the runtime's work on the calling thread. The Context component has
        // to be registered because the contextComponent lambda casts its argument to Context to
        // read the package name.
        val runtime = ComponentRuntime.builder(Runnable::run)
            .addComponent(Component.of(context, Context::class.java))
            .addComponent(LibraryVersionComponents.libraryComponent("core", "1.2"))
            .addComponent(LibraryVersionComponents.contextComponent("pkg") { (it as Context).packageName })
            .addComponent(LibraryVersionReport.component())
            .build()

        val described = runtime.get(VersionInfoSource::class.java).describe()
        // The result is compared as a set, so the check holds whatever order the report lists its
        // entries in.
        assertEquals(setOf("core/1.2", "pkg/${context.packageName}"), described.split(' ').toSet())
    }

    @Test
    fun emptySetGivesEmptyText() {
        assertEquals("", LibraryVersionReport(emptySet(), LibraryRegistry.getInstance()).describe())
    }
}
