/*
 * Holds process-wide static state: an enabled flag that starts true, a listener set, and a
 * volatile foreground flag read through isForeground.
 */
package app.display;

import java.util.HashSet;
import java.util.Set;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public static final Set listeners = new HashSet();
    public static boolean enabled = true;
    public static volatile boolean foreground;

    public final boolean isForeground() {
        return foreground;
    }
}
