/*
 * Turns each event name that a mini app's page sends into an action on its DefaultWebViewFragment.
 * Behaviour events usually store the new value on the fragment's ManagedWebView and then apply it
 * to the fragment. Phone, QR, attach and custom-method events launch coroutines in the fragment
 * owner's lifecycle scope, on the main dispatcher with the fragment's exception handler, so they
 * are cancelled when that lifecycle ends. Custom methods pass through three stages in turn: the
 * menu interceptor, the host's app delegate, then the platform. A write-access request with no app
 * delegate is answered false at once.
 */
package app.display

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import io.miniapp.core.openplatform.miniapp.IResourcesProvider
import io.miniapp.core.openplatform.miniapp.MiniAppServiceImpl
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import io.miniapp.core.openplatform.miniapp.ui.MenuMethodInterceptor
import io.miniapp.core.openplatform.miniapp.ui.PhoneNumberRequest
import io.miniapp.core.openplatform.miniapp.ui.QrCodeScanRequest
import io.miniapp.core.openplatform.miniapp.ui.SendMessageAccessRequest
import io.miniapp.core.openplatform.miniapp.ui.WebViewDataSender
import io.miniapp.core.openplatform.miniapp.ui.processCustomMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber

/**
 * Does what the mini app's page asks for, on the main thread. Answers go back through the
 * fragment's [WebAppBridge]; an event of an unknown name is logged and dropped.
 */
class EventHandler(
    context: Context,
    resourcesProvider: IResourcesProvider,
    private val fragment: DefaultWebViewFragment
) {
    /**
     * These are getters, not stored values. Each use reads the fragment's current owner and
     * container, so a WebView swapped in after construction is the one that gets addressed.
     */
    private val scope get() = fragment.owner.lifecycleScope
    /**
     * webView may be null. In that case each webView?. assignment below is skipped, but the
     * fragment call after it still runs.
     */
    private val webView get() = fragment.webViewContainer.webView

    fun handle(name: String, data: JSONObject) {
        // A branch ending in ?. does nothing when its target is null (webView, sensors,
        // appDelegate). Sensor start events use a refreshRate of 1000 when the page sends none.
        when (name) {
            "close" -> fragment.webViewContainer.requestClose {}
            "sendData" -> WebViewDataSender(fragment).sendWebViewData()
            "expand" -> fragment.animateToHeight(true, true)
            "setHeaderColor" -> color(data)?.let { webView?.headColor = it; fragment.updateLayout(it, true) }
            "setBackgroundColor" -> color(data)?.let { webView?.bgColor = it; fragment.setBackgroundColorOpacity(it) }
            "setClosingBehavior" -> data.optBoolean("needConfirmation").let {
                // The value is recorded on the WebView before it is applied, so a view taken back
                // from the cache can show the same behaviour again.
                webView?.closingConfirmation = it
                fragment.setupClosingBehavior(it)
            }
            "setSwipeBehavior" -> data.optBoolean("allowVerticalSwipe", true).let {
                // allowVerticalSwipe and share enabled default to true when the page leaves them
                // out, while needConfirmation defaults to false.
                webView?.allowVerticalSwipe = it
                fragment.setupSwipeBehavior(it)
            }
            "setShareBehavior" -> data.optBoolean("enabled", true).let {
                webView?.shareEnabled = it
                fragment.setupShareBehavior(it)
            }
            "requestFullscreen", "exitFullscreen" -> (name == "requestFullscreen").let {
                // The two fullscreen events share this branch: requestFullscreen yields true and
                // exitFullscreen yields false.
                webView?.showFullscreen = it
                fragment.applyFullscreen(it)
            }
            "openLink" -> data.optString("url").takeIf { it.isNotEmpty() }?.let { fragment.openUrl(it, false) }
            "requestPhone" -> scope.launch(Dispatchers.Main + fragment.exceptionHandler) { PhoneNumberRequest(fragment).requestPhone() }
            "scanQrCode" -> scope.launch(Dispatchers.Main + fragment.exceptionHandler) {
                QrCodeScanRequest(fragment, data.optString("text")).scanQrCode()
            }
            "requestWriteAccess" -> MiniAppServiceImpl.getInstance().appDelegate
                ?.let { SendMessageAccessRequest(fragment, it).showDialog() }
                ?: fragment.webAppBridge?.onWriteAccessRequested(false)
            "shareLinkOrText" -> data.optString("linkOrText").takeIf { it.isNotEmpty() }
                ?.let { MiniAppServiceImpl.getInstance().appDelegate?.shareLinkOrText(fragment, it) }
            "attachWithAction" -> MiniAppServiceImpl.getInstance().appDelegate?.let { delegate ->
                scope.launch(Dispatchers.Main + fragment.exceptionHandler) {
                    // Reached only when MiniAppServiceImpl has an appDelegate. Without one, the
                    // event does nothing.
                    delegate.attachWithAction(fragment, data.optString("action"), data.optString("payload"))
                }
            }
            "invokeCustomMethod" -> invokeCustomMethod(data.optString("reqId"), data.optString("method"), data.optString("params"))
            "startAccelerometer" -> fragment.sensors?.enableAccelerometer(data.optLong("refreshRate", 1000))
            "stopAccelerometer" -> fragment.sensors?.disableAccelerometer()
            "startGyroscope" -> fragment.sensors?.enableGyroscope(data.optLong("refreshRate", 1000))
            "stopGyroscope" -> fragment.sensors?.disableGyroscope()
            "startRotation" -> fragment.sensors?.enableRotation(data.optBoolean("needAbsolute"), data.optLong("refreshRate", 1000))
            "stopRotation" -> fragment.sensors?.disableRotation()
            else -> Timber.w("Mini app event %s is not handled", name)
        }
    }

    /**
     * A menu method runs the menu's action; another goes to the host first and, when the host does
     * not take it, to the platform.
     */
    private fun invokeCustomMethod(requestId: String, method: String, params: String) {
        // The interceptor is invoked as a function. When it returns true, the page is sent "true"
        // at once and neither the host nor the platform is asked.
        if (MenuMethodInterceptor(method, fragment)()) {
            fragment.webAppBridge?.onCustomMethodResult(requestId, "true")
            return
        }
        // The host and platform stages suspend, so they run in the lifecycle scope. If that scope
        // is cancelled first, the page gets no result for requestId.
        scope.launch(Dispatchers.Main + fragment.exceptionHandler) {
            // With no appDelegate the pair falls back to (false, null), which sends the method on
            // to the platform.
            val (handled, result) = MiniAppServiceImpl.getInstance().appDelegate
                ?.callCustomMethod(fragment, method, params) ?: (false to null)
            // suspendCancellableCoroutine waits until processCustomMethod resumes the
            // continuation, and the value it resumes with becomes the answer. If
            // processCustomMethod never resumes it, this coroutine stays suspended until the scope
            // is cancelled.
            val answer = if (handled) result else suspendCancellableCoroutine { continuation ->
                scope.launch(fragment.exceptionHandler) {
                    fragment.processCustomMethod(method, params, fragment.getAppId(), continuation)
                }
            }
            // The answer may be null when the host handled the method and returned a null result.
            fragment.webAppBridge?.onCustomMethodResult(requestId, answer)
        }
    }

    /**
     * Either exception turns a bad color string into null, and then neither the WebView nor the
     * fragment changes. For example, "#FF0000" parses to opaque red, while an unknown name such as
     * "red1" gives null.
     */
    private fun color(data: JSONObject): Int? = try {
        Color.parseColor(data.optString("color"))
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }
}
