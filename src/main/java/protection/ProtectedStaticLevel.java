/*
 * Kotlin reflection visibility singleton for protected static members. It displays with a marker
 * comment but normalizes to plain protected.
 */
package protection;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * Use INSTANCE. It normalizes to Visibilities.Protected.
 */
public final class ProtectedStaticLevel extends Visibility {
    public static final ProtectedStaticLevel INSTANCE = new ProtectedStaticLevel();

    public ProtectedStaticLevel() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        // Any code that normalizes visibilities treats this level exactly like protected.
        return Visibilities.Protected.INSTANCE;
    }
}
