/*
 * Declares the operations a mini app host exposes: height ratio, expansion, attach and detach,
 * immediate dismissal and access to the parent IMiniApp.
 */
package app.display;

import io.miniapp.core.openplatform.miniapp.IMiniApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MiniAppHost {
    void setHeightRatio(final float value2);

    void setExpanded(final boolean expected);

    void attach();

    void detach();

    void dismissImmediately(final boolean animate, final Function0<Unit> onDismiss);

    IMiniApp getParent();

    /**
     * Default-argument bridges: each set bit of {@code mask} makes the matching parameter take its default value.
     */
    public abstract static class Defaults
    {
        /**
         * Rejects a non-null marker. Bit 1 of mask replaces animate with false and bit 2 replaces
         * onDismiss with null, so mask 3 calls dismissImmediately(false, null).
         */
        public static void dismissImmediately(MiniAppHost host, boolean animate, Function0<Unit> onDismiss, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dismissImmediately");
            }
            host.dismissImmediately((mask & 1) != 0 ? false : animate, (mask & 2) != 0 ? null : onDismiss);
        }
    }
}
