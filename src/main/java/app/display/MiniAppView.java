/*
 * Declares the operations of a mini app view, covering showing, hiding and dismissal, page
 * loading, event dispatch to the bridge, layout and height changes, header and button setup, and
 * teardown through release, destroyView and hideAndDestroy. Defaults holds static bridges that
 * fill in defaulted arguments before calling the matching interface method. Each bridge throws
 * UnsupportedOperationException when marker is non-null.
 */
package app.display;

import io.miniapp.core.openplatform.miniapp.IMiniApp;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MiniAppView {
    boolean isShowing();

    void dismissImmediately(boolean animate, Function0<Unit> callback);

    void hide();

    WebAppBridge getProxy();

    Object invokeBridge(String name, String params, Continuation<?> continuation);

    void loadUrl(String url);

    /**
     * dispatchEvent is the only method here that declares JSONException, so callers must handle or
     * propagate it.
     */
    void dispatchEvent(String event, String data) throws JSONException;

    void release();

    void updateLayout(int height, boolean immediate);

    void setupTransition(boolean enter, boolean outer);

    void setupShowHead(boolean visible, boolean enable);

    void setupClosingBehavior(boolean enabled);

    MiniAppPage getPage();

    void setupFullScreen(boolean fullScreen);

    void setSettingsButtonVisible(boolean visible);

    void setTitle(String title);

    void setupBackButton(boolean visible, boolean enable);

    void refresh();

    void destroyView();

    void reset();

    void clearCache();

    void reload();

    void setAllowScroll(boolean value);

    void setTitleText(String text);

    SensorController getSensors();

    void configure(boolean isGame, boolean allowScroll, String title, int animationTime, int timingFunction, boolean closeSeconds);

    void bringToFront();

    void resetLayout();

    IMiniApp getMiniApp();

    void openPage(String url, boolean reload);

    void setContainerColor(int color);

    void animateToHeight(boolean expanded, boolean secondChatItem);

    void invalidateViewPortHeight(boolean dismiss, boolean deinit);

    boolean hideAndDestroy(boolean litres, boolean blockMyUserData, Function0<Unit> callback);

    void expandView(boolean expect2);

    /**
     * Default-argument bridges: each set bit of {@code mask} makes the matching parameter take its default value.
     */
    public abstract static class Defaults
    {
        /**
         * Bit 1 of mask turns expect2 into false; other bits are ignored.
         */
        public static void expandView(MiniAppView view, boolean expect2, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: expandView");
            }
            view.expandView((mask & 1) != 0 ? false : expect2);
        }

        /**
         * Bit 1 defaults animate to false and bit 2 defaults callback to null, so mask 2 with
         * animate true becomes dismissImmediately(true, null).
         */
        public static void dismissImmediately(MiniAppView view, boolean animate, Function0<Unit> callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dismissImmediately");
            }
            view.dismissImmediately((mask & 1) != 0 ? false : animate, (mask & 2) != 0 ? null : callback);
        }

        /**
         * dismiss is always passed through. Only bit 2 is read, defaulting deinit to false, so
         * mask 1 has no effect here.
         */
        public static void invalidateViewPortHeight(MiniAppView view, boolean dismiss, boolean deinit, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invalidateViewPortHeight");
            }
            view.invalidateViewPortHeight(dismiss, (mask & 2) != 0 ? false : deinit);
        }

        /**
         * Three bits map to three parameters: bit 1 sets litres false, bit 2 sets blockMyUserData
         * false and bit 4 sets callback null. Mask 5 thus calls hideAndDestroy(false,
         * blockMyUserData, null) and returns its result.
         */
        public static boolean hideAndDestroy(MiniAppView view, boolean litres, boolean blockMyUserData, Function0<Unit> callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideAndDestroy");
            }
            return view.hideAndDestroy((mask & 1) != 0 ? false : litres, (mask & 2) != 0 ? false : blockMyUserData, (mask & 4) != 0 ? null : callback);
        }

        /**
         * visible is always passed through; bit 2 defaults enable to false.
         */
        public static void setupBackButton(MiniAppView view, boolean visible, boolean enable, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupBackButton");
            }
            view.setupBackButton(visible, (mask & 2) != 0 ? false : enable);
        }

        /**
         * Unlike setupBackButton, bit 2 here defaults enable to true, not false.
         */
        public static void setupShowHead(MiniAppView view, boolean visible, boolean enable, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupShowHead");
            }
            view.setupShowHead(visible, (mask & 2) != 0 ? true : enable);
        }
    }
}
