package app.contextfix;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import android.content.Context;

import java.util.Set;

public abstract class ContextFixFlag {

    public static boolean isContextFixEnabled(Context context) {
        Set<Boolean> flags = ((FlagsEntryPoint) EntryPoints.get(context.getApplicationContext(), FlagsEntryPoint.class)).getFlags();
        // A size of two means both true and false were bound.
        Preconditions.checkArgument(
                flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no binding the fix stays enabled; otherwise the single bound value decides.
        return flags.isEmpty() ? true : flags.iterator().next();
    }

    /** Whether the fix of Hilt fragments' getContext() is turned off: off only when bound so. */
    public static boolean isContextFixDisabled(Context context) {
        return !isContextFixEnabled(context);
    }

    public interface FlagsEntryPoint {
        Set<Boolean> getFlags();
    }
}
