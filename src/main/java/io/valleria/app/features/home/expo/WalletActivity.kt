/*
 * Runs a React Native activity whose root component is "onekey" and passes swap parameters to it
 * as launch options. Intents built by the companion carry the swap URL and mode as extras, plus an
 * optional deep-link URI. The custom delegate reads those extras back, together with host, locale,
 * theme and user details, when the React root starts.
 */
package io.valleria.app.features.home.expo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.net.toUri
import apphost.ActivityHosts
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.core.utils.StatusBarLogger
import io.valleria.core.utils.ThemeManager

/**
 * WalletActivity - 使用主组件名，支持深链接
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {
    
    companion object {
        private const val EXTRA_SWAP_MODE = "EXTRA_SWAP_MODE"
        private const val EXTRA_SWAP_URL = "EXTRA_SWAP_URL"
        /**
         * 创建一个Intent，用于启动WalletActivity，并携带swap的URL和模式
         */
        fun newIntent(context: Context, swapUrl: String?, swapMode: String?): Intent {
            // Launches without a deep link, so the intent's data is null and only the extras are
            // set.
            return deepLinkIntent(context, null, swapUrl, swapMode)
        }

        fun deepLinkIntent(context: Context, deepLink: String?, swapUrl: String?, swapMode: String?): Intent {
            return Intent(context, WalletActivity::class.java).apply {
                // The delegate reads these with the same literal key strings, so a renamed key
                // must be changed in both places.
                putExtra(EXTRA_SWAP_URL, swapUrl)
                putExtra(EXTRA_SWAP_MODE, swapMode)
                data = if (deepLink != null) deepLink.toUri() else null
                action = Intent.ACTION_VIEW
            }
        }
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate {
        return WalletActivityDelegate(this, mainComponentName)
    }
    
    override fun getMainComponentName(): String {
        return "onekey"
    }



    override fun invokeDefaultOnBackPressed() {
        // On API 30 and lower, back sends the task to the background instead of running the
        // default. moveTaskToBack(false) returns false when this activity is not the root of its
        // task, and then the default runs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed()
            }
            return
        }
        super.invokeDefaultOnBackPressed()
    }

    // Debug: 追踪 Wallet 页面生命周期
    override fun onResume() {
        super.onResume()
        StatusBarLogger.logStatusBar(window, "WalletActivity.onResume")
    }

    override fun onPause() {
        // Logged before super, so the status bar is captured before pause handling.
        StatusBarLogger.logStatusBar(window, "WalletActivity.onPause")
        super.onPause()
    }

    /**
     * 自定义Delegate - 使用主组件名，支持深链接能力
     */
    class WalletActivityDelegate(
        val activity: ReactActivity,
        val componentName: String
    ) : ReactActivityDelegate(activity, componentName) {
        
        /**
         * Builds the bundle that React Native passes as initial props to the root component.
         * Missing extras become null strings. When no activity host is found, debugAuditLog is
         * false and locale and user id are null. With a dark theme, initialTheme is "dark".
         */
        override fun getLaunchOptions(): Bundle {
            // 获取传递的参数
            val swapUrl = activity.intent?.getStringExtra("EXTRA_SWAP_URL")
            val swapMode = activity.intent?.getStringExtra("EXTRA_SWAP_MODE")

            // 创建参数Bundle
            val bundle = Bundle()
            val actHost =  ActivityHosts.find(activity)
            bundle.putBoolean("debugAuditLog", actHost?.isDebugLogEnabled() ?: false)
            bundle.putString("swapMethod", swapMode)
            bundle.putString("swapUrl", swapUrl)
            bundle.putBoolean("useTwoKeyApi", true)
            bundle.putString("initialLocale", ActivityHosts.find(activity)?.localeInfo()?.languageTag())
            bundle.putString("initialTheme", if (ThemeManager.isDarkTheme(activity)) "dark" else "light")
            bundle.putString("userId", ActivityHosts.find(activity)?.currentUserId())
            return bundle
        }
    }
}
