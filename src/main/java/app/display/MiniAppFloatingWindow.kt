/*
 * Keeps one mini app at a time in a floating window over an Activity, holding the app, a weak
 * reference to its WebView and that view's id as shared state. show first dismisses whatever app
 * is already there, records the new one, moves its WebView out of its old parent into the window's
 * flContent and opens the window at the bottom end of the screen. The restore area returns the app
 * to full screen through restore, and the close area ends it through dismiss. Both paths clear the
 * shared state and close every window.
 */
package app.display

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import io.miniapp.core.openplatform.miniapp.IMiniApp
import io.miniapp.core.openplatform.miniapp.ui.views.RoundCornerConstraintLayout
import io.valleria.app.R
import java.lang.ref.WeakReference

/**
 * 小程序浮窗管理器
 *
 * 记录当前浮窗中的小程序及其 WebView，负责浮窗的显示、恢复与关闭。
 */
internal object MiniAppFloatingWindow {

    /**
     * The app now in the window; null means the window holds none, and show compares against it to
     * skip a repeated call for the same app.
     */
    private var miniApp: IMiniApp? = null
    /**
     * Held weakly so this object does not keep the WebView alive; every use goes through get() and
     * tolerates null.
     */
    private var webViewRef: WeakReference<WebView?> = WeakReference(null)
    /**
     * -1 marks that no view is recorded, and it is also stored when show receives no view.
     */
    private var webAppId: Int = -1


    /**
     * 显示浮窗
     *
     * @param activity 当前 Activity
     * @param miniApp 小程序
     * @param miniAppView 小程序视图，可为空
     * @param title 标题
     * @param width 浮窗宽度（dp），为空时使用默认值
     * @param height 浮窗高度（dp），为空时使用默认值
     */
    fun show(
        activity: Activity,
        miniApp: IMiniApp,
        miniAppView: ManagedWebView?,
        title: String?,
        width: Int?,
        height: Int?,
    ) {
        // 幂等：同一个小程序已在浮窗中，直接返回
        if (miniApp == this.miniApp) return

        // 先关闭当前浮窗中的小程序
        dismiss(force = true, requestByOpenPlatform = true)

        // 记录状态
        this.miniApp = miniApp
        this.webAppId = miniAppView?.webAppId ?: -1
        // Must be set before the detach call below, which reads webViewRef to find the view to
        // pull from its old parent; addView into flContent would fail on a view that still has a
        // parent.
        this.webViewRef = WeakReference(miniAppView)

        val config: DialogConfig = DefaultDialogConfig(0)
        config.setCancelable(false)
        // 把新的 WebView 从原父容器中取出，以便放入浮窗
        detachWebView()

        // The window is anchored to the bottom end with a 120 dp offset converted to pixels; its
        // size comes from the style unless both width and height are given.
        val dialog =
            MiniAppWindow.create(activity).setStyle(R.style.FloatingWindow)
                .setAnimation(R.anim.floating_window_in)
                .setConfig(config)
                .setGravity(Gravity.BOTTOM or Gravity.END).setOffset(
                    DisplayUtils.dpToPxInt(120)
                )

        // 设置浮窗内容及点击事件
        dialog.apply {
            // 如果指定了宽高，在创建后设置
            if (width != null && height != null) {
                // 设置 FloatingDialog 的宽度和高度
                val clLayout = getView<View>(R.id.clRoot) as RoundCornerConstraintLayout
                // Applied only when both sizes are non-null; with one missing, the layout keeps
                // its own size. For example, width 90 and height 160 make the rounded root 90 by
                // 160 dp, in pixels.
                val clLayoutParams = clLayout.layoutParams
                clLayoutParams.width = DisplayUtils.dpToPxInt(width)
                clLayoutParams.height = DisplayUtils.dpToPxInt(height)
                clLayout.layoutParams = clLayoutParams

                // 设置 flContent 的宽高为浮窗的 4 倍
                val flContent = getView<View>(R.id.flContent) as FrameLayout
                val flLayoutParams = flContent.layoutParams
                // flContent becomes four times the root in each direction, so 90 dp wide gives 360
                // dp, larger than the visible window.
                flLayoutParams.width = DisplayUtils.dpToPxInt(width) * 4
                flLayoutParams.height = DisplayUtils.dpToPxInt(height) * 4
                flContent.layoutParams = flLayoutParams
            }

            val ivClose = getView<View>(R.id.ivClose) as ImageView
            if (miniAppView != null) {
                val contentLayout = getView<View>(R.id.flContent) as FrameLayout
                // 设置 pivot 为 (0, 0)，使得缩放时以左上角为中心
                contentLayout.pivotX = 0f
                contentLayout.pivotY = 0f
                contentLayout.addView(miniAppView)
            }
            // Both handlers ignore their dialog and view arguments and act only on this object's
            // shared state.
            setOnClick(R.id.closeArea) { d, v -> onCloseClick(d, v) }
            setOnClick(R.id.restoreArea) { d, v -> onRestoreClick(d, v) }
        }
        dialog.show()
    }

    @JvmStatic
    fun onRestoreClick(dialog: MiniAppWindow, view: View) {
        restore()
    }

    /**
     * Closing from the window passes requestByOpenPlatform as false, while show passes true when
     * it replaces an app, so the app receives a different flag in each case.
     */
    @JvmStatic
    fun onCloseClick(dialog: MiniAppWindow, view: View) {
        dismiss(force = true, requestByOpenPlatform = false)
    }

    /**
     * 检查给定的 WebView ID 是否匹配当前浮窗后台的小程序
     */
    fun isWebAppId(id: Int): Boolean {
        // Because -1 stands for no view, isWebAppId(-1) is always false.
        return webAppId != -1 && id == webAppId
    }

    /**
     * 检查当前浮窗显示的小程序实例是否匹配
     *
     * @param app 要检查的小程序实例
     * @return 如果浮窗显示的小程序实例与给定的实例相等，返回 true
     */
    fun isCurrentApp(app: IMiniApp?): Boolean {
        // A null argument never matches, even when no app is shown.
        return app != null && app == this.miniApp
    }

    /**
     * 关闭所有浮窗
     */
    fun dismissWindow() {
        MiniAppWindow.closeAll()
    }

    /**
     * 关闭浮窗并销毁小程序
     */
    fun dismiss(force: Boolean, requestByOpenPlatform: Boolean) {
        val shouldClose = miniApp?.requestDismiss(force, requestByOpenPlatform, true, null);
        // With no app, shouldClose is null and force decides, so show's call with force true still
        // resets. When the app answers false, the state and the window stay.
        if (shouldClose ?: force) {
            reset()
        }
    }

    /**
     * Releases the window without maximizing the app: it detaches a still-live WebView, clears all
     * three fields, then closes every window.
     */
    fun reset() {
        // 可释放 WebView
        webViewRef.get()?.let {
            detachWebView()
        }
        miniApp = null
        webViewRef = WeakReference(null)
        webAppId = -1
        dismissWindow()
    }

    /**
     * 恢复小程序到全屏状态
     *
     * @return 浮窗中有小程序并已恢复时返回 true
     */
    fun restore(): Boolean {

        // 浮窗中有小程序时才能恢复
        if (miniApp != null) {

            // 把 WebView 从浮窗中取出（它在浮窗的 flContent 里）
            detachWebView()

            // 恢复 WebView 和小程序
            webViewRef.get()?.onResume()
            // onResume runs before webViewRef is cleared below, since get() would return null
            // afterwards.
            miniApp?.maximize()

            // 清空后台状态
            miniApp = null
            webAppId = -1
            webViewRef = WeakReference(null)
            // Closes all windows, not only the one opened by show.
            dismissWindow()
            return true
        }
        return false
    }

    /**
     * 将 WebView 从当前父容器中移除。
     */
    fun detachWebView() {
        // Does nothing when the view was collected or has no parent; a parent that is not a
        // ViewGroup is left as is.
        val webView = webViewRef.get()
        if (webView?.parent != null) {
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
    }
}
