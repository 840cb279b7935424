/*
 * Gives one lazily created registry per process and lets callers read a snapshot of its library
 * set.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide set of library versions known outside the component container.
 */
public class LibraryRegistry {

    /**
     * Being volatile, together with the second null check inside the lock, means only one instance
     * is created and other threads see it fully built.
     */
    private static volatile LibraryRegistry instance;

    private final Set<LibraryVersion> libraries = new HashSet<>();

    public static LibraryRegistry getInstance() {
        LibraryRegistry registry = instance;
        if (registry == null) {
            synchronized (LibraryRegistry.class) {
                registry = instance;
                if (registry == null) {
                    registry = instance = new LibraryRegistry();
                }
            }
        }
        return registry;
    }

    public Set<LibraryVersion> getLibraries() {
        synchronized (libraries) {
            // Copied under the set's lock, so the caller gets a fixed snapshot that later changes
            // to the set do not reach.
            return Collections.unmodifiableSet(new HashSet<>(libraries));
        }
    }
}
