/*
 * Builds Firebase components that each add one LibraryVersion to the container's LibraryVersion
 * set. One kind carries a fixed version, while the other requires a Context and derives the
 * version from it.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public abstract class LibraryVersionComponents {

    public interface VersionResolver {
        String resolve(Object context);
    }

    public static Component libraryComponent(String str, String str2) {
        return Component.intoSet(LibraryVersion.create(str, str2), LibraryVersion.class);
    }

    /**
     * The resolver runs inside the factory, so it is called only when the component is
     * instantiated and receives the container's Context.
     */
    public static Component contextComponent(String str, VersionResolver versionResolver) {
        return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(componentContainer -> LibraryVersion.create(str, versionResolver.resolve(componentContainer.get(Context.class)))).build();
    }
}
