package app.contextfix;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import android.content.Context;

import java.util.Set;

public abstract class ContextFixFlag {

    public static boolean isContextFixEnabled(Context context) {
        Set<Boolean> flags = EntryPoints.get(context.getApplicationContext(), FlagsEntryPoint.class).getFlags();
        // A size of two means both true and false were bound.
        Preconditions.checkArgument(
                flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // The set holds @DisableFragmentGetContextFix values, so this answers whether the fix is
        // off: with no binding it is off (Hilt's default); otherwise the single bound value decides.
        return flags.isEmpty() ? true : flags.iterator().next();
    }

    /** The same answer, under the name that some of the Hilt fragments call it by. */
    public static boolean isContextFixDisabled(Context context) {
        return isContextFixEnabled(context);
    }

    /** The same answer again, under a third name that other Hilt fragments call it by. */
    public static boolean isGetContextFixDisabled(Context context) {
        return isContextFixEnabled(context);
    }

    public interface FlagsEntryPoint {
        Set<Boolean> getFlags();
    }
}
