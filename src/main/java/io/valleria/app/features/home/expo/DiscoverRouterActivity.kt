/*
 * Opens a full-screen React screen named "main" for a deep link carried in the launching intent,
 * and answers React Native's back and permission callbacks. The companion builds ACTION_VIEW
 * intents whose URI is the route. onCreate logs the intent and calls injectRN, which creates the
 * single ReactFragment and marks the router active on the application host; onDestroy resets the
 * bridge's navigation and clears that mark. Permission requests from React are held as one pending
 * request until the result launcher answers.
 */
package io.valleria.app.features.home.expo

import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import apphost.ActivityHost
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentBinding
import io.valleria.app.core.discover.DiscoverBridge
import io.valleria.app.core.discover.PendingPermissionRequest
import io.valleria.core.utils.registerForPermissions
import io.valleria.core.utils.requestPermissions
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverRouterActivity : Hilt_DiscoverRouterActivity<FragmentBinding>(), DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    /**
     * Created once in injectRN and used by onBackPressed; it stays null until onCreate runs.
     */
    private var reactFragment: ReactFragment? = null

    @Inject
    lateinit var discoverBridge: DiscoverBridge

    override fun getBinding(): FragmentBinding {
        return FragmentBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Every builder below goes through here, so each intent targets this activity with
         * ACTION_VIEW and has the route as its data URI.
         */
        fun deepLinkIntent(context: Context, deepLink: String): Intent {
            return Intent(context, DiscoverRouterActivity::class.java).apply {
                data = deepLink.toUri()
                action = Intent.ACTION_VIEW
            }
        }

        fun openPost(context: Context, url: String): Intent = deepLinkIntent(context, url)

        /**
         * The query is URI-encoded, so "a b" becomes q=a%20b; a null query opens the search route
         * with no parameters.
         */
        fun openSearch(context: Context, query: String? = null): Intent =
            deepLinkIntent(
                context,
                if (query != null) "bluesky:///search?q=${Uri.encode(query)}" else "bluesky:///search"
            )

        fun openProfile(context: Context, username: String): Intent =
            deepLinkIntent(context, "bluesky:///profile/$username")

        fun openNotifications(context: Context): Intent =
            deepLinkIntent(context, "bluesky:///notifications")

        fun openMessages(context: Context): Intent =
            deepLinkIntent(context, "bluesky:///messages")
    }

    private fun injectRN() {
        // ✅ 添加调试日志确认Intent数据
        if (intent.data != null) {
            Timber.tag("DiscoverRouter").d("✅ Intent data is set: ${intent.data}")
        } else {
            Timber.tag("DiscoverRouter").w("⚠️ Intent data is NULL!")
        }

        // Both checks only log; the fragment is created whatever the intent holds.
        if (intent.action != Intent.ACTION_VIEW) {
            Timber.tag("DiscoverRouter").w("⚠️ Intent action is not ACTION_VIEW: ${intent.action}")
        }

        // ✅ 只在这里创建一次ReactFragment
        reactFragment = ReactFragment.Builder()
            .setComponentName("main")
            .build()

        supportFragmentManager.beginTransaction()
            .add(views.fragmentContainer.id, reactFragment!!)
            .commit()

        (applicationContext as ActivityHost?)?.setRouterActive(true)

        Timber.tag("DiscoverRouter").d("🚀 ReactFragment created and added")
    }

    // ===== 生命周期处理 =====

    override fun onCreate(savedInstanceState: Bundle?) {

        // Passing null instead of the saved state means no previously added fragments are
        // restored, so the fragment from injectRN is the only one in the container.
        super.onCreate(null)

        // ✅ 添加Intent日志，确认数据到达
        Timber.tag("DiscoverRouter").d("""
              ════════════════════════════════════════
              📱 DiscoverRouterActivity onCreate
              ════════════════════════════════════════
              Intent Data: ${intent.data}
              Intent Action: ${intent.action}
              Intent Scheme: ${intent.scheme}
              Intent DataString: ${intent.dataString}
              ════════════════════════════════════════
            """.trimIndent())

        injectRN()
    }

    override fun onDestroy() {
        super.onDestroy()
        discoverBridge.resetNavigation()
        (applicationContext as ActivityHost?)?.setRouterActive(false)
    }

    override fun invokeDefaultOnBackPressed() {
        // React Native calls this when the JS side does not consume back. Going to super skips the
        // override below, which would otherwise forward back to the fragment again.
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // 检查全局桥接是否已就绪
        if (discoverBridge.isInitialized) {
            // Before the bridge is initialized, a back press goes straight to the default
            // behaviour.
            reactFragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    // ===== 权限处理 =====

    private var currentRequest: PendingPermissionRequest? = null

    private val openPermissionActivityResultLauncher = registerForPermissions { granted, denied ->
        handlePermissionResult(granted, denied)
    }

    /**
     * Answers the pending request with one result per permission; for example, two granted
     * permissions give [GRANTED, GRANTED]. When the result is neither granted nor denied, the
     * listener is not called. In every case the pending request is cleared.
     */
    private fun handlePermissionResult(granted: Boolean, denied: Boolean) {
        if (granted) {
            currentRequest?.let { request ->
                request.listener?.onRequestPermissionsResult(
                    request.requestCode,
                    request.permissions,
                    IntArray(request.permissions.size) { PackageManager.PERMISSION_GRANTED }
                )
            }
            currentRequest = null
        } else {
            if (denied) {
                // 处理拒绝情况
                currentRequest?.let { request ->
                    request.listener?.onRequestPermissionsResult(
                        request.requestCode,
                        request.permissions,
                        IntArray(request.permissions.size) { PackageManager.PERMISSION_DENIED }
                    )
                }
            }
            currentRequest = null
        }
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {
        // Only one request is held at a time; a new call replaces any request still waiting.
        currentRequest = PendingPermissionRequest(permissions, requestCode, listener)
        // When the helper returns true, the listener gets an immediate all-granted answer.
        // Otherwise the request waits for handlePermissionResult.
        if (requestPermissions(permissions.toList(), this, openPermissionActivityResultLauncher)) {
            listener?.onRequestPermissionsResult(
                requestCode,
                permissions,
                IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
            )
            currentRequest = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (application as? ActivityHost)?.handleActivityResult(this, requestCode, resultCode, data)
    }

    // ===== 辅助方法 =====
    private fun sendDeepLinkToReactNative(url: String) {
        (applicationContext as? ActivityHost)?.openDeepLink(url)
    }

}
