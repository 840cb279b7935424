/*
 * Supplies a version description built from the injected LibraryVersion set plus whatever the
 * LibraryRegistry holds. The injected set is formatted once, at construction. The registry's
 * libraries are formatted on every describe call, so entries registered later still appear.
 */
package app.libversion;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionReport implements VersionInfoSource {

    public final String libraries;
    public final LibraryRegistry registry;

    public LibraryVersionReport(Set<LibraryVersion> set, LibraryRegistry registry) {
        this.libraries = formatLibraries(set);
        this.registry = registry;
    }

    public static Component component() {
        return Component.builder(VersionInfoSource.class).add(Dependency.setOf(LibraryVersion.class)).factory(componentContainer -> new LibraryVersionReport(componentContainer.setOf(LibraryVersion.class), LibraryRegistry.getInstance())).build();
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order. For
     * example, {a/1, b/2} gives "a/1 b/2" and an empty set gives an empty string.
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            stringBuilder.append(libraryVersion.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.getVersion());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public String describe() {
        // An empty registry returns the fixed part alone, with no trailing space.
        if (this.registry.getLibraries().isEmpty()) {
            return this.libraries;
        }
        return this.libraries + " " + formatLibraries(this.registry.getLibraries());
    }
}
