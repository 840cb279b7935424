/*
 * Checks whether a type applies in a context, lists candidates for a type, and builds an Adapter
 * from settings.
 */
package app.types;

import java.util.Collection;

public interface TypeHandler {
    boolean isApplicable(TypeInfo typeInfo, Context context);

    Adapter createAdapter(Settings settings);

    Collection getCandidates(TypeInfo typeInfo);
}
